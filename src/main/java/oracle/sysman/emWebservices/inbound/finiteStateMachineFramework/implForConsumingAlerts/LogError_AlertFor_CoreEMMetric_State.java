/*
 * A state that rejects every alert reaching it. executeUsing ends the step by throwing
 * StateExecutionException_ForConsumingAlerts around an InvalidMetricException, and the message
 * ends with the alert's string form so the log shows which alert was refused.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.InvalidMetricException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.State;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateExecutionException;

/**
 * Rejects the alert: its metric is collected by the server itself.
 */
public class LogError_AlertFor_CoreEMMetric_State extends State
{
  public LogError_AlertFor_CoreEMMetric_State()
  {
    super("LogError_AlertFor_CoreEMMetric_State");
  }

  public void executeUsing(ExecutionContext ec, InputEvent ie) throws StateExecutionException
  {
    // The cast needs an AlertInputEvent; another event type throws ClassCastException instead of
    // this rejection.
    throw new StateExecutionException_ForConsumingAlerts(
      new InvalidMetricException("Rejected: its metric is collected by the server itself. " + ((AlertInputEvent) ie).getAlert()));
  }
}
