package oracle.sysman.eml.sec.rep;

import java.io.File;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.conf.EmKeyException;
import oracle.sysman.eml.sec.util.SecConstants;
import oracle.sysman.eml.sec.util.SecUtil;
import oracle.sysman.resources.MntrResourceBundle;

import org.apache.log4j.Category;
import org.apache.log4j.PropertyConfigurator;

public class EmKeyUtil implements SecConstants
{
  // command line options
  private static final String CONFIG_OPTION            = "-config";
  private static final String VERIFY_OPTION            = "-verify";
  private static final String COPY_TO_REPOS_OPTION     = "-copy_to_repos";
  private static final String REMOVE_FROM_REPOS_OPTION = "-remove_from_repos";
  private static final String REPOS_OPTION             = "-repos";
  private static final String EM_KEY_OPTION            = "-emkey";
  private static final String EM_KEY_FILE_OPTION       = "-emkeyfile";
  private static final String NO_EM_KEY_FILE_OPTION    = "-no_emkeyfile";
  private static final String FORCE_OPTION             = "-force";

  private static final String EMSTATE                  = "EMSTATE";
  
  //private instance variables
  private       String       m_configDir;
  private       Properties   m_repProp;
  private       String       m_connectDescriptor;
  private       String       m_username;
  private       String       m_emkeyfile;
  private       ResourceBundle     m_resourceBundle;

  // Status from verify and return value
  private static final int    EMKEY_STATUS_OK                   = 0;
  private static final int    EMKEY_STATUS_UNSECURE             = 1;
  private static final int    EMKEY_STATUS_IN_REPOS             = 2;
  private static final int    EMKEY_STATUS_ERROR                = 3;
  private static final int    EMKEY_STATUS_FATAL                = 4;

  // Configuration error messages  
  private static final int    EMKEY_CONFIG_DONE                 = 0;
  private static final int    EMKEY_CONFIG_FILE_ERROR           = 1;
  private static final int    EMKEY_CONFIG_FILE_EMKEY_ERROR     = 2;
  private static final int    EMKEY_CONFIG_EMKEY_ERROR          = 3;
  private static final int    EMKEY_CONFIG_REPOS_ERROR          = 4;
  private static final int    EMKEY_CONFIG_FORCE_ERROR          = 5;
  private static final int    EMKEY_CONFIG_FAILED               = 6;
  private static final int    REMOVE_EMKEY_DONE                 = 7;
  private static final int    REMOVE_EMKEY_ERROR                = 8;
  private static final int    EMKEY_ALREADY_REMOVED             = 9;
  private static final int    COPY_EMKEY_DONE                   = 10;
  private static final int    COPY_EMKEY_ERROR                  = 11;
  private static final int    EMKEY_ALREADY_COPIED              = 12;
  
  private static final Category m_log = 
    Category.getInstance("sec.rep.EmKeyUtil"); 

  public EmKeyUtil() throws Exception
  {
    m_configDir = (String)System.getProperties().get("ConfigDir");
    // set class variables
    if ((m_configDir != null) && (m_configDir.length() > 0))
    {
      m_repProp = ConfigManager.processProperties(m_configDir + "emoms.properties");
      m_connectDescriptor = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");
      // A full connect descriptor takes precedence. Otherwise one is built from server, port and
      // SID, and any missing property appears as "null" inside the descriptor text.
      if ((m_connectDescriptor == null) || (m_connectDescriptor.length() < 1))
      {
        String server = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepServer");
        String port   = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepPort");
        String sid    = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepSID");
                //build the connect string
        m_connectDescriptor = MessageFormat.format("(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})))",
                                                   new Object[]{
                                                    server,
                                                    port,
                                                    sid});
      }
      m_username  = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepUser");
      m_emkeyfile = m_repProp.getProperty("oracle.sysman.emkeyfile");
      
      // Get oracle.sysman.resources.MntrResourceBundle.properties in the right
      // locale
      EmctlNlsUtil emctlNlsUtil  = new EmctlNlsUtil(m_repProp);
      // Every message method depends on this bundle. It is set only when ConfigDir is present,
      // because otherwise the constructor throws.
      m_resourceBundle           = emctlNlsUtil.getBundle(MntrResourceBundle.class.getName());
    }
    else
    {
      throw new Exception("ConfigDir property not set");
    }
  }

