package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.Alert;
import oracle.sysman.emWebservices.inbound.databaseConnectionService.ConnectionServiceWrapper;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.RuleEvaluationException;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * True when the alert's metric (category and name) is defined for its target type by an
 * integrator (MGMT_METRICS, SOURCE 'INTEGRATOR'); the number of its key columns goes to the
 * context. The answer is kept in the context.
 */
public class AssertMetricIntegratorDefined_Rule extends Rule
{
  public AssertMetricIntegratorDefined_Rule()
  {
    super("AssertMetricIntegratorDefined_Rule");
  }

  public boolean evaluate(InputEvent ie, ExecutionContext ec) throws RuleEvaluationException
  {
    ExecutionContext_ForConsumingAlerts customEC = (ExecutionContext_ForConsumingAlerts) ec;
    // Queried once per run; the count and the answer are stored before the flag is set.
    if (!customEC.hasIsMetricIntegratorDefinedBeenEvaluated())
    {
      Alert alert = ((AlertInputEvent) ie).getAlert();
      int keyCount = findMetric(alert.getTargetType(), alert.getCategory(), alert.getMetricName(),
                                "INTEGRATOR");
      // A missing metric (-1) is stored as 0 keys, so the count is never negative.
      customEC.setNumKeysInMetricDefinition(Math.max(keyCount, 0));
      customEC.setMetricIntegratorDefined(keyCount >= 0);
      customEC.setHasIsMetricIntegratorDefinedBeenEvaluated(true);
    }
    return customEC.isMetricIntegratorDefined();
  }

  /**
   * Looks a metric up in MGMT_METRICS.
   * @param source INTEGRATOR or CORE, or null for either
   * @return the number of its key columns, or -1 when there is no such metric
   */
  static int findMetric(String targetType, String category, String metricName, String source)
    throws RuleEvaluationException
  {
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = ConnectionServiceWrapper.getConnection();
      // NVL(?, SOURCE) lets a null source match each row's own source. Rows with a null SOURCE
      // never match, because NULL = NULL is not true in SQL.
      stmt = conn.prepareStatement("SELECT KEY_COUNT FROM MGMT_METRICS WHERE TARGET_TYPE = ? AND METRIC_NAME = ? AND METRIC_COLUMN = ? AND SOURCE = NVL(?, SOURCE)");
      stmt.setString(1, targetType);
      stmt.setString(2, category);
      stmt.setString(3, metricName);
      stmt.setString(4, source);
      rs = stmt.executeQuery();
      // Only the first row is read; with no row the answer is -1.
      return rs.next() ? rs.getInt(1) : -1;
    }
    catch (SQLException e)
    {
      throw new RuleEvaluationException(e);
    }
    finally
    {
      // Closes in every case, including when the query fails.
      JDBCUtil.close(conn, stmt, rs);
    }
  }
}
