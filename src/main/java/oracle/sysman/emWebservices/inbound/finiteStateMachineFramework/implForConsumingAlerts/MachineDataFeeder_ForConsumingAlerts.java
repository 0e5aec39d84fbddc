package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.Alert;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.DataSet;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.MachineDataFeeder;

/**
 * This class is concrete MachineDataFeeder that produces InputEvents for the FSM
 * responsible for consuming alerts. 
 */
public class MachineDataFeeder_ForConsumingAlerts 
  extends MachineDataFeeder
{
  protected InputEvent mEvent;

  /**
   * Constructor
   * @param ds DataSet
   */
  public MachineDataFeeder_ForConsumingAlerts(DataSet ds)
  {
    super(ds);
  }

  /**
   * This method is implementation of getNextInputEvent of super class
   */
  public InputEvent getNextInputEvent()
  {
    // Create a new input event only on first call
    if (mEvent == null)
    {
      // The data set must hold an Alert under the key "Alert"; a missing item yields a null alert
      // inside the event.
      Alert alert = (Alert)mDataSet.getDataItem("Alert");
      mEvent = new AlertInputEvent(alert);
    }
    return mEvent;
  }

  /**
   * This implementation always returns true.
   * @return  true
   */
  public boolean hasMoreInput()
  {
    // Input never runs out, so the machine must stop through its states, not through this feeder.
    return true;
  }
}