  /****************************************************************************
   * Here come our message generators to return the message string from the
   * MntrResourceBundle properties. Never use these strings directly - for
   * i18n reasons
   ****************************************************************************/
  /**
   * Return the formatted status string dependent on the scenario.
   */
  public String getStatusEmKeyMessage(int status)
  {
    String message = null;
    switch (status)
    {
      case EMKEY_STATUS_OK:
         message = m_resourceBundle.getString("EMKEY_STATUS_OK");
         break;
      case EMKEY_STATUS_UNSECURE:
         message = m_resourceBundle.getString("EMKEY_STATUS_UNSECURE");
         break;
      case EMKEY_STATUS_IN_REPOS:
         message = m_resourceBundle.getString("EMKEY_STATUS_IN_REPOS");
         break;
      case EMKEY_STATUS_ERROR:
         message = m_resourceBundle.getString("EMKEY_STATUS_ERROR");
         break;
      // The FATAL and default texts are fixed English strings and are not fetched from the
      // resource bundle.
      case EMKEY_STATUS_FATAL:
         message = "FATAL ERROR";
         break;
      default:
         message = "ERROR : MESSAGE NOT FOUND";
         break;
     }
     return message;
   }
   
  /**
   * Return the formatted configuration string dependent on the scenario.
   */
  public String getConfigEmKeyMessage(int error, String emKeyFile)
  {
    String message = null;
    switch (error)
    {
      case EMKEY_CONFIG_DONE:
         message = m_resourceBundle.getString("EMKEY_CONFIG_DONE");
         break;
      case EMKEY_CONFIG_FILE_ERROR:
         message = MessageFormat.format( 
            m_resourceBundle.getString("EMKEY_CONFIG_FILE_ERROR"),
            new Object[]{emKeyFile});
         break;
      case EMKEY_CONFIG_FILE_EMKEY_ERROR:
         message = MessageFormat.format( 
            m_resourceBundle.getString("EMKEY_CONFIG_FILE_EMKEY_ERROR"),
            new Object[]{emKeyFile});
         break;
      case EMKEY_CONFIG_EMKEY_ERROR:
         message = m_resourceBundle.getString("EMKEY_CONFIG_EMKEY_ERROR");
         break;
      case EMKEY_CONFIG_REPOS_ERROR:
         message = m_resourceBundle.getString("EMKEY_CONFIG_REPOS_ERROR");
         break;
      case EMKEY_CONFIG_FORCE_ERROR:
         // The force message is filled with the fixed text "<options>", so the emKeyFile argument
         // is ignored in this case.
         message = MessageFormat.format(
            m_resourceBundle.getString("EMKEY_CONFIG_FORCE_ERROR"),
            new Object[]{"<options>"});
         break;
      case EMKEY_CONFIG_FAILED:
         message = m_resourceBundle.getString("EMKEY_CONFIG_FAILED");
         break;
      case REMOVE_EMKEY_DONE:
         message = m_resourceBundle.getString("REMOVE_EMKEY_DONE");
         break;
      case REMOVE_EMKEY_ERROR:
         message = m_resourceBundle.getString("REMOVE_EMKEY_ERROR");
         break;
      case EMKEY_ALREADY_REMOVED:
         message = m_resourceBundle.getString("EMKEY_ALREADY_REMOVED");
         break;
      case COPY_EMKEY_DONE:
         message = m_resourceBundle.getString("COPY_EMKEY_DONE");
         break;
      case COPY_EMKEY_ERROR:
         message = m_resourceBundle.getString("COPY_EMKEY_ERROR");
         break;
      case EMKEY_ALREADY_COPIED:
         message = m_resourceBundle.getString("EMKEY_ALREADY_COPIED");
         break;
      default:
         message = "ERROR : MESSAGE NOT FOUND";
         break;
    }
    return message;
  } 

  /**
   * Return the message string from the resource bundle
   * @return the resource bundle message string
   * @param messageId the name of the key from which the message is fetched
   */
  private String getSecureEmKeyMessage(String messageId)
  {
    return m_resourceBundle.getString(messageId);
  }

