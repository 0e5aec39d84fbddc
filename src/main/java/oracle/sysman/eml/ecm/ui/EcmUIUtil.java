package oracle.sysman.eml.ecm.ui;

import java.text.MessageFormat;
import java.util.MissingResourceException;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * Helpers of the configuration management pages.
 */
public class EcmUIUtil
{
  /**
   * @return the text of the key in the bundle, in the locale of the request (the default locale
   *         without one), formatted with the arguments when there are some; null when the bundle
   *         has no such key
   */
  public static String getResourceString(HttpServletRequest request, String bundleName, String key,
                                         String[] args)
  {
    try
    {
      String text = NLSUtil.getBundle(bundleName, request).getString(key);
      // With null args, the text is returned as written. With args, MessageFormat treats single
      // quotes as escapes and braces as placeholders.
      return args == null ? text : MessageFormat.format(text, (Object[]) args);
    }
    catch (MissingResourceException e)
    {
      // A MissingResourceException, such as for a key absent from the bundle, gives null; other
      // failures propagate.
      return null;
    }
  }
}
