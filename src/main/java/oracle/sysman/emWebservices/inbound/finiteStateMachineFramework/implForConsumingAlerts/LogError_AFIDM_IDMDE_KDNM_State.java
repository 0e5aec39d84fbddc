/*
 * Ends the run with an error. executeUsing always throws a
 * StateExecutionException_ForConsumingAlerts whose cause is an InvalidMetricException reporting a
 * key mismatch.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.InvalidMetricException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.State;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateExecutionException;

/**
 * Rejects the alert: its key values do not match the key columns of its metric.
 */
public class LogError_AFIDM_IDMDE_KDNM_State extends State
{
  public LogError_AFIDM_IDMDE_KDNM_State()
  {
    super("LogError_AFIDM_IDMDE_KDNM_State");
  }

  public void executeUsing(ExecutionContext ec, InputEvent ie) throws StateExecutionException
  {
    // Never returns normally, so no state follows. The message ends with the alert's string form.
    throw new StateExecutionException_ForConsumingAlerts(
      new InvalidMetricException("Rejected: its key values do not match the key columns of its metric. " + ((AlertInputEvent) ie).getAlert()));
  }
}
