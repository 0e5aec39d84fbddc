/*
 * Stand-in for the repository database server: an H2 TCP server on emdRepPort whose database
 * emdRepSID is owned by emdRepUser / emdRepPwd (settings of emoms.properties). A new database gets
 * the repository schema and the aliases of the repository's packages; data is kept across
 * restarts in the data directory.
 *
 *   java -DConfigDir=config/ -cp "target/classes:target/lib/*" standin.RepositoryServer [dataDir]
 */
package standin;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import oracle.sysman.emSDK.conf.ConfigManager;

import org.h2.tools.Server;

public class RepositoryServer
{
  private static final String PREFIX = "oracle.sysman.eml.mntr.";

  private final Server m_server;
  /**
   * Keeps the database open with the settings it needs: Oracle mode, and the repository's own
   * DECRYPT and ENCRYPT in place of H2's functions of those names.
   */
  private final Connection m_owner;

  private RepositoryServer(Server server, Connection owner)
  {
    m_server = server;
    m_owner = owner;
  }

  /**
   * Creates the repository in dataDir when it does not exist yet, and starts serving it.
   */
  public static RepositoryServer start(Properties settings, File dataDir) throws SQLException
  {
    String sid = settings.getProperty(PREFIX + "emdRepSID");
    File dir = dataDir.getAbsoluteFile();
    boolean create = !new File(dir, sid + ".mv.db").exists();
    Properties owner = new Properties();
    owner.setProperty("user", settings.getProperty(PREFIX + "emdRepUser"));
    owner.setProperty("password", settings.getProperty(PREFIX + "emdRepPwd"));
    Connection conn = org.h2.Driver.load().connect("jdbc:h2:" + new File(dir, sid).getPath()
                                                   + ";MODE=Oracle;BUILTIN_ALIAS_OVERRIDE=TRUE", owner);
    if (create)
    {
      Statement stmt = conn.createStatement();
      stmt.execute("RUNSCRIPT FROM 'classpath:/standin/aliases.sql'");
      stmt.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/repository.sql'");
      stmt.close();
    }
    Server server = Server.createTcpServer("-tcpPort", settings.getProperty(PREFIX + "emdRepPort"),
                                           "-baseDir", dir.getPath(), "-ifExists").start();
    return new RepositoryServer(server, conn);
  }

  public void stop() throws SQLException
  {
    m_server.stop();
    m_owner.close();
  }

  public static void main(String[] args) throws Exception
  {
    Properties settings =
      ConfigManager.processProperties(System.getProperty("ConfigDir") + "emoms.properties");
    RepositoryServer server = start(settings, new File(args.length > 0 ? args[0] : "repository"));
    System.out.println("Repository " + settings.getProperty(PREFIX + "emdRepSID")
                       + " listening on port " + server.m_server.getPort());
  }
}
