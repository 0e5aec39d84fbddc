package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContextFactory;

/**
 * This class represents the factory for creating instances
 * of the implementation (ExecutionContext_ForConsumingAlerts) of
 * ServiceExecutionContext.
 */
public class ExecutionContextFactory_ForConsumingAlerts
       extends ExecutionContextFactory
{
    /**
     * Returns an instance of ExecutionContext_ForConsumingAlerts.
     * @return an instance of ExecutionContext_ForConsumingAlerts
     */
    public ExecutionContext getExecutionContextInstance()
    {
        // A new context is returned on every call, so cached rule results and GUIDs never carry
        // over between state machine executions.
        return new ExecutionContext_ForConsumingAlerts();
    }
}
