/*
 * Stand-in for the vendor i18n library's locale mapper: the IANA character set for the locales
 * in use, UTF-8 for the others.
 */
package oracle.i18n.util;

import java.util.Locale;

public class LocaleMapper
{
  /**
   * @param platform 4 for Windows, 5 for other systems
   * @return the IANA character set names for the locale, the preferred first
   */
  public static String[] getIANACharSetFromLocale(int platform, Locale locale)
  {
    String language = locale.getLanguage();
    if ("ja".equals(language))
    {
      return new String[] { platform == 4 ? "Shift_JIS" : "EUC-JP" };
    }
    if ("ko".equals(language))
    {
      return new String[] { "EUC-KR" };
    }
    if ("zh".equals(language))
    {
      return new String[] { "TW".equals(locale.getCountry()) ? "Big5" : "GB2312" };
    }
    if ("en".equals(language) || "de".equals(language) || "fr".equals(language)
        || "es".equals(language) || "it".equals(language) || "pt".equals(language))
    {
      return new String[] { platform == 4 ? "windows-1252" : "ISO-8859-1" };
    }
    return new String[] { "UTF-8" };
  }
}
