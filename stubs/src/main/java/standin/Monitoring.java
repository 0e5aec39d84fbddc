/*
 * Stand-in for the repository's monitoring packages (MGMT_TARGET, MGMT_METRIC, MGMT_VIOLATION,
 * MGMT_AVAIL, EM_SEVERITY, MGMT_BLACKOUT_UI, EMD_SCHEMA) and ECM_UTIL, over the tables of the schema. GUIDs
 * come in as hex strings and go out as RAW.
 */
package standin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class Monitoring
{
  public static byte[] getTargetGuid(Connection conn, String targetName, String targetType)
    throws SQLException
  {
    return (byte[]) Sql.value(conn, "SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?",
                              targetName, targetType);
  }

  public static byte[] getMetricGuid(Connection conn, String targetType, String metricName,
                                     String metricColumn)
    throws SQLException
  {
    return (byte[]) Sql.value(conn, "SELECT METRIC_GUID FROM MGMT_METRICS WHERE TARGET_TYPE = ? AND METRIC_NAME = ? AND METRIC_COLUMN = ?",
                              targetType, metricName, metricColumn);
  }

  /** The latest violation of a metric of a target for a key, at the given time when there is one. */
  public static byte[] getViolationGuid(Connection conn, String targetGuid, String metricGuid,
                                        String keyValue, Timestamp collectionTime)
    throws SQLException
  {
    return (byte[]) Sql.value(conn, "SELECT VIOLATION_GUID FROM MGMT_VIOLATIONS WHERE TARGET_GUID = HEXTORAW(?) "
                              + "AND POLICY_GUID = HEXTORAW(?) AND KEY_VALUE = ? AND (CAST(? AS TIMESTAMP) IS NULL "
                              + "OR COLLECTION_TIMESTAMP = ?) ORDER BY COLLECTION_TIMESTAMP DESC",
                              targetGuid, metricGuid, keyValue, collectionTime, collectionTime);
  }

  /** @return the current availability status of the target, or null when it has none */
  public static Integer getAvailCurrentStatus(Connection conn, String targetName, String targetType)
    throws SQLException
  {
    Object status = Sql.value(conn, "SELECT A.CURRENT_STATUS FROM MGMT_CURRENT_AVAILABILITY A, MGMT_TARGETS T "
                              + "WHERE A.TARGET_GUID = T.TARGET_GUID AND T.TARGET_NAME = ? AND T.TARGET_TYPE = ?",
                              targetName, targetType);
    return status == null ? null : ((Number) status).intValue();
  }

  private static final String ACTIVE_BLACKOUTS =
    "FROM MGMT_BLACKOUTS B, MGMT_BLACKOUT_SCHEDULE S, MGMT_BLACKOUT_TARGETS BT WHERE "
    + "B.BLACKOUT_GUID = S.BLACKOUT_GUID AND B.BLACKOUT_GUID = BT.BLACKOUT_GUID AND "
    + "S.START_TIME <= ? AND (S.END_TIME IS NULL OR S.END_TIME > ?) AND ";

  /** @return 1 when a blackout of the target covers the time, else 0 */
  public static int isSevInBlackout(Connection conn, String targetGuid, Timestamp time)
    throws SQLException
  {
    Object count = Sql.value(conn, "SELECT COUNT(*) " + ACTIVE_BLACKOUTS + "BT.TARGET_GUID = HEXTORAW(?)",
                             time, time, targetGuid);
    return ((Number) count).intValue() > 0 ? 1 : 0;
  }

  /** @return the name and creator of each blackout of the target in force now */
  public static ResultSet getTargetActiveBlackouts(Connection conn, String targetName,
                                                   String targetType)
    throws SQLException
  {
    Timestamp now = new Timestamp(System.currentTimeMillis());
    return Sql.prepare(conn, "SELECT B.BLACKOUT_NAME, B.CREATED_BY " + ACTIVE_BLACKOUTS
                       + "BT.TARGET_GUID = (SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?)",
                       now, now, targetName, targetType).executeQuery();
  }

  public static void addSeverityAnnotation(Connection conn, String violationGuid, String annotation,
                                           String user, Timestamp time, String source)
    throws SQLException
  {
    Sql.update(conn, "INSERT INTO MGMT_SEVERITY_ANNOTATION VALUES (HEXTORAW(?), ?, ?, ?, ?)",
               violationGuid, annotation, user, time, source);
  }

  /**
   * ECM_UTIL.CONFIG_STD_KEYWORD_LIST: the keywords of a compliance standard, each in the
   * language and country given when MGMT_MESSAGES has it, joined by ", ".
   */
  public static String configStdKeywordList(Connection conn, byte[] csGuid, String language,
                                            String country)
    throws SQLException
  {
    PreparedStatement stmt = Sql.prepare(conn, "SELECT NVL(M.MESSAGE, K.KEYWORD) FROM MGMT_CS_KEYWORDS K LEFT JOIN MGMT_MESSAGES M "
                                         + "ON M.MESSAGE_ID = K.KEYWORD AND M.SUBSYSTEM = 'CONFIG_STD' AND M.LANGUAGE_CODE = ? "
                                         + "AND M.COUNTRY_CODE = ? WHERE K.CS_GUID = ? ORDER BY K.KEYWORD", language, country, csGuid);
    try
    {
      ResultSet rs = stmt.executeQuery();
      StringBuilder keywords = new StringBuilder();
      while (rs.next())
      {
        keywords.append(keywords.length() > 0 ? ", " : "").append(rs.getString(1));
      }
      return keywords.toString();
    }
    finally
    {
      stmt.close();
    }
  }
}
