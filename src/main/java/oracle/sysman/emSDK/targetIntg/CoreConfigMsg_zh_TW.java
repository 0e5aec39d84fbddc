/*
 * Traditional Chinese message bundle, keyed like the other locale bundles;
 * ResourceBundle.getBundle selects it by locale, and callers fill the placeholders.
 */
package oracle.sysman.emSDK.targetIntg;

import java.util.ListResourceBundle;

public class CoreConfigMsg_zh_TW extends ListResourceBundle
{

  public Object[][] getContents()
    {
      return contents;
    }

  /**
   * Placeholder numbers follow argument order, not their position in the translated sentence.
   */
  static final Object[][] contents =
    {
        /* locale-specific */

         { "INVALID_XML_ENTRY",
           "無效的 XML 項目 {0}" },
         { "NO_CONFIG_FILE",
           "在 {0} 沒有主控台組態檔" },
         { "NO_END_TAG",
           "在檔案 {1} 找不到 Xml 結束標記 : {0} "  },
         { "ADD_CONSOLE_CONFIG_HELP",       "addToConsoleConfig 說明"             },
    };

}
