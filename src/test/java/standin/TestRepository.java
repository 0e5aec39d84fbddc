/*
 * Starts a repository server for a test on a free local port, with a fresh temporary directory as
 * its configuration directory, and opens JDBC connections to it. The constructor writes the
 * connection settings to emoms.properties in that directory and starts RepositoryServer with the
 * same settings and a data folder. Only after that does it set ConfigDir, so ConfigDir always
 * names a directory whose emoms.properties matches a running server. Call stop when the test is
 * done.
 */
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Properties;

/**
 * A repository stand-in started in the test, on a free port, with its own configuration
 * directory (ConfigDir is set to it).
 */
public class TestRepository
{
  public static final String PASSWORD = "sysman";

  public final File dir;
  public final String configDir;
  public final int port;
  private final RepositoryServer m_server;

  public TestRepository() throws Exception
  {
    dir = Files.createTempDirectory("repository").toFile();
    configDir = dir.getPath() + File.separator;
    port = freePort();
    Properties settings = new Properties();
    settings.setProperty("oracle.sysman.eml.mntr.emdRepServer", "localhost");
    settings.setProperty("oracle.sysman.eml.mntr.emdRepPort", String.valueOf(port));
    settings.setProperty("oracle.sysman.eml.mntr.emdRepSID", "emrep");
    settings.setProperty("oracle.sysman.eml.mntr.emdRepUser", "SYSMAN");
    settings.setProperty("oracle.sysman.eml.mntr.emdRepPwd", PASSWORD);
    OutputStream out = new FileOutputStream(configDir + "emoms.properties");
    settings.store(out, null);
    out.close();
    m_server = RepositoryServer.start(settings, new File(dir, "data"));
    System.setProperty("ConfigDir", configDir);
  }

  /**
   * Binding port 0 lets the system pick an unused port; the socket is closed right away so the
   * server can bind that port.
   */
  public static int freePort() throws Exception
  {
    ServerSocket socket = new ServerSocket(0);
    int port = socket.getLocalPort();
    socket.close();
    return port;
  }

  public Connection connect() throws Exception
  {
    Class.forName("oracle.jdbc.OracleDriver");
    return DriverManager.getConnection("jdbc:oracle:thin:@localhost:" + port + ":emrep", "SYSMAN",
                                       PASSWORD);
  }

  /** Runs one statement as the repository owner. */
  public void execute(String sql, Object... params) throws Exception
  {
    Connection conn = connect();
    try
    {
      PreparedStatement stmt = conn.prepareStatement(sql);
      for (int i = 0; i < params.length; i++)
      {
        // JDBC parameters are 1-based, so params[0] fills the first placeholder.
        stmt.setObject(i + 1, params[i]);
      }
      stmt.execute();
    }
    finally
    {
      // Runs even when preparing or executing the statement throws, so the connection is not left
      // open.
      conn.close();
    }
  }

  public void stop() throws Exception
  {
    m_server.stop();
  }
}