  /****************************************************************************
   * Here come our actual methods for verifying and configuring emkey        
   ****************************************************************************/
  /**
   * Verifies the emKey in the file with the emKey in the repository (using the
   * passed in connection). Detects various edge cases (listed in the return
   * type this method) depending on emKey availability and verify either passes
   * or fails.
   */
  private int statusEmKey(OracleConnection conn) throws Exception
  {
    int statusEmKey = EMKEY_STATUS_ERROR;

    //read the status of the key in the file
    int emKeyStatusInFile    = 
        ConfigManager.statusEmKeyInFile(conn);

    //read the status of the key in the database
    int emKeyStatusInRepos = ConfigManager.statusEmKeyInRepos(conn);

    // Start eliminating combinations...
    if (emKeyStatusInRepos == 2)
    {
      if (emKeyStatusInFile == 0)
      {
        statusEmKey = EMKEY_STATUS_OK;
      }
      else
      {
        statusEmKey = EMKEY_STATUS_ERROR;
      }
    }
    else if (emKeyStatusInRepos == 1)
    {
      if (emKeyStatusInFile == 0)
      {
        statusEmKey = EMKEY_STATUS_UNSECURE;
      }
      else
      {
        statusEmKey = EMKEY_STATUS_IN_REPOS;
      }
    }
    else if (emKeyStatusInRepos == 3)    
    {
      statusEmKey = EMKEY_STATUS_FATAL;
    }

    return statusEmKey;
  }

  /**
   * Add the passed parameter as the value for the emkey file in emoms properties
   * @param [in] emKeyFile
   */
  private void addEmKeyFileProperty(String emKeyFile)
  {
    Properties newProps = new Properties();
    newProps.setProperty("oracle.sysman.emkeyfile", emKeyFile);
    // This call writes the property through ConfigManager into emoms.properties.
    ConfigManager.processProperties(m_configDir + "emoms.properties", null,
                                    newProps);
  }

  /**
   * Configure - 1. Decyphers the passed in encrypted key
   *             2. Sets the key in the repository connection
   *             3. Writes the decyphered key to the passed in emKeyFile
   *             4. Writes the passed in emKeyFile in the emoms.properties
   * @param [in] conn            An OracleConnection to the repository
   *             emKeyFile       OMS specific emKeyFile
   *             encEmKey        The encrypted key passed in on the command line
   */
  private void configEmKey(OracleConnection conn, String emKeyFile, 
                           String encEmKey) throws EmKeyException, SQLException
  {
    // The key is set in the connection before it is written to the file. A key that the repository
    // rejects therefore leaves neither the file nor emoms.properties changed.
    String emKey = ConfigManager.decypherEmKey(encEmKey);
    ConfigManager.setEmKeyInConnection(conn, emKey);
    ConfigManager.writeEmKeyToFile(emKeyFile, emKey);
    addEmKeyFileProperty(emKeyFile);
  }

  /**
   * Configure - 1. Reads the key from the passed in emKeyFile
   *             2. Sets the key in the repository connection
   *             3. Adds emkeyfile property to the emoms.properties
   * @param [in] conn            An OracleConnection to the repository
   *             emKeyFile       OMS specific emKeyFile
   */
  private void configEmKeyFile(OracleConnection conn, String emKeyFile)
    throws EmKeyException, SQLException
  {
    //read emKey from file
    //decrypt it
    try
    {
      String emKey = ConfigManager.readEmKeyFromFile(emKeyFile);
      ConfigManager.setEmKeyInConnection(conn, emKey);
    }
    catch (EmKeyException e)
    {
      // error codes 6 and 3 mean the key from the file could not be used
      if (e.getErrorCode() == 6 ||
          e.getErrorCode() == 3)
      {
          throw new EmKeyException("The emkey in the file is invalid", 5);
      }
      else
      {
          // Rethrow the exception to the caller
        throw e;
      }
    }

    //add the above information to the prop file if everything is OK
    addEmKeyFileProperty(emKeyFile);
  }

  /**
   * Configure - When the repository is secured, but the files are not.
   *             Retrieves the key from the repository and stores it in the
   *             passed in emKeyFile. Adds this property to the emoms.properties
   * @param [in] conn            An OracleConnection to the repository
   *             emKeyFile       OMS specific emKeyFile
   */
  private void configEmKeyFromRepos(OracleConnection conn, String emKeyFile)
    throws EmKeyException, SQLException
  {
    //read emKey from repos and decrypt it
    String reposEmKey = ConfigManager.startupEmKey(conn, null);

    ConfigManager.writeEmKeyToFile(emKeyFile, reposEmKey);
    addEmKeyFileProperty(emKeyFile);
  }

