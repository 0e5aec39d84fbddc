package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.Alert;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.CorruptDataSetException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.State;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateExecutionException;

import org.apache.log4j.Category;

/**
 * 
 * This is final state in which the WebServices job ends its execution if the target (for which it received an alert) is down.
**/
public class LogError_TargetIsDown_State
 extends State
{
  /**
   * The default constructor
   */
  public LogError_TargetIsDown_State()
  {
    // The name passed up is the class name, matching the name used in log messages.
    super("LogError_TargetIsDown_State");
  }

 
  /**
   * overriding the superclass method
   * @param  ec  contains all the data which the state can use while executing.
   * @param  ie    represents the input event for which a state has to be executed.
  **/
  public void executeUsing(ExecutionContext ec, InputEvent ie)
    throws StateExecutionException, CorruptDataSetException
  {
    // write to log
    category.info("Entered LogError_TargetIsDown_State::executeUsing(ExecutionContext ec, InputEvent ie)");

    // get the Alert out of AlertInputEvent.
    AlertInputEvent aie    = (AlertInputEvent)ie;
    // The cast above fails with ClassCastException if the event is not an AlertInputEvent.
    Alert           alert  = aie.getAlert();
    // The message carries the full alert text so the rejection can be traced from the log or the
    // exception alone.
    String          msg = "LogError_TargetIsDown_State::executeUsing(ExecutionContext ec, InputEvent ie) >> Received an alert for a target which is currently down. Rejecting...\n" +
		             alert.toString();

    // write to log
    category.debug(msg);

    // throw StateExecutionException
    throw new StateExecutionException(msg);
  }

  /** log category attribute for this class **/
  private Category category = Category.getInstance(
                                "oracle.sysman.webservices." +
                                "inbound.finiteStateMachineFramework." + 
								"implForConsumingAlerts.LogError_TargetIsDown_State");
}
