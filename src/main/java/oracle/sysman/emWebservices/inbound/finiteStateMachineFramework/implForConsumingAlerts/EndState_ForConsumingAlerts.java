package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.CorruptDataSetException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.EndState;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateExecutionException;

import org.apache.log4j.Category;

/**
 * Terminal state of the alert-consuming state machine; it does no work and only logs entry and
 * exit.
 */
public class EndState_ForConsumingAlerts extends EndState
{
    private Category logCategory = Category.getInstance(
        "oracle.sysman.webservices.inbound.finiteStateMachineFramework." +
            "implForConsumingAlerts.EndState_ForConsumingAlerts");

    /**
     * Invokes the EndState super class constructor passing the State name to it
     */
    public EndState_ForConsumingAlerts()
    {
        // The registered name has no underscore, unlike the class name, so lookups by name must
        // use this exact string.
        super("EndStateForConsumingAlerts");
    }

    /**
     * This method executes this state or simply returns, doing nothing
     * atall.
     * @param ec the ExecutionContext in which this state executes
     * @param ie the InputEvent for the current state executing
     * @throws StateExecutionException in case of any problem while executing this
     * end state
     * @throws CorruptDataSetException
     */
    public void executeUsing(ExecutionContext ec, InputEvent ie)
             throws StateExecutionException, CorruptDataSetException
    {
        // No work is done here; reaching this state only marks the end of the run.
        logCategory.debug("Entered EndState_ForConsumingAlerts::executeUsing"
            + "(ExecutionContext ec, InputEvent ie)");
        logCategory.debug("Exiting EndState_ForConsumingAlerts::executeUsing"
            + "(ExecutionContext ec, InputEvent ie)");
    }
}
