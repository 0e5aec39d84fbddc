package oracle.sysman.emSDK.conf;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Properties;

import oracle.jdbc.OracleConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Reads and writes the management server's settings file (emoms.properties), and manages the
 * emkey, the repository's encryption key. The repository keeps the key in MGMT_EMKEY, with a
 * digest of it that stays when the key is removed, so that the repository still recognises its
 * key in a key file. The key file holds the key as text.
 */
public class ConfigManager
{
  private static final Category m_log = Category.getInstance("emSDK.conf.ConfigManager");

  /**
   * Reads a settings file.
   * @param file the path of the file
   * @return the settings it holds
   */
  public static Properties processProperties(String file) throws IOException
  {
    Properties props = new Properties();
    InputStream in = new FileInputStream(file);
    try
    {
      // Properties.load reads the stream as ISO-8859-1 with backslash escapes.
      props.load(in);
    }
    finally
    {
      in.close();
    }
    return props;
  }

  /**
   * Merges settings into a settings file and writes it back.
   * @param file     the path of the file
   * @param comment  a comment written at the top of the file, or null
   * @param newProps the settings to add or replace
   * @return the settings the file holds now, or null when it could not be read or written
   */
  public static Properties processProperties(String file, String comment, Properties newProps)
  {
    try
    {
      // Existing settings are read first, so keys absent from newProps stay. On a duplicate key,
      // newProps wins.
      Properties props = processProperties(file);
      props.putAll(newProps);
      // The whole file is rewritten. Its former comments and the order of its entries are not
      // kept.
      OutputStream out = new FileOutputStream(file);
      try
      {
        props.store(out, comment);
      }
      finally
      {
        out.close();
      }
      return props;
    }
    catch (IOException e)
    {
      m_log.error("Could not update " + file, e);
      // Failures give null rather than an exception, so callers must check.
      return null;
    }
  }

  /**
   * Opens a connection to the repository named by ConfigDir/emoms.properties, as its owner
   * (emdRepUser / emdRepPwd).
   */
  public static OracleConnection getRepositoryConnection() throws SQLException
  {
    Properties props = getRepositorySettings();
    return getRepositoryConnection(props.getProperty("oracle.sysman.eml.mntr.emdRepUser"),
                                   props.getProperty("oracle.sysman.eml.mntr.emdRepPwd"));
  }

  /**
   * Opens a connection to the repository named by ConfigDir/emoms.properties, as the given user.
   */
  public static OracleConnection getRepositoryConnection(String user, String password)
    throws SQLException
  {
    Properties props = getRepositorySettings();
    try
    {
      // Loads the Oracle driver so that DriverManager accepts the thin URL below.
      Class.forName("oracle.jdbc.OracleDriver");
    }
    catch (ClassNotFoundException e)
    {
      throw new SQLException("No repository driver", e);
    }
    String prefix = "oracle.sysman.eml.mntr.";
    // Builds host:port:SID, e.g. server db1, port 1521, SID emrep gives
    // "jdbc:oracle:thin:@db1:1521:emrep". A missing setting appears as "null".
    return (OracleConnection) DriverManager.getConnection(
      "jdbc:oracle:thin:@" + props.getProperty(prefix + "emdRepServer") + ":"
      + props.getProperty(prefix + "emdRepPort") + ":" + props.getProperty(prefix + "emdRepSID"),
      user, password);
  }

  private static Properties getRepositorySettings() throws SQLException
  {
    try
    {
      // ConfigDir is prefixed as is, so it must end with a path separator.
      return processProperties(System.getProperty("ConfigDir") + "emoms.properties");
    }
    catch (IOException e)
    {
      throw new SQLException("Could not read the repository settings: " + e, e);
    }
  }

  /**
   * @return 0 when the configured key file holds the repository's key, 1 when the file cannot be
   *         read, 2 when it holds another key
   */
  public static int statusEmKeyInFile(OracleConnection conn)
  {
    try
    {
      checkEmKey(conn, readEmKeyFromFile(getEmKeyFile()));
      return 0;
    }
    catch (EmKeyException e)
    {
      m_log.info(e.getMessage());
      // Code 4 (key file unreadable) maps to 1. Every other code, including a repository without a
      // key row, maps to 2.
      return e.getErrorCode() == 4 ? 1 : 2;
    }
    catch (IOException e)
    {
      // Comes from reading emoms.properties while looking up the key file's path.
      m_log.error("Could not read the settings", e);
      return 1;
    }
    catch (SQLException e)
    {
      m_log.error("Could not read the emkey digest", e);
      return 2;
    }
  }

  /**
   * @return 1 when the repository holds its key, 2 when it does not, 3 when that cannot be told
   */
  public static int statusEmKeyInRepos(OracleConnection conn)
  {
    try
    {
      String[] row = readEmKeyRow(conn);
      // No row means the state cannot be told (3). A row with a null key means the key was removed
      // (2).
      return row == null ? 3 : row[0] == null ? 2 : 1;
    }
    catch (SQLException e)
    {
      m_log.error("Could not read the emkey", e);
      return 3;
    }
  }

  /**
   * Turns a key given on the command line (Base64 of the key) back into the key.
   */
  public static String decypherEmKey(String encEmKey) throws EmKeyException
  {
    try
    {
      // Trimmed so a trailing newline does not break decoding. For example, "YWJj" gives "abc".
      return new String(Base64.getDecoder().decode(encEmKey.trim()), StandardCharsets.UTF_8);
    }
    catch (IllegalArgumentException e)
    {
      throw new EmKeyException("The emkey given is not encoded properly", 3);
    }
  }

