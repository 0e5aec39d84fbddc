package oracle.sysman.emSDK.util.jdk;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/**
 * Locale helpers of the console.
 */
public class NLSUtil
{
  /**
   * @return the bundle in the locale of the request's client
   */
  public static ResourceBundle getBundle(String baseName, HttpServletRequest request)
  {
    // Follows ResourceBundle's usual fallback when no bundle exists for the client's locale.
    return ResourceBundle.getBundle(baseName, getClientLocale(request));
  }

  /**
   * @return the client's preferred locale, or the default locale when there is no request
   */
  public static Locale getClientLocale(HttpServletRequest request)
  {
    // getLocale gives the server's default locale when the request sends no Accept-Language
    // header.
    return request == null ? Locale.getDefault() : request.getLocale();
  }
}
