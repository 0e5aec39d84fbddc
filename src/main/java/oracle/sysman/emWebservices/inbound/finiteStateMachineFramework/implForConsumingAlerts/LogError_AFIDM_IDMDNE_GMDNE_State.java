/*
 * Ends the run with an error. executeUsing always throws a
 * StateExecutionException_ForConsumingAlerts whose cause is an InvalidMetricException saying that
 * neither the alert's metric nor the generic metric is defined for its target type.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.InvalidMetricException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.State;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateExecutionException;

/**
 * Rejects the alert: its metric is not defined and the generic metric is not defined for its target type.
 */
public class LogError_AFIDM_IDMDNE_GMDNE_State extends State
{
  public LogError_AFIDM_IDMDNE_GMDNE_State()
  {
    super("LogError_AFIDM_IDMDNE_GMDNE_State");
  }

  public void executeUsing(ExecutionContext ec, InputEvent ie) throws StateExecutionException
  {
    // Never returns normally and changes neither the context nor the repository. The message ends
    // with the alert's string form.
    throw new StateExecutionException_ForConsumingAlerts(
      new InvalidMetricException("Rejected: its metric is not defined and the generic metric is not defined for its target type. " + ((AlertInputEvent) ie).getAlert()));
  }
}
