package oracle.sysman.emSDK.conf;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.apache.log4j.Category;

/**
 * Reads and writes the management server's settings file (emoms.properties).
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
      Properties props = processProperties(file);
      props.putAll(newProps);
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
      return null;
    }
  }
}
