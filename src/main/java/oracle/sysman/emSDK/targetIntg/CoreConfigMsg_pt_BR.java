/*
 * Brazilian Portuguese message bundle, returned by ResourceBundle.getBundle for that locale and
 * keyed like the other bundles; callers substitute arguments into the {0} and {1} placeholders.
 */
package oracle.sysman.emSDK.targetIntg;

import java.util.ListResourceBundle;

public class CoreConfigMsg_pt_BR extends ListResourceBundle
{

  public Object[][] getContents()
    {
      return contents;
    }

  /**
   * Key order does not matter to ListResourceBundle, but a duplicate or missing key would break
   * lookups.
   */
  static final Object[][] contents =
    {
        /* locale-specific */

         { "INVALID_XML_ENTRY",
           "Entrada XML inválida {0}" },
         { "NO_CONFIG_FILE",
           "Não há arquivo de configuração da console em {0}" },
         { "NO_END_TAG",
           "Tag de encerramento de Xml : {0} não encontrada no arquivo {1}" },
         { "ADD_CONSOLE_CONFIG_HELP",       "ajuda addToConsoleConfig"             },
    };

}
