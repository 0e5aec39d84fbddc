/*
 * A state that rejects the alert for an unregistered producer id when its metric is also
 * undefined. executeUsing always throws StateExecutionException_ForConsumingAlerts wrapping an
 * InvalidProducerIDException, not a metric exception, and the alert's string form is appended to
 * the message.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.InvalidProducerIDException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.State;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateExecutionException;

/**
 * Rejects the alert: its metric is not defined and its producer id is not registered.
 */
public class LogError_MIID_IDMDNE_PIINRIEM_State extends State
{
  public LogError_MIID_IDMDNE_PIINRIEM_State()
  {
    super("LogError_MIID_IDMDNE_PIINRIEM_State");
  }

  public void executeUsing(ExecutionContext ec, InputEvent ie) throws StateExecutionException
  {
    // The event is cast to AlertInputEvent, so any other event type fails here with
    // ClassCastException.
    throw new StateExecutionException_ForConsumingAlerts(
      new InvalidProducerIDException("Rejected: its metric is not defined and its producer id is not registered. " + ((AlertInputEvent) ie).getAlert()));
  }
}
