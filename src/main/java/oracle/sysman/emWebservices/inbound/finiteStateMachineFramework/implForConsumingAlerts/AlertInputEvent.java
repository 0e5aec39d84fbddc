package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.Alert;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;

/**
 * The one input of a run: the alert being consumed.
 */
public class AlertInputEvent implements InputEvent
{
  private final Alert mAlert;

  /**
   * The alert may be null; InitialState_ForConsumingAlerts rejects a run whose event holds none.
   */
  public AlertInputEvent(Alert alert)
  {
    mAlert = alert;
  }

  public Alert getAlert()
  {
    return mAlert;
  }
}
