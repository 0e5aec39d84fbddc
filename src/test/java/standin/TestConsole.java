/*
 * Serves the console web application from a temporary web root, in a Jetty server started on a
 * free port with JSP support under /em. The constructor copies src/main/webapp first and then the
 * extra pages, so an extra page replaces a main file of the same name. get fetches a page and
 * returns its status code and body, and stop shuts the server down.
 */
package standin;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.stream.Collectors;

import javax.servlet.ServletContext;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The console web application in a Jetty started in the test: a copy of src/main/webapp, with the
 * JSP pages of a test directory beside it, in a temporary web root.
 */
public class TestConsole
{
  private final Server m_server;
  private final int m_port;
  private final WebAppContext m_context;
  public final File webRoot;

  public TestConsole(File extraPages) throws Exception
  {
    webRoot = Files.createTempDirectory("webroot").toFile();
    copy(new File("src/main/webapp"), webRoot);
    copy(extraPages, webRoot);
    // Port 0 takes any free port; the real port is read from the connector once the server has
    // started.
    m_server = new Server(0);
    WebAppContext context = new WebAppContext();
    m_context = context;
    context.setContextPath("/em");
    context.setResourceBase(webRoot.getPath());
    // Parent-first class loading makes the pages use the classes on the test class path.
    context.setParentLoaderPriority(true);
    // The Jasper initializer and the instance manager let JSP pages compile and run inside this
    // context.
    context.setAttribute("org.eclipse.jetty.containerInitializers",
                         Arrays.asList(new ContainerInitializer(new JettyJasperInitializer(), null)));
    context.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
    context.addBean(new org.eclipse.jetty.annotations.ServletContainerInitializersStarter(context), true);
    m_server.setHandler(context);
    m_server.start();
    m_port = ((ServerConnector) m_server.getConnectors()[0]).getLocalPort();
  }

  private static void copy(File from, File to) throws Exception
  {
    for (Path path : Files.walk(from.toPath()).collect(Collectors.toList()))
    {
      // The walk root relativizes to an empty path, so it resolves to the target directory itself,
      // which createDirectories accepts.
      Path target = to.toPath().resolve(from.toPath().relativize(path).toString());
      if (Files.isDirectory(path))
      {
        Files.createDirectories(target);
      }
      else
      {
        // REPLACE_EXISTING lets the second copy overwrite files from the first one.
        Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  public ServletContext getServletContext()
  {
    return m_context.getServletContext();
  }

  /** @return the page's text */
  public String get(String path) throws Exception
  {
    HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:" + m_port + "/em/" + path).openConnection();
    // For status 400 and above, HttpURLConnection throws from getInputStream, so the error stream
    // is read instead.
    InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
    // Gives, for example, "200 " followed by the page's HTML.
    return http.getResponseCode() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
  }

  public void stop() throws Exception
  {
    m_server.stop();
  }
}