  /**
   * Removes the key from the repository only if the file contains the key
   * Otherwise prints an error and exits.
   * @param conn - the connection to the repository
   */
  private void removeEmKeyFromRepos(OracleConnection conn)
    throws EmKeyException, SQLException
  {
    //check repos status as well as key status

    int emkeyStatusInFile  = ConfigManager.statusEmKeyInFile(conn);
    int emkeyStatusInRepos = ConfigManager.statusEmKeyInRepos(conn);

    // Removal is allowed only when the file holds a usable key and the repository still has one.
    // Otherwise the key would be lost from both places. Commit is needed because getConnection
    // turns auto-commit off.
    if (emkeyStatusInFile == 0 && 
        emkeyStatusInRepos == 1)
    {
      ConfigManager.removeEmKeyFromRepos(conn);
      conn.commit();
      System.out.println(getConfigEmKeyMessage(REMOVE_EMKEY_DONE, null));
      System.exit(0);
    }

    // When there is no key in either place, or the file's key is unusable, this is the error
    // branch, and the process exits with 1.
    if (emkeyStatusInFile  == 0 &&  
        emkeyStatusInRepos == 2)
    {
      System.out.println(getConfigEmKeyMessage(EMKEY_ALREADY_REMOVED, null));
      System.exit(0);
    }
    else
    {
      System.out.println(getConfigEmKeyMessage(REMOVE_EMKEY_ERROR, null));
      System.exit(1);  
    }
  }

  /**
   * Copies the key from the files to the repository. Prints an error
   * and exits if the emkey is in the repository or if the file does
   * not contain one.
   * @param conn - the connection to the repository
   */
  private void copyEmKeyToReposFromFiles(OracleConnection conn)
    throws EmKeyException, SQLException
  {
    int emkeyStatusInFile  = ConfigManager.statusEmKeyInFile(conn);
    int emkeyStatusInRepos = ConfigManager.statusEmKeyInRepos(conn);

    // Copying is done only when the file has a usable key and the repository has none. The
    // success message follows the commit.
    if (emkeyStatusInFile == 0 && 
        emkeyStatusInRepos == 2)
    {
      ConfigManager.copyEmKeyToReposFromFiles(conn);

      conn.commit();
      System.out.println(getConfigEmKeyMessage(COPY_EMKEY_DONE, null));
      System.exit(0);
    }

    if (emkeyStatusInFile == 0 && 
        emkeyStatusInRepos == 1)
    {
      System.out.println(getConfigEmKeyMessage(EMKEY_ALREADY_COPIED, null));
      System.exit(0);
    }
    else
    {
      System.out.println(getConfigEmKeyMessage(COPY_EMKEY_ERROR, null));
      System.exit(1);  
    }
  }

  /**
   * Reports invalid options to stdout and exits
   */
  private static void printUsage()
  {
    System.out.println("Invalid options");
    // Exit code 2 marks a usage error. For -verify, 2 also means the key is still in the
    // repository, so callers cannot tell these two cases apart by exit code alone.
    System.exit(2);
  }

  /**
   * * get emkeyfile option and
   *   if the emkey option was not specified on command line gets the emkyfile entry from
   *   repository properties
   *   if it was not set then sets it to default emkey.ora file
   * @param [in] emKeyFileArg emkeyfile option arg
   * @return emKeyFile valid emkeyfile name
   */
  private String checkEmKeyFile(String emKeyFileArg)
  {
    String emKeyFile = null;
    // The literal "-no_emkeyfile" in the file position means "no file given". In that case the
    // file falls back to the emoms.properties entry and then to emkey.ora in the config directory.
    if (!NO_EM_KEY_FILE_OPTION.equalsIgnoreCase(emKeyFileArg))
    {
      // emkeyfile option was specified
      emKeyFile = emKeyFileArg;
    }
    else
    {
      // emkeyfile option was not specified
      // if emkeyfile option was not specified get it from properties
      if (m_emkeyfile != null)
      {
        emKeyFile = m_emkeyfile;
      }
      else
      {
        // if emkeyfile option was not specified and not set in properties
        // set it to default
        emKeyFile = m_configDir + "emkey.ora";
      }
    }
    return emKeyFile;
  }

