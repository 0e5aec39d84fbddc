/*
 * Maps the LBL_* keys of the compliance searches to their English display texts; ResourceBundle
 * lookups read the pairs through getContents.
 */
package oracle.sysman.eml.ecm.compliance;

import java.util.ListResourceBundle;

/**
 * Labels of the compliance searches.
 */
public class ComplianceMsg extends ListResourceBundle
{
  /**
   * Each row is a key and its text; getString throws MissingResourceException for a key not listed
   * here.
   */
  private static final Object[][] contents =
  {
    { "LBL_STANDARDNAME", "Compliance Standard" },
    { "LBL_STANDARDGUID", "Compliance Standard ID" },
    { "LBL_STANDARDINAME", "Internal Name" },
    { "LBL_VERSION", "Version" },
    { "LBL_KEYWORDS", "Keywords" },
    { "LBL_DESCRIPTION", "Description" },
    { "LBL_DETAIL_LINK", "Reference" },
    { "LBL_JOBCOUNT", "Evaluation Jobs" },
    { "LBL_OWNER", "Owner" },
    { "LBL_AUTHOR", "Author" },
    { "LBL_TARGETTYPE", "Target Type" },
    { "LBL_SCORE", "Average Compliance Score" },
    { "LBL_TARGETCOUNT", "Targets Evaluated" },
  };

  protected Object[][] getContents()
  {
    return contents;
  }
}
