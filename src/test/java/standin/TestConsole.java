package standin;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The console web application (src/main/webapp) in a Jetty started in the test, with the JSP
 * pages of a test directory served beside it.
 */
public class TestConsole
{
  private final Server m_server;
  private final int m_port;

  public TestConsole(File extraPages) throws Exception
  {
    m_server = new Server(0);
    WebAppContext context = new WebAppContext();
    context.setContextPath("/em");
    context.setBaseResource(new org.eclipse.jetty.util.resource.ResourceCollection(
      new String[] { "src/main/webapp", extraPages.getPath() }));
    context.setParentLoaderPriority(true);
    context.setAttribute("org.eclipse.jetty.containerInitializers",
                         Arrays.asList(new ContainerInitializer(new JettyJasperInitializer(), null)));
    context.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
    context.addBean(new org.eclipse.jetty.annotations.ServletContainerInitializersStarter(context), true);
    m_server.setHandler(context);
    m_server.start();
    m_port = ((ServerConnector) m_server.getConnectors()[0]).getLocalPort();
  }

  /** @return the page's text */
  public String get(String path) throws Exception
  {
    HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:" + m_port + "/em/" + path).openConnection();
    InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
    return http.getResponseCode() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
  }

  public void stop() throws Exception
  {
    m_server.stop();
  }
}