  /**
   * Check if if no_emkeyfile option was specified on command line but an
   * emkeyfile entry exists in emoms properties.
   * @param forceOption possible value -force
   * @return true if -force option is required
   *         false - other wise  
   */
  private boolean isForceOptionRequired(String forceOption, String emKeyFile)
    throws Exception
 {
    //if forceOption is specified then let it go through
    if (FORCE_OPTION.equalsIgnoreCase(forceOption))
    {
      return false;
    }

    // if emkeyfile entry does not exist in emoms properties then don't worry
    // force option is not needed
    if (m_emkeyfile == null)
    {
      return false;
    }

    // if emkeyfile entry exists in emoms properties and is equal to the
    // emkeyfile specified then let it go through
    if (m_emkeyfile.equals(emKeyFile))
    {
      return false;
    }

    //ok now emkeyfile entry was not specified on command line and an emkeyfile
    //entry exists in emoms properties. force option is required
    return true;
  }

  /** 
   * This method returns the database connection
   *
   * @return OracleConnection - the db connection from which the emkeys
   *                            are operated upon
   * @throws Exception -if there is any problem getting the db connection
   */
  public OracleConnection getConnection(String password) throws Exception
  {
    OracleConnection conn = null;
    try
    {
      //get the connection
      Class.forName("oracle.jdbc.OracleDriver");
      m_log.info("Connecting to jdbc:oracle:thin:@" + m_connectDescriptor + 
                 " using id " + m_username); 
      conn = (OracleConnection)DriverManager.getConnection("jdbc:oracle:thin:@" +
                                                            m_connectDescriptor,
                                                            m_username, password);
      // Auto-commit is off, so the remove and copy modes must commit explicitly. Any path that
      // exits without committing drops its repository changes.
      conn.setAutoCommit(false);
    }
    catch(Exception e)
    {
      System.out.println("Error occurred. Check the logs."); 
      m_log.error("Failed to get repos connection", e);      
      // On any connection failure the process exits with 1 and the detail goes only to the log, so
      // callers never get a null connection back.
      System.exit(1);
    }
    return conn;
  }

  /**
   * Initializes logging to a rolling log file
   * @param logLoc the location of the log file
   */
  private static void initLogging(String logLoc)
  {
    Properties logProp = new Properties();
    logProp.setProperty("log4j.appender.logAppender",
                        "org.apache.log4j.RollingFileAppender");
    logProp.setProperty("log4j.appender.logAppender.File",logLoc);
    logProp.setProperty("log4j.appender.logAppender.Append","true");
    logProp.setProperty("log4j.appender.logAppender.layout",
                        "org.apache.log4j.PatternLayout");
    logProp.setProperty("log4j.appender.logAppender.layout.ConversionPattern",
                        "%d [%t] %-5p %c{2} %M.%L - %m\n");
    logProp.put("log4j.rootCategory","INFO, logAppender");
    PropertyConfigurator.configure(logProp);
  }

  /**
   * Return the log file location
   * @param stateDir the EM state directory
   * @return the log file location
   */
  private static String getLogLoc(String stateDir)
  {
    return stateDir + File.separator + 
              "sysman" + File.separator + "log" + File.separator + "secure.log";
  }

