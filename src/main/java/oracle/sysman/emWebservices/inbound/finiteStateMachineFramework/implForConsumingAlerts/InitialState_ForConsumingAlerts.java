/*
 * Starts a run by copying the alert's username and password into the ServiceExecutionContext,
 * where Authentication_State reads them.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.Alert;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.CorruptDataSetException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InitialState;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.genericImpl.ServiceExecutionContext;

/**
 * Starts a run: hands the alert's credentials to the context, for authentication.
 */
public class InitialState_ForConsumingAlerts extends InitialState
{
  public InitialState_ForConsumingAlerts()
  {
    super("InitialStateForConsumingAlerts");
  }

  /**
   * The context must be a ServiceExecutionContext and the event an AlertInputEvent, or the casts
   * throw ClassCastException.
   */
  public void executeUsing(ExecutionContext ec, InputEvent ie) throws CorruptDataSetException
  {
    Alert alert = ((AlertInputEvent) ie).getAlert();
    // An event without an alert ends the run as corrupt data rather than failing at the first
    // getter.
    if (alert == null)
    {
      throw new CorruptDataSetException("The data set holds no Alert");
    }
    ServiceExecutionContext serviceEC = (ServiceExecutionContext) ec;
    // Null or empty credentials are copied as they are; Authentication_State rejects them.
    serviceEC.setUsername(alert.getUsername());
    serviceEC.setPassword(alert.getPassword());
  }
}
