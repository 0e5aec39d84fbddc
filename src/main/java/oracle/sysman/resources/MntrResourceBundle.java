/*
 * Holds the English messages of the emkey tool, grouped by operation: status, configure, remove
 * from the repository and copy to it. Each operation has a done text, error texts and, for remove
 * and copy, an already-done text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the emkey tool.
 */
public class MntrResourceBundle extends ListResourceBundle
{
  /**
   * The four EMKEY_STATUS_* texts cover the combinations of whether the emkey file is valid and
   * whether the repository holds the emkey. The two FILE error texts and EMKEY_CONFIG_FORCE_ERROR
   * take one argument as {0}. MessageFormat treats an apostrophe as a quote, so an apostrophe
   * added to one of these three texts would have to be doubled.
   */
  private static final Object[][] contents =
  {
    { "EMKEY_STATUS_OK", "The emkey is configured properly." },
    { "EMKEY_STATUS_UNSECURE", "The emkey is configured properly, but is not secure. Secure it with -config -remove_from_repos." },
    { "EMKEY_STATUS_IN_REPOS", "The emkey exists in the repository, but is not configured properly or is corrupted in the file." },
    { "EMKEY_STATUS_ERROR", "The emkey is not configured properly or is corrupted in the file, and does not exist in the repository." },
    { "EMKEY_CONFIG_DONE", "The emkey has been configured successfully." },
    { "EMKEY_CONFIG_FILE_ERROR", "The emkey file {0} could not be read or written." },
    { "EMKEY_CONFIG_FILE_EMKEY_ERROR", "The emkey in the file {0} is not valid for this repository." },
    { "EMKEY_CONFIG_EMKEY_ERROR", "The emkey given is not valid for this repository." },
    { "EMKEY_CONFIG_REPOS_ERROR", "The emkey could not be read from the repository." },
    { "EMKEY_CONFIG_FORCE_ERROR", "An emkey file is already configured. Use -force with {0} to replace it." },
    { "EMKEY_CONFIG_FAILED", "The emkey could not be configured." },
    { "REMOVE_EMKEY_DONE", "The emkey has been removed from the repository." },
    { "REMOVE_EMKEY_ERROR", "The emkey was not removed: the emkey file does not hold a valid emkey." },
    { "EMKEY_ALREADY_REMOVED", "The emkey has already been removed from the repository." },
    { "COPY_EMKEY_DONE", "The emkey has been copied to the repository." },
    { "COPY_EMKEY_ERROR", "The emkey was not copied: the emkey file does not hold a valid emkey." },
    { "EMKEY_ALREADY_COPIED", "The emkey is already in the repository." },
  };

  protected Object[][] getContents()
  {
    return contents;
  }
}
