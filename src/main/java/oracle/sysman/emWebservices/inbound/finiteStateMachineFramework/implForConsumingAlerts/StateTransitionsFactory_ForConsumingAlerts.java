package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateTransitions;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateTransitionsFactory;

public class StateTransitionsFactory_ForConsumingAlerts extends StateTransitionsFactory
{
    /**
     * Shared by every factory instance. It is built lazily once under the class lock.
     */
    protected static StateTransitions_ForConsumingAlerts instance;

    /**
     * The class lock keeps two threads, even on two factories, from each creating their own
     * transitions object on first use.
     */
    public StateTransitions getStateTransitionsInstance()
    {
        synchronized (StateTransitionsFactory_ForConsumingAlerts.class)
        {
            if (instance == null)
            {
                instance = new StateTransitions_ForConsumingAlerts();
            }
        }

        return instance;
    }
}
