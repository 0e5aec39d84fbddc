package oracle.sysman.eml.admin.rep;

import java.util.ListResourceBundle;

/**
 * Messages of the administration pages. TARGET_DOES_NOT_EXIST takes the target name as {0}.
 */
public class AdminResourceBundle extends ListResourceBundle
{
  private static final Object[][] contents =
  {
    { "TARGET_DOES_NOT_EXIST", "The target {0} does not exist." },
    { "INTERNAL_SYSTEM_ERROR", "An internal error occurred. See the log for details." },
  };

  /**
   * ListResourceBundle builds its lookup from this array, so each key must appear once. The {0}
   * placeholder follows MessageFormat rules.
   */
  protected Object[][] getContents()
  {
    return contents;
  }
}
