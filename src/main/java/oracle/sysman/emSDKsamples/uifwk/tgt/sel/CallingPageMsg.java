/*
 * Supplies the English display strings for a sample calling page as a list resource bundle. Each
 * row pairs a lookup key with its text, and getContents hands the whole table to the bundle
 * machinery, which resolves keys when they are looked up.
 */
package oracle.sysman.emSDKsamples.uifwk.tgt.sel;

import java.util.ListResourceBundle;

public class CallingPageMsg extends ListResourceBundle
{
  /**
   * Each row is a two-element array of key then display text. A new message needs a row here and a
   * matching constant in CallingPageMsgID.
   */
  static final Object[][] contents =
  {
   {"PAGE_TITLE", "Sample Calling Page"},
   {"TABLE_HEADING", "Selected Targets at Target Selector"},
   {"SELECT_COLUMNS", "Select Columns"},
   {"DISPLAY_NAME", "Display Name"},
   {"TARGET_TYPE", "Target Type"},
   {"HOST_NAME", "Host Name"},
   {"CURRENT_STATUS", "Current Status"},
   {"EMD_URL", "Emd URL"},
   {"TIMEZONE", "Time Zone"},
   {"TIMEZONE", "Time Zone"},
   {"TARGETNAME", "Target Name"},
   {"SINGLESELECTION", "SingleSelection"},
   {"MULTISELECTION", "MultiSelection"},
   {"INCLUDEDTARGETTYPES", "IncludedTargetTypes"},
   {"PRIVILEGE", "Privilege"},
   {"ONHOST", "On Host"},
   {"TGTPAGEHEADER", "Page Header"},
   {"CLEARBUTTON", "Clear Button"},
   {"SEARCHTYPE", "Search Type"},
   {"CHILDNAME", "Child Name"},
   {"CHILDTYPE", "Child Type"},
   {"INCLUDEDCHILDTARGETTYPES", "Included Child Types"},
   {"SQLQUERY", "SQL Query"},
   {"SQLQUERYTOOLTIP", "SQL Query Tooltip"},
   {"SEARCH_ON_LOAD", "Search on load"}
  };

  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
