package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateTransitions;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateTransitionsFactory;

public class StateTransitionsFactory_ForConsumingAlerts extends StateTransitionsFactory
{
    /**
     * Shared by every factory instance. It is built lazily once under the method lock.
     */
    protected static StateTransitions_ForConsumingAlerts instance;

    /**
     * synchronized keeps two threads from each creating their own transitions object on first use.
     */
    public synchronized StateTransitions getStateTransitionsInstance()
    {
        if (instance == null)
        {
            instance = new StateTransitions_ForConsumingAlerts();
        }

        return instance;
    }
}
