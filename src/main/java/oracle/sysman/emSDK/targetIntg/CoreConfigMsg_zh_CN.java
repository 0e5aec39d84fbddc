/*
 * Simplified Chinese message bundle, keyed like the other locale bundles; ResourceBundle.getBundle
 * selects it by locale, and callers fill the placeholders.
 */
package oracle.sysman.emSDK.targetIntg;

import java.util.ListResourceBundle;

public class CoreConfigMsg_zh_CN extends ListResourceBundle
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
           "XML 条目 {0} 无效" },
         { "NO_CONFIG_FILE",
           "{0} 中没有控制台配置文件" },
         { "NO_END_TAG",
           "在文件 {1} 中未找到 Xml 结束标记: {0}"  },
         { "ADD_CONSOLE_CONFIG_HELP",       "addToConsoleConfig 帮助"             },
    };

}
