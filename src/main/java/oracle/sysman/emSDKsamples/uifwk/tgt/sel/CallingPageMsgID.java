/*
 * Holds the lookup keys for the calling page's message bundle as string constants, so callers name
 * each message through a compile-time constant instead of a literal. Each constant's value equals
 * its own name and matches a key row in CallingPageMsg. Changing a value without changing that row
 * makes the bundle lookup fail with a MissingResourceException. The class is final and its
 * constructor is private, so it serves only as a holder for these constants.
 */
package oracle.sysman.emSDKsamples.uifwk.tgt.sel;

public final class CallingPageMsgID
{

  public static final String PAGE_TITLE = "PAGE_TITLE";
  public static final String TABLE_HEADING = "TABLE_HEADING";
  public static final String SELECT_COLUMNS = "SELECT_COLUMNS";
  public static final String DISPLAY_NAME = "DISPLAY_NAME";
  public static final String TARGET_TYPE = "TARGET_TYPE";
  public static final String HOST_NAME = "HOST_NAME";
  public static final String CURRENT_STATUS = "CURRENT_STATUS";
  public static final String EMD_URL = "EMD_URL";
  public static final String TIMEZONE = "TIMEZONE";
  public static final String TARGETNAME = "TARGETNAME";
  public static final String INCLUDEDTARGETTYPES = "INCLUDEDTARGETTYPES";
  public static final String MULTISELECTION = "MULTISELECTION";
  public static final String SINGLESELECTION = "SINGLESELECTION";
  public static final String PRIVILEGE = "PRIVILEGE";
  public static final String ONHOST = "ONHOST";
  public static final String TGTPAGEHEADER = "TGTPAGEHEADER";
  public static final String CLEARBUTTON = "CLEARBUTTON";
  public static final String SEARCHTYPE = "SEARCHTYPE";
  public static final String CHILDNAME = "CHILDNAME";
  public static final String CHILDTYPE = "CHILDTYPE";
  public static final String INCLUDEDCHILDTARGETTYPES = "INCLUDEDCHILDTARGETTYPES";
  public static final String SQLQUERY = "SQLQUERY";
  public static final String SQLQUERYTOOLTIP = "SQLQUERYTOOLTIP";
  public static final String SEARCH_ON_LOAD = "SEARCH_ON_LOAD";

  private CallingPageMsgID()
  {
    super();
  }

}
