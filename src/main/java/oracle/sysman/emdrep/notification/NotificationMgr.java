package oracle.sysman.emdrep.notification;

import java.io.IOException;
import java.util.Properties;

import oracle.sysman.emSDK.conf.ConfigManager;

import org.apache.log4j.Category;

/**
 * Settings of the notification system, read from ConfigDir/emoms.properties, with defaults:
 * em.notification.smtpDebug (false), em.notification.maxEmailsPerConnection (20, 0 for no limit),
 * em.notification.shortFormatLength (155) and em.notification.shortFormat (0: subject and body
 * apart, 1: both in the body, 2: both in the subject).
 */
public class NotificationMgr
{
  private static final Category s_log = Category.getInstance("em.notification");

  public static boolean getSmtpDebug()
  {
    return Boolean.parseBoolean(getSetting("smtpDebug", "false"));
  }

  public static int getMaxEmailsPerConnection()
  {
    // The value is trimmed, but a value that is not a number makes parseInt throw
    // NumberFormatException.
    return Integer.parseInt(getSetting("maxEmailsPerConnection", "20"));
  }

  public static int getShortFormatLen()
  {
    return Integer.parseInt(getSetting("shortFormatLength", "155"));
  }

  public static int getShortFormat()
  {
    return Integer.parseInt(getSetting("shortFormat", "0"));
  }

  private static String getSetting(String name, String dflt)
  {
    try
    {
      // The file is read again on every call. ConfigDir is joined to the file name directly, so it
      // must end with a file separator.
      Properties props =
        ConfigManager.processProperties(System.getProperty("ConfigDir") + "emoms.properties");
      return props.getProperty("em.notification." + name, dflt).trim();
    }
    catch (IOException e)
    {
      // When the file cannot be read, every setting takes its default.
      s_log.debug("No settings, " + name + " is " + dflt + ": " + e);
      return dflt;
    }
  }
}
