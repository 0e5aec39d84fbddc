/*
 * Builds the SQL text that lists current ("latest") and non-current ("saved") configuration
 * snapshots for the compare wizard, puts error details on the servlet request for display, logs
 * stack traces, and purges temporary saved comparisons from the repository. The two inner queries
 * wrap their UNIONs in an outer SELECT over LBL_* aliases, so the getters can append WHERE clauses
 * that name those aliases. getSavedConfigQueryWithSnapGuidBind can then wrap any of these strings
 * to narrow it to one GUID. The only shared state is the constant SQL; every member is static.
 */
package oracle.sysman.eml.ecm.config.compareWizard;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sql.RAW;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ecm.resources.TrackResourceBundle;
import oracle.sysman.eml.ecm.track.RepositoryOperationException;
import oracle.sysman.eml.ecm.track.TrackUtilities;
import oracle.sysman.eml.ecm.ui.EcmUIUtil;
import oracle.sysman.resources.eml.ecm.track.CompareConfigWizMsg;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class CompareWizUtils
{
  public static final String MAIN_TEXT   = "mainText";
  public static final String TITLE_TEXT  = "titleText";
  public static final String ERRORS      = "errors";
  public static final String ERROR_MSG   = "error";
  public static final String ERROR_TYPE  = "errorType";

  /**
   * 12*60*60 = 43200 seconds; deleteSavedComparisons binds this into the timeout delete, where
   * 43200 / (24 * 3600) = 0.5 days.
   */
  private static final int DEFAULT_FILE_TIMEOUT = 12*60*60; //default of half a day, in seconds

  /**
   * Oracle DATE subtraction yields days, so the seconds bind is divided by 86400 to compare in the
   * same unit. NOT EXISTS keeps any comparison that a row in MGMT_COMP_RESULT_TO_JOB_MAP still
   * points to.
   */
  static final String deleteTempCompareDataByTimeout =
    "DELETE FROM MGMT_DELTA_SAVED_COMPARISON saved_comp "+
    " WHERE SYSDATE - saved_comp.SAVED_TIMESTAMP > ? / (24 * 3600) " +
    " AND NOT EXISTS ( SELECT * FROM MGMT_COMP_RESULT_TO_JOB_MAP map " +
                                  "  WHERE saved_comp.DELTA_COMP_GUID = map.DELTA_COMP_GUID )";


  /**
   * Deletes every saved comparison tagged with the given session id, except those mapped to a job,
   * whatever their age.
   */
  static final String deleteTempCompareDataForSession =
    "DELETE FROM MGMT_DELTA_SAVED_COMPARISON saved_comp " +
    " WHERE saved_comp.SESSION_ID = ?   " +
            "AND NOT EXISTS ( SELECT * FROM MGMT_COMP_RESULT_TO_JOB_MAP map  " +
                             " WHERE saved_comp.DELTA_COMP_GUID = map.DELTA_COMP_GUID)";

  /**
   * Refers to the outer LBL_TARGET_NAME and LBL_TARGET_TYPE columns, so it only works once
   * appended after an inner query's FROM(...). A row passes when its target holds a licence for
   * one of the listed packs, or when its target type is absent from mgmt_licensable_target_types.
   */
  private static String LICENSE_CHECK_QUERY_SUFFIX =
    " EXISTS (SELECT 1 " +
             "FROM mgmt_licensed_targets lt, mgmt_targets ht " +
            "WHERE ht.target_name = LBL_TARGET_NAME " +
              "AND ht.target_type = LBL_TARGET_TYPE " +
              "AND ht.target_guid=lt.target_guid " +
              "AND lt.pack_name in ('db_config','as_config','nos_config','nom_smp', 'nodb_smp') " +
           "UNION " +
           "SELECT 1 " +
             "FROM mgmt_targets ht " +
            "WHERE ht.target_type = LBL_TARGET_TYPE " +
              "AND ht.target_type NOT IN ( SELECT DISTINCT target_type FROM\t" +
                    "mgmt_licensable_target_types))";

  private static String FIRST_CONFIG_JOIN = " AND LBL_SNAPSHOT_TYPE = ? AND LBL_TARGET_TYPE = ? ";

  /**
   * Both UNION branches keep only is_current='Y' rows. The view branch is further limited to
   * snapshot types whose metadata has compare_on and compare_ui_on both 'Y'. Description, owner,
   * times, URLs and timezone are NULL here, and UNION drops rows repeated across the two branches.
   */
  private static final String m_latestConfigInnerQuery =
    //Selecting all current configurations
      "SELECT LBL_CONFIG_GUID, LBL_SNAPSHOT_TYPE,LBL_TARGET_NAME,LBL_TARGET_TYPE, LBL_DISPLAY_TARGET_NAME,LBL_DISPLAY_TARGET_TYPE,LBL_DESC,LBL_OWNER, LBL_COLLECTED_TIME,LBL_SAVED_TIME,LBL_COMPARE_URL,LBL_VIEW_URL, LBL_TIMEZONE "+
       " FROM( "+
             "SELECT s1.ECM_SNAPSHOT_ID as LBL_CONFIG_GUID, s1.snapshot_type as LBL_SNAPSHOT_TYPE, s1.target_name as LBL_TARGET_NAME, s1.target_type as LBL_TARGET_TYPE, s1.target_name as LBL_DISPLAY_TARGET_NAME, s1.display_target_type as LBL_DISPLAY_TARGET_TYPE, "+
                    "NULL as LBL_DESC,NULL as LBL_OWNER,NULL as LBL_COLLECTED_TIME,NULL as LBL_SAVED_TIME, NULL as LBL_COMPARE_URL, NULL as LBL_VIEW_URL,  NULL as LBL_TIMEZONE "+
             "from MGMT$ECM_VISIBLE_SNAPSHOTS s1 where s1.is_current='Y' AND s1.snapshot_type IN " +
                     " (select s3.snapshot_type from mgmt_ecm_snapshot_metadata s3  "+
                  "where s3.compare_on='Y' and s3.compare_ui_on='Y') "+
             "UNION  "+
               //Selecting all current configurations
             "SELECT s2.snapshot_guid as LBL_CONFIG_GUID, s2.snapshot_type as LBL_SNAPSHOT_TYPE, s2.target_name as LBL_TARGET_NAME, s2.target_type as LBL_TARGET_TYPE, s2.target_name as LBL_DISPLAY_TARGET_NAME,s2.display_target_type as LBL_DISPLAY_TARGET_TYPE, "+
                    "NULL as LBL_DESC,NULL as LBL_OWNER,NULL as LBL_COLLECTED_TIME,NULL as LBL_SAVED_TIME, NULL as LBL_COMPARE_URL, NULL as LBL_VIEW_URL,  NULL as LBL_TIMEZONE "+
             "from mgmt_ecm_snapshot s2  where s2.is_current='Y')";

  /**
   * The (+) outer joins to mgmt_targets let a snapshot whose target is no longer listed still
   * appear, with a NULL timezone. In the second branch a row is kept when its saved host config's
   * target exists, the current EM user has SUPER_USER, or that user is the creator.
   */
  private static String m_savedConfigInnerQuery =
      //Selecting all non-current configurations
      "SELECT LBL_CONFIG_GUID, LBL_SNAPSHOT_TYPE,LBL_TARGET_NAME,LBL_TARGET_TYPE, LBL_DISPLAY_TARGET_NAME,LBL_DISPLAY_TARGET_TYPE,LBL_DESC,LBL_OWNER, LBL_COLLECTED_TIME,LBL_SAVED_TIME,LBL_COMPARE_URL,LBL_VIEW_URL, LBL_TIMEZONE "+
       " FROM("+
            "SELECT s1.ECM_SNAPSHOT_ID as LBL_CONFIG_GUID, s1.snapshot_type as LBL_SNAPSHOT_TYPE, s1.target_name as LBL_TARGET_NAME, s1.target_type as LBL_TARGET_TYPE, "+
                   "s1.target_name as LBL_DISPLAY_TARGET_NAME, s1.display_target_type as LBL_DISPLAY_TARGET_TYPE,s1.description as LBL_DESC,s1.creator as LBL_OWNER,"+
                   "s1.start_timestamp as LBL_COLLECTED_TIME,s1.saved_timestamp as LBL_SAVED_TIME, NULL as LBL_COMPARE_URL, NULL as LBL_VIEW_URL, t.TIMEZONE_REGION as LBL_TIMEZONE "+
            "from MGMT$ECM_VISIBLE_SNAPSHOTS s1, mgmt_targets t "+
              "where s1.is_current='N' AND s1.snapshot_type IN " +
                    " (select s3.snapshot_type from mgmt_ecm_snapshot_metadata s3  "+
            "where s3.compare_on='Y' and s3.compare_ui_on='Y') AND s1.target_name = t.target_name(+) and s1.target_type = t.target_type(+)  "+
            "UNION  "+
            "SELECT s2.snapshot_guid as LBL_CONFIG_GUID, s2.snapshot_type as LBL_SNAPSHOT_TYPE, s2.target_name as LBL_TARGET_NAME, s2.target_type as LBL_TARGET_TYPE, "+
                    "s2.target_name as LBL_DISPLAY_TARGET_NAME,s2.display_target_type as LBL_DISPLAY_TARGET_TYPE,s2.description as LBL_DESC, s3.creator as LBL_OWNER, "+
                    "s2.start_timestamp as LBL_COLLECTED_TIME, s3.load_timestamp as LBL_SAVED_TIME, NULL as LBL_COMPARE_URL, NULL as LBL_VIEW_URL, t.TIMEZONE_REGION as LBL_TIMEZONE "+
            "FROM mgmt_ecm_snapshot s2,mgmt_ecm_savedhostconfig s3, mgmt_targets t "+
            "WHERE s2.snapshot_guid=s3.hostconfig_contents_guid (+)    "+
                    "AND (exists (select * from mgmt_targets t where " +
                                  "                  s3.target_guid = t.target_guid) or " +
                                "                (mgmt_user.has_priv(mgmt_user.get_current_em_user(), 'SUPER_USER') = 1) or " +
                                "                (s3.creator = mgmt_user.get_current_em_user()))  "+
                    "AND (s2.is_current='N') AND s2.target_name = t.target_name(+) and s2.target_type = t.target_type(+) "+
            ")";

  public static String getLatestConfigInnerQueryWithLicenseCheck()
  {
      // The outer WHERE filters on the alias columns; this is why the licence suffix must follow
      // the closing parenthesis of the inner query.
      return m_latestConfigInnerQuery + " WHERE " + LICENSE_CHECK_QUERY_SUFFIX + " ";
  }

  public static String getSavedConfigInnerQuery()
  {
      return m_savedConfigInnerQuery;
  }

  public static String getLatestConfigInnerQueryWithLicenseCheckAndBinds()
  {
    // Callers must bind the snapshot type first and the target type second, in that order.
    return m_latestConfigInnerQuery + " WHERE " + LICENSE_CHECK_QUERY_SUFFIX + " AND LBL_SNAPSHOT_TYPE = ?" + " AND LBL_TARGET_TYPE = ? ";
  }

  public static String getSavedConfigInnerQueryWithBinds()
  {
    // No licence check is applied to saved configurations; only the two type binds filter them.
    return m_savedConfigInnerQuery + " WHERE LBL_SNAPSHOT_TYPE = ?" + " AND LBL_TARGET_TYPE = ? ";
  }

    /**
     * Wraps any query exposing the LBL_* columns as a subquery. hextoraw(?) means the single bind
     * is a hex string, for example a GUID passed as text.
     */
    public static String getSavedConfigQueryWithSnapGuidBind(String query)
    {
        return "SELECT LBL_CONFIG_GUID, LBL_SNAPSHOT_TYPE,LBL_TARGET_NAME,LBL_TARGET_TYPE, LBL_DISPLAY_TARGET_NAME,LBL_DISPLAY_TARGET_TYPE,LBL_DESC,LBL_OWNER, LBL_COLLECTED_TIME,LBL_SAVED_TIME,LBL_COMPARE_URL,LBL_VIEW_URL, LBL_TIMEZONE "+
        " FROM("+
        query+")" +
         "WHERE LBL_CONFIG_GUID = hextoraw(?) ";
    }

  public CompareWizUtils()
  {
  }

  public static void displayException(HttpServletRequest req, Throwable e)
  {
    displayException(req, e, null, null, null);
  }

  /**
   * The resource text is looked up only when both baseName and msgKey are given. For example, a
   * text of "Compare failed" and an exception message "timeout" give "Compare failed: timeout". If
   * the exception message is null, the result is "Compare failed: null".
   */
  public static void displayException(HttpServletRequest req, Throwable e, String baseName, String msgKey, String[] messageArgs)
  {
    String errorMessage = null;

    if (baseName != null && msgKey != null)
    {
        errorMessage = EcmUIUtil.getResourceString(req, baseName, msgKey, messageArgs);
    }
    if (errorMessage != null)
    {
        errorMessage = errorMessage +": "+e.getMessage();
    }
    else
    {
      errorMessage = e.getMessage();
    }
    setErrorMsgTxt(req, "ERROR_MSG_TITLE", errorMessage, ERROR_MSG);
  }

  /**
   * Renders the full stack trace, including causes, into one string so it lands as a single error
   * entry. 1000 is only the buffer's starting capacity.
   */
  public static void logException(Category logger, Throwable e)
  {
    final StringWriter stack = new StringWriter(1000);
    e.printStackTrace(new PrintWriter(stack));
    logger.error(stack.toString());
  }

  private static ResourceBundle getResourceBundle(HttpServletRequest req)
  {
    return NLSUtil.getBundle(CompareConfigWizMsg.class.getName(), req);
  }

  /**
   * Hashtable rejects null values, so msg must be non-null or put throws NullPointerException.
   * ResourceBundle.getString throws MissingResourceException when msgKey is absent.
   */
  private static void setErrorMsgTxt(HttpServletRequest req, String msgKey, String msg, String errorType)
  {
    ResourceBundle scRB = getResourceBundle(req);
    String titleNLS = scRB.getString(msgKey);


    Hashtable errorTable = new Hashtable();
    errorTable.put(CompareWizUtils.TITLE_TEXT, titleNLS);
    errorTable.put(CompareWizUtils.MAIN_TEXT, msg);
    req.setAttribute(ERRORS, errorTable);

    req.setAttribute(ERROR_TYPE, errorType);
  }

    /**
     * With a null connection, it throws before touching the database. The NO_REPOS_CONN text is
     * resolved with a null request. The return value is the total number of rows removed by both
     * deletes.
     */
    public static int deleteSavedComparisons (RAW sessionId, OracleConnection conn) throws RepositoryOperationException {
        if (conn == null) {
            String msg = EcmUIUtil.getResourceString( (HttpServletRequest) null,
                TrackResourceBundle.class.getName(),
                                                     "NO_REPOS_CONN",
                                                     null);
            String[] msgArray = new String[] { msg};

            throw new RepositoryOperationException("Cannot delete saved comparison results .",
                                                   TrackResourceBundle.class.getName(),
                                                   "REP_CONN_MISSING",
                                                   msgArray,
                                                   null);
        }
        int numberOfDeletedComparisons = 0;

        ArrayList params = new ArrayList();
        boolean transactionDone = false;
        boolean prevAutoCommit = false;
        try {
            prevAutoCommit = conn.getAutoCommit();
            // Auto-commit is turned off so that each delete is committed explicitly and can be
            // rolled back in the finally block if something fails.
            conn.setAutoCommit(false);

            if (sessionId != null) {
                // delete temporary comparisons for our session
                params.add(new Object[] {sessionId});
                ArrayList result =
                        TrackUtilities.executePreparedStatement(conn, deleteTempCompareDataForSession,
                                                                new int[] {5},
                                                                params,
                                                                null,
                                                                null,
                                                                true);
                // The first element of the result list is read as the delete's affected-row count.
                numberOfDeletedComparisons += ((Integer)result.get(0)).intValue();
                // Committing here makes the session purge permanent even if the timeout purge
                // below later fails.
                conn.commit();
            }

            // Runs on every call, with or without a session id, so rows of other sessions older
            // than half a day are also removed.
            final int timeout = CompareWizUtils.DEFAULT_FILE_TIMEOUT;

            // delete old comparisons
            if (timeout > 0) {
                params = new ArrayList();
                params.add(new Object[] {Integer.valueOf(timeout)});
                ArrayList result =
                        TrackUtilities.executePreparedStatement(conn, deleteTempCompareDataByTimeout,
                                                                new int[] {2},
                                                                params,
                                                                null,
                                                                null,
                                                                true);

                numberOfDeletedComparisons += ((Integer)result.get(0)).intValue();
                conn.commit();
            }
            transactionDone = true;


        }
        catch (SQLException se) {
            String[] msgArray = new String[] { se.getMessage()};
            throw new RepositoryOperationException("Cannot delete saved comparison results.",
                                                   TrackResourceBundle.class.getName(),
                                                   "CANNOT_DELETE_FILESNAPS",
                                                   msgArray,
                                                   null);
        }
        finally {
            // Reached without transactionDone only when an exception escapes, SQLException or
            // otherwise. It rolls back uncommitted work and puts back the saved auto-commit mode,
            // and any error from that restore is swallowed.
            if (!transactionDone ) {
                JDBCUtil.forceTransactionRollback(conn);
                try {
                    conn.setAutoCommit(prevAutoCommit);
                } catch(Exception ex) {}
            }
        }

        return numberOfDeletedComparisons;
    }

}
