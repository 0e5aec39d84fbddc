/*
 * Turns one external alert into a logged violation by driving a state machine. The alert goes into
 * a DataSet, and a feeder built from that set yields input events. The current state executes each
 * event, and the transitions pick the next state, until an end state has run or the input runs
 * out. The violation's GUID is then read from the execution context's result.
 */
package oracle.sysman.emWebservices.inbound.consumingExternalAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.CorruptDataSetException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.DataSet;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.EndState;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContextFactory;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.MachineDataFeeder;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.MachineDataFeederFactory;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.State;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateExecutionException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateTransitions;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateTransitionsFactory;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts.ExecutionContextFactory_ForConsumingAlerts;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts.ExecutionResult_ForConsumingAlerts;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts.MachineDataFeederFactory_ForConsumingAlerts;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts.StateTransitionsFactory_ForConsumingAlerts;

/**
 * Consumes one external alert: runs the state machine for consuming alerts on it.
 */
public class AlertConsumer
{
  /**
   * The three factories are shared by every call, and each call asks them for the transitions,
   * context and feeder it uses.
   */
  private static final StateTransitionsFactory TRANSITIONS = new StateTransitionsFactory_ForConsumingAlerts();
  private static final ExecutionContextFactory CONTEXTS = new ExecutionContextFactory_ForConsumingAlerts();
  private static final MachineDataFeederFactory FEEDERS = new MachineDataFeederFactory_ForConsumingAlerts();

  /**
   * @return the GUID of the violation the alert was logged as
   * @throws StateExecutionException when the alert is rejected; its cause says why
   */
  public String consumeAlert(Alert alert) throws StateExecutionException, CorruptDataSetException
  {
    DataSet ds = new DataSet();
    // The alert is the only item in the data set, stored under the name Alert.
    ds.addDataItem("Alert", alert);
    StateTransitions transitions = TRANSITIONS.getStateTransitionsInstance();
    ExecutionContext ec = CONTEXTS.getExecutionContextInstance();
    MachineDataFeeder feeder = FEEDERS.getMachineDataFeederInstanceFor(ds);
    State state = transitions.getInitialState();
    while (feeder.hasMoreInput())
    {
      InputEvent ie = feeder.getNextInputEvent();
      // The state runs before the end check, so an end state's own work is done, and getNextState
      // is never called with an end state.
      state.executeUsing(ec, ie);
      if (state instanceof EndState)
      {
        break;
      }
      state = transitions.getNextState(state, ie, ec);
    }
    // The cast requires the context's result to be an ExecutionResult_ForConsumingAlerts. When the
    // feeder has no input, no state has run before this read.
    return ((ExecutionResult_ForConsumingAlerts) ec.getResult()).getAlertGUID();
  }
}
