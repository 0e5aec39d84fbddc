package oracle.sysman.emSDK.targetIntg;

import java.util.ListResourceBundle;

/**
 * Base bundle of the messages of the core console configuration; the locale variants hold the same
 * keys. {0} and {1} are MessageFormat placeholders.
 */
public class CoreConfigMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle reads the keys from this array; a locale variant without a key falls back
   * to this bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The texts are MessageFormat patterns, so a literal apostrophe must be written twice.
   */
  static final Object[][] contents =
  {
    { "INVALID_XML_ENTRY", "The XML entry {0} is not valid." },
    { "NO_CONFIG_FILE", "There is no console configuration file at {0}." },
    { "NO_END_TAG", "The XML end tag {0} was not found in the file {1}." },
    { "ADD_CONSOLE_CONFIG_HELP", "addToConsoleConfig <entries file>: adds the XML entries of the file to the console configuration." },
  };
}