  /****************************************************************************
   * Here come our main command line methods for emKeyUtil.        
   ****************************************************************************/
  public static void main(String args[])
  {
    OracleConnection conn   = null;
    String emKeyFile = null;
    String sysmanPwd = null;

    try
    {
      //initialize the database parameters enough to get a connection
      EmKeyUtil emKeyUtil = new EmKeyUtil();
      
      // Get the emState dir from the environment
      String emStateDir = System.getenv(EMSTATE);

      //initialize logging
      initLogging(getLogLoc(emStateDir));
      String msg = null;
      
      // Check if options are valid
      if (args.length < 1)
      {
        printUsage();
      }
      else if (CONFIG_OPTION.equalsIgnoreCase(args[0]))
      {
        m_log.info("Configuring emkey");
        // A connection is opened only when a mode argument follows -config. With just "-config",
        // conn stays null, but the mode check below still ends in printUsage, which exits before
        // conn is used.
        if (args.length >= 2)
        {
          sysmanPwd = SecUtil.passwdRead("");
          conn = emKeyUtil.getConnection(sysmanPwd);
        }
        
        // emKeyFile is resolved only when args[2] and args[3] exist. With exactly two arguments it
        // stays null, which is acceptable only because the remove and copy modes never read it.
        if (args.length  >= 4)
        {
          emKeyFile = emKeyUtil.checkEmKeyFile(args[2]);
          if (emKeyUtil.isForceOptionRequired(args[3], emKeyFile))
          {
            System.out.println( emKeyUtil.getConfigEmKeyMessage(
                           EMKEY_CONFIG_FORCE_ERROR, emKeyFile));  
            System.exit(1);
          }
        }
 
        try
        {
          // The mode is chosen from args[1] together with an exact argument count, so "-repos"
          // with five arguments falls through to printUsage. Expected shapes are: -repos and
          // -emkeyfile take four arguments, -emkey takes five with the encrypted key last, and the
          // remove and copy modes take two.
          if (args.length == 4 && REPOS_OPTION.equalsIgnoreCase(args[1]))
          {
            m_log.info("Configuring emkey from repos");
            emKeyUtil.configEmKeyFromRepos(conn, emKeyFile);
          }
          else if (args.length == 5 && EM_KEY_OPTION.equalsIgnoreCase(args[1]))
          {
            m_log.info("Configuring emkey to emkeyfile");
            emKeyUtil.configEmKey(conn, emKeyFile, args[4]);
          }
          else if (args.length == 4 && EM_KEY_FILE_OPTION.equalsIgnoreCase(args[1]))
          {
            m_log.info("Configuring emkeyfile");        
            emKeyUtil.configEmKeyFile(conn, emKeyFile);
          }
          //if 'REMOVE FROM REPOS OPTION is selected...
          else if (args.length == 2 && REMOVE_FROM_REPOS_OPTION.equalsIgnoreCase(args[1]))
          {
            m_log.info("Removing emkey from repos");
            emKeyUtil.removeEmKeyFromRepos(conn);
          }
          //if 'COPY TO REPOS OPTION is selected...
          else if (args.length == 2 && COPY_TO_REPOS_OPTION.equalsIgnoreCase(args[1]))
          {
            m_log.info("Copy emkey from emkeyfile to repos");        
            emKeyUtil.copyEmKeyToReposFromFiles(conn);
          }
          else
          {
            printUsage();
          }
          // This success message is reached only by the -repos, -emkey and -emkeyfile modes. The
          // remove and copy modes, and printUsage, always call System.exit before returning here.
          msg = emKeyUtil.getConfigEmKeyMessage(EMKEY_CONFIG_DONE, emKeyFile);
          System.out.println(msg);
          m_log.info(msg);
        }
        catch (EmKeyException e)
        {
          int configError = EMKEY_CONFIG_FILE_ERROR;
          
          // map the EmKeyException error code to a configuration message
          switch (e.getErrorCode())
          {
            case 2 :
            {
              configError = EMKEY_CONFIG_REPOS_ERROR;
              break;
            }              
            case 3 :
            case 6 :
            {
              configError = EMKEY_CONFIG_EMKEY_ERROR;
              break;
            }              
            case 4 :
            {
              configError = EMKEY_CONFIG_FILE_ERROR;
              break;
            }              
            case 5 :
            {
              configError = EMKEY_CONFIG_FILE_EMKEY_ERROR;
              break;
            }              
             default:
            {
              configError = EMKEY_CONFIG_FAILED;
              break;
            }   
          }
          msg = emKeyUtil.getConfigEmKeyMessage(configError, emKeyFile);
          System.out.println(msg);
          m_log.error(msg, e);
          System.exit(1);
        }
      }
      else if (VERIFY_OPTION.equalsIgnoreCase(args[0]))
      {
        // args.length is always at least 1 here, because the empty case was handled above, so this
        // check never triggers and -verify ignores any further arguments.
        if (args.length < 1)
        {
          printUsage();
        }
        else
        {
          m_log.info("Verifying emkey");

          sysmanPwd = SecUtil.passwdRead("");
          conn = emKeyUtil.getConnection(sysmanPwd);

          int statusEmKey = emKeyUtil.statusEmKey(conn);  
          msg = emKeyUtil.getStatusEmKeyMessage(statusEmKey);
          System.out.println(msg);
          m_log.info(msg);
          // The verify status itself becomes the exit code, which ranges from 0 (OK) to 4 (FATAL).
          System.exit(statusEmKey);
        }
      }
      else
      {
        printUsage();
      }
    }
    catch(Exception e)
    {
      System.out.println("Exception caught");
      System.err.println(e.getMessage());
      e.printStackTrace();
      m_log.error("emkey cmd failed", e);
      // Any uncaught failure exits with 4, which is the same code -verify uses for a fatal status.
      System.exit(EMKEY_STATUS_FATAL);
    }
  }
}
