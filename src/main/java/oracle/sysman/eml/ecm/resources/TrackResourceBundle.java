/*
 * Holds the English messages of the configuration tracking pages, looked up by key. With no
 * arguments, EcmUIUtil.getResourceString returns a text with its {0} left as it is.
 */
package oracle.sysman.eml.ecm.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the configuration tracking pages.
 */
public class TrackResourceBundle extends ListResourceBundle
{
  private static final Object[][] contents =
  {
    { "NO_REPOS_CONN", "There is no connection to the repository." },
    { "REP_CONN_MISSING", "The repository cannot be reached: {0}" },
    { "CANNOT_DELETE_FILESNAPS", "The saved comparison results could not be deleted: {0}" },
  };

  protected Object[][] getContents()
  {
    return contents;
  }
}
