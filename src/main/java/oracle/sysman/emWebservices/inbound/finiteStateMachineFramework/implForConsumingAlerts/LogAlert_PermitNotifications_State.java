/*
 * Records an alert as a violation row. It looks up the metric GUID with
 * mgmt_metric.get_metric_guid and reads the newest violation level stored for the target, metric
 * and key. It inserts and commits a new row only when that level differs or no row exists.
 * Subclasses choose the metric and keys through three hooks. The target GUID must already be in
 * the context; afterwards the key count, key and duplicate flag go to the context.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HexFormat;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.Alert;
import oracle.sysman.emWebservices.inbound.databaseConnectionService.ConnectionServiceWrapper;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.State;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateExecutionException;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Logs the alert as a severity (a row of MGMT_VIOLATIONS) of a metric of its target, so that
 * notifications may follow, unless the same severity is already the current one for that key.
 * The key is " " without key values, the value of a single key, or for several keys a composite
 * key GUID: the MD5 digest of the values joined by ";". What it did goes to the context for the
 * GUID retrieval.
 */
public abstract class LogAlert_PermitNotifications_State extends State
{
  public LogAlert_PermitNotifications_State(String name)
  {
    super(name);
  }

  protected abstract String getMetricCategory(Alert alert);

  protected abstract String getMetricName(Alert alert);

  protected abstract String[] getKeyValues(Alert alert);

  /** @return the level of a severity name (CLEAR 15, INFORMATIONAL 10, WARNING 20, CRITICAL 25), or -1 */
  static int severityLevel(String severity)
  {
    // Null becomes empty and so gives -1. Trimming and ignoring case make " warning " give 20.
    String name = severity == null ? "" : severity.trim();
    return name.equalsIgnoreCase("CLEAR") ? 15 : name.equalsIgnoreCase("INFORMATIONAL") ? 10
         : name.equalsIgnoreCase("WARNING") ? 20 : name.equalsIgnoreCase("CRITICAL") ? 25 : -1;
  }

  public void executeUsing(ExecutionContext ec, InputEvent ie) throws StateExecutionException
  {
    ExecutionContext_ForConsumingAlerts customEC = (ExecutionContext_ForConsumingAlerts) ec;
    Alert alert = ((AlertInputEvent) ie).getAlert();
    String[] keys = getKeyValues(alert);
    // Example: no keys give " ", ["db1"] gives "db1", and ["a","b"] give the uppercase hex MD5 of
    // "a;b", which is 32 characters.
    String key = keys.length == 0 ? " " : keys.length == 1 ? keys[0] : compositeKeyGUID(keys);
    int level = severityLevel(alert.getSeverity());
    Connection conn = null;
    CallableStatement call = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = ConnectionServiceWrapper.getConnection();
      call = conn.prepareCall("{? = call mgmt_metric.get_metric_guid(?, ?, ?)}");
      call.registerOutParameter(1, Types.BINARY);
      call.setString(2, alert.getTargetType());
      call.setString(3, getMetricCategory(alert));
      call.setString(4, getMetricName(alert));
      call.execute();
      String metricGUID = call.getString(1);

      // Newest row first, so the single rs.next() below reads the current level.
      stmt = conn.prepareStatement("SELECT VIOLATION_LEVEL FROM MGMT_VIOLATIONS WHERE TARGET_GUID = HEXTORAW(?) AND POLICY_GUID = HEXTORAW(?) AND KEY_VALUE = ? ORDER BY COLLECTION_TIMESTAMP DESC");
      stmt.setString(1, customEC.getTargetGUID());
      stmt.setString(2, metricGUID);
      stmt.setString(3, key);
      rs = stmt.executeQuery();
      // No earlier row means not a duplicate. A first WARNING is inserted, a second WARNING is
      // skipped, and a later CRITICAL is inserted.
      boolean duplicate = rs.next() && rs.getInt(1) == level;
      if (!duplicate)
      {
        // Closes the SELECT before stmt is reassigned, since the finally block only closes the
        // last statement stmt refers to.
        JDBCUtil.close(stmt);
        stmt = conn.prepareStatement("INSERT INTO MGMT_VIOLATIONS (TARGET_GUID, POLICY_GUID, KEY_VALUE, VIOLATION_LEVEL, COLLECTION_TIMESTAMP, MESSAGE, PRODUCER_ID) VALUES (HEXTORAW(?), HEXTORAW(?), ?, ?, ?, ?, ?)");
        stmt.setString(1, customEC.getTargetGUID());
        stmt.setString(2, metricGUID);
        stmt.setString(3, key);
        stmt.setInt(4, level);
        // Falls back to the current time when the alert carries no timestamp.
        stmt.setTimestamp(5, new Timestamp(alert.getTimeStamp() != null ? alert.getTimeStamp().getTime()
                                                                         : System.currentTimeMillis()));
        stmt.setString(6, alert.getMessage());
        stmt.setString(7, alert.getProducerID());
        stmt.executeUpdate();
        // Commits only after an insert; the duplicate path writes nothing.
        conn.commit();
      }
      // Reached on both paths but not on SQLException, which leaves the context untouched.
      customEC.setNumberOfKeys(keys.length);
      // Null when there are no keys. With one key this is the raw value, not a digest.
      customEC.setCompositeKeyGUID(keys.length == 0 ? null : key);
      customEC.setSeverityDuplicate(duplicate);
    }
    catch (SQLException e)
    {
      throw new StateExecutionException(e);
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(call);
      JDBCUtil.close(conn, stmt);
    }
  }

  private static String compositeKeyGUID(String[] keys)
  {
    try
    {
      // Key order matters: ["b","a"] digests "b;a" and gives a different GUID from ["a","b"].
      return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(
        String.join(";", keys).getBytes(StandardCharsets.UTF_8)));
    }
    catch (NoSuchAlgorithmException e)
    {
      // Every Java platform must provide MD5, so this is not expected to occur.
      throw new IllegalStateException(e);
    }
  }
}