  /**
   * Sets the key in the connection's session after checking that it is the repository's key.
   */
  public static void setEmKeyInConnection(OracleConnection conn, String emKey)
    throws EmKeyException, SQLException
  {
    // Checked first so a wrong key is never set in the session.
    checkEmKey(conn, emKey);
    execute(conn, "SET @EMKEY = ?", emKey);
  }

  public static void writeEmKeyToFile(String file, String emKey) throws EmKeyException
  {
    try
    {
      // Writes the key as plain UTF-8 text, replacing any existing file.
      Files.write(Paths.get(file), emKey.getBytes(StandardCharsets.UTF_8));
    }
    catch (IOException e)
    {
      throw new EmKeyException("Could not write the emkey file " + file + ": " + e, 4);
    }
  }

  public static String readEmKeyFromFile(String file) throws EmKeyException
  {
    try
    {
      // Trimmed so a trailing newline in the file does not change the digest.
      return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).trim();
    }
    catch (IOException e)
    {
      throw new EmKeyException("Could not read the emkey file " + file + ": " + e, 4);
    }
  }

  /**
   * @param emKeyFile the key file to read when the repository no longer holds the key, or null
   * @return the key the management server starts with
   */
  public static String startupEmKey(OracleConnection conn, String emKeyFile)
    throws EmKeyException, SQLException
  {
    String[] row = readEmKeyRow(conn);
    // A key held by the repository is used before any key file.
    if (row != null && row[0] != null)
    {
      return row[0];
    }
    if (emKeyFile == null)
    {
      throw new EmKeyException("The repository does not hold the emkey", 2);
    }
    String emKey = readEmKeyFromFile(emKeyFile);
    // The file's key is accepted only when its digest matches the repository's.
    checkEmKey(conn, emKey);
    return emKey;
  }

  /**
   * Removes the key from the repository; its digest stays. The caller commits.
   */
  public static void removeEmKeyFromRepos(OracleConnection conn) throws SQLException
  {
    // EMKEY becomes null while EMKEY_DIGEST stays, so a key file can still be checked against it.
    updateEmKey(conn, null);
  }

  /**
   * Copies the key of the configured key file back into the repository. The caller commits.
   */
  public static void copyEmKeyToReposFromFiles(OracleConnection conn)
    throws EmKeyException, SQLException
  {
    String emKey;
    try
    {
      emKey = readEmKeyFromFile(getEmKeyFile());
    }
    catch (IOException e)
    {
      // A settings read failure is reported as code 4, the same as a key file failure.
      throw new EmKeyException("Could not read the settings: " + e, 4);
    }
    // Checked before the update, so a wrong key never replaces the stored one.
    checkEmKey(conn, emKey);
    updateEmKey(conn, emKey);
  }

  /**
   * The key file of this management server: oracle.sysman.emkeyfile, else emkey.ora in ConfigDir.
   */
  private static String getEmKeyFile() throws IOException
  {
    String configDir = System.getProperty("ConfigDir");
    String file = processProperties(configDir + "emoms.properties")
                    .getProperty("oracle.sysman.emkeyfile");
    // With no oracle.sysman.emkeyfile, ConfigDir must end with a separator here as well.
    return file != null ? file : configDir + "emkey.ora";
  }

  /**
   * @return the key (null when removed) and its digest, or null when the repository has no emkey
   */
  private static String[] readEmKeyRow(Connection conn) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement("SELECT EMKEY, EMKEY_DIGEST FROM MGMT_EMKEY");
    ResultSet rs = null;
    try
    {
      rs = stmt.executeQuery();
      // Only the first row is read. No row means the repository has no emkey.
      return rs.next() ? new String[] { rs.getString(1), rs.getString(2) } : null;
    }
    finally
    {
      // Closes the statement and result set even when the query throws.
      JDBCUtil.close(null, stmt, rs);
    }
  }

  private static void checkEmKey(Connection conn, String emKey) throws EmKeyException, SQLException
  {
    String[] row = readEmKeyRow(conn);
    if (row == null)
    {
      throw new EmKeyException("The repository has no emkey", 2);
    }
    // The comparison ignores case because the computed digest is lowercase hex. A null key, or a
    // null stored digest, never matches.
    if (emKey == null || !digest(emKey).equalsIgnoreCase(row[1]))
    {
      throw new EmKeyException("The emkey is not the repository's emkey", 6);
    }
  }

  private static void updateEmKey(Connection conn, String emKey) throws SQLException
  {
    // Has no WHERE clause, so it sets EMKEY in every row of MGMT_EMKEY.
    execute(conn, "UPDATE MGMT_EMKEY SET EMKEY = ?", emKey);
  }

  private static void execute(Connection conn, String sql, String value) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      stmt.setString(1, value);
      stmt.execute();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /** The SHA-256 digest of the key's UTF-8 bytes, in hex. */
  private static String digest(String emKey)
  {
    try
    {
      // The 32 digest bytes become 64 lowercase hex characters.
      return HexFormat.of().formatHex(
        MessageDigest.getInstance("SHA-256").digest(emKey.getBytes(StandardCharsets.UTF_8)));
    }
    catch (NoSuchAlgorithmException e)
    {
      // Every Java platform must provide SHA-256, so this is not expected to happen.
      throw new IllegalStateException(e);
    }
  }
}
