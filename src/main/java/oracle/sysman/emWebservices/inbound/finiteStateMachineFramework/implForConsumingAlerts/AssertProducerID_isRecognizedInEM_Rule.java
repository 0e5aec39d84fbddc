/*
 * Checks whether the alert's producer id has a row in MGMT_ALERT_PRODUCERS. It queries at most
 * once per run that succeeds and caches the result in the context, since the rule instance is
 * shared between runs.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emWebservices.inbound.databaseConnectionService.ConnectionServiceWrapper;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.RuleEvaluationException;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * True when the alert's producer id is registered (MGMT_ALERT_PRODUCERS). The answer is kept in
 * the context.
 */
public class AssertProducerID_isRecognizedInEM_Rule extends Rule
{
  public AssertProducerID_isRecognizedInEM_Rule()
  {
    super("AssertProducerID_isRecognizedInEM_Rule");
  }

  public boolean evaluate(InputEvent ie, ExecutionContext ec) throws RuleEvaluationException
  {
    ExecutionContext_ForConsumingAlerts customEC = (ExecutionContext_ForConsumingAlerts) ec;
    // Only the first successful evaluation in a run touches the database; later ones return the
    // cached answer.
    if (!customEC.hasAlertProducerIDRecognizedInEMBeenSet())
    {
      Connection conn = null;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        conn = ConnectionServiceWrapper.getConnection();
        stmt = conn.prepareStatement("SELECT PRODUCER_ID FROM MGMT_ALERT_PRODUCERS WHERE PRODUCER_ID = ?");
        // A null producer id compares as SQL NULL, matches no row and yields false.
        stmt.setString(1, ((AlertInputEvent) ie).getAlert().getProducerID());
        rs = stmt.executeQuery();
        // Any matching row means recognised. The value and then the flag are set, both only after
        // the query succeeds.
        customEC.setAlertProducerIDRecognizedInEM(rs.next());
        customEC.setHasAlertProducerIDRecognizedInEMBeenSet(true);
      }
      catch (SQLException e)
      {
        throw new RuleEvaluationException(e);
      }
      finally
      {
        // Runs on success and failure alike. An SQLException leaves nothing cached, so a later
        // evaluation queries again.
        JDBCUtil.close(conn, stmt, rs);
      }
    }
    return customEC.isAlertProducerIDRecognizedInEM();
  }
}
