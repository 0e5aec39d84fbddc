/*
 * Loads the web-service settings once, during class initialization, into a shared Properties
 * object that getProperty reads. getProperty returns null for an unknown key, and an IOException
 * while loading makes initialization fail with ExceptionInInitializerError.
 */
package oracle.sysman.emWebservices.inbound.constants;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings of the inbound web services, from Constants.properties beside this class.
 */
public class Constants
{
  private static final Properties s_properties = new Properties();

  static
  {
    try
    {
      InputStream in = Constants.class.getResourceAsStream("Constants.properties");
      s_properties.load(in);
      in.close();
    }
    catch (IOException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  public static String getProperty(String key)
  {
    return s_properties.getProperty(key);
  }
}
