package oracle.sysman.emWebservices.inbound.databaseConnectionService;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.emSDK.conf.ConfigManager;

/**
 * Repository connections of the inbound web services.
 */
public class ConnectionServiceWrapper
{
  /**
   * @return a connection to the repository as its owner, auto-commit off; the caller closes it
   */
  public static Connection getConnection() throws SQLException
  {
    // With auto-commit off, the caller commits or rolls back.
    Connection conn = ConfigManager.getRepositoryConnection();
    conn.setAutoCommit(false);
    return conn;
  }

  /**
   * Logs in to the repository with the caller's own credentials, as the console does. Repository
   * users are the database's users, which log in with the default role only.
   * @return true when the login succeeds
   * @throws SQLException when it does not
   */
  public static boolean validateCredential(String username, String password, String role)
    throws SQLException
  {
    // Closed at once, since only the login is tested. The username is trimmed but the password is
    // not. A failed login throws, so this never returns false.
    ConfigManager.getRepositoryConnection(username.trim(), password).close();
    return true;
  }
}
