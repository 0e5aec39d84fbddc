/*
 * Korean message bundle: ListResourceBundle serves each key below by its text, and callers fill
 * the {0} and {1} placeholders with arguments.
 */
package oracle.sysman.emSDK.targetIntg;

import java.util.ListResourceBundle;

public class CoreConfigMsg_ko extends ListResourceBundle
{

  public Object[][] getContents()
    {
      return contents;
    }

  /**
   * Keys must match those in the other locale bundles so that a lookup succeeds whatever locale is
   * chosen.
   */
  static final Object[][] contents =
    {
        /* locale-specific */

         { "INVALID_XML_ENTRY", 
           "XML 항목 {0}이(가) 부적합합니다." },
         { "NO_CONFIG_FILE",
           "{0}에 콘솔 구성 파일이 없습니다." },
         { "NO_END_TAG",
           "xml 종료 태그: {1} 파일에서 {0}을(를) 찾을 수 없습니다."  },
         { "ADD_CONSOLE_CONFIG_HELP",       "addToConsoleConfig 도움말"             },
    };

}
