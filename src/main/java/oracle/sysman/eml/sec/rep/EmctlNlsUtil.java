package oracle.sysman.eml.sec.rep;

import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Gives the command-line tools their messages in the locale of the environment they run in.
 */
public class EmctlNlsUtil
{
  private final Locale m_locale;

  public EmctlNlsUtil(Properties emomsProps)
  {
    // The locale is fixed when the object is created; later changes to the default locale do not
    // affect it.
    m_locale = Locale.getDefault();
  }

  public ResourceBundle getBundle(String baseName)
  {
    return ResourceBundle.getBundle(baseName, m_locale);
  }
}
