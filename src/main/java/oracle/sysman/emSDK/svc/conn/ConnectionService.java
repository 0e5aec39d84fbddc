package oracle.sysman.emSDK.svc.conn;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.svc.Service;

/**
 * The console's repository connections, from the settings (ConfigDir/emoms.properties).
 */
public class ConnectionService implements Service
{
  /**
   * Nothing to set up; each call gets its connection from ConfigManager.
   */
  public void init(ServletContext context)
  {
  }

  public void destroy()
  {
  }

  /**
   * @return a repository connection for the request, auto-commit off; the caller closes it
   */
  public Connection getConnection(HttpServletRequest request) throws SQLException
  {
    // The request plays no part in choosing the connection.
    Connection conn = ConfigManager.getRepositoryConnection();
    // With auto-commit off, the caller commits or rolls back its own changes.
    conn.setAutoCommit(false);
    return conn;
  }
}
