/*
 * Holds the English titles and column labels of the compare-configurations wizard. The LBL_* keys
 * are upper case, the form in which ConfigResult reports its column labels.
 */
package oracle.sysman.resources.eml.ecm.track;

import java.util.ListResourceBundle;

/**
 * Messages of the compare wizard.
 */
public class CompareConfigWizMsg extends ListResourceBundle
{
  /**
   * LBL_TARGET_NAME and LBL_DISPLAY_TARGET_NAME, like the two target type keys, show the same
   * text, so either column reads alike in a table.
   */
  private static final Object[][] contents =
  {
    { "ERROR_MSG_TITLE", "Error" },
    { "FIRST_CONFIG_TITLE", "Compare Configurations: First Configuration" },
    { "LATEST_CONFIGS", "Last collected configurations" },
    { "SAVED_CONFIGS", "Saved configurations" },
    { "LBL_CONFIG_GUID", "Configuration ID" },
    { "LBL_SNAPSHOT_TYPE", "Configuration Type" },
    { "LBL_TARGET_NAME", "Target" },
    { "LBL_TARGET_TYPE", "Target Type" },
    { "LBL_DISPLAY_TARGET_NAME", "Target" },
    { "LBL_DISPLAY_TARGET_TYPE", "Target Type" },
    { "LBL_DESC", "Description" },
    { "LBL_OWNER", "Owner" },
    { "LBL_COLLECTED_TIME", "Collected" },
    { "LBL_SAVED_TIME", "Saved" },
    { "LBL_COMPARE_URL", "Compare" },
    { "LBL_VIEW_URL", "View" },
    { "LBL_TIMEZONE", "Time Zone" },
  };

  protected Object[][] getContents()
  {
    return contents;
  }
}
