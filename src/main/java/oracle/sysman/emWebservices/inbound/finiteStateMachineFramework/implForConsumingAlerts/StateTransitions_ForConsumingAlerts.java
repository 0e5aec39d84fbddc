/*
 * Assembles the state machine for consuming alerts: buildHandlerChain registers the transition
 * handlers and getInitialState supplies the start state. Each handler, like the authentication and
 * authorization ones, names a source state and maps its rules to next states.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.AbstractStateTransitions;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InitialState;

public class StateTransitions_ForConsumingAlerts extends AbstractStateTransitions
{
    /**
     * Handlers are added in the sequence written. It starts with initial, authentication,
     * authorization and alert validation, followed by handlers for logging alerts, retrieving the
     * alert GUID and logging error outcomes.
     */
    protected void buildHandlerChain()
    {
        addHandler(new TF_Initial_StateHandler());
        addHandler(new TF_Authentication_StateHandler());
        addHandler(new TF_Authorization_StateHandler());
	addHandler(new TF_ValidateAlert_StateHandler());
	addHandler(new TF_LogError_PIINRIEM_StateHandler());
	addHandler(new TF_LogAlertFor_GenericMetric_PermitNotifications_StateHandler());
	addHandler(new TF_LogAlertFor_IntegMetric_PermitNotifications_StateHandler());
	addHandler(new TF_RetrieveGenericAlertGUID_StateHandler());
	addHandler(new TF_RetrieveIntegrationAlertGUID_StateHandler());
	addHandler(new TF_LogError_AlertFor_CoreEMMetric_StateHandler());
	addHandler(new TF_LogError_AFIDM_IDMDNE_GMDNE_StateHandler());
	addHandler(new TF_LogError_AHM_MIG_GMDNE_StateHandler());
	addHandler(new TF_LogError_AFIDM_IDMDE_KDNM_StateHandler());
	addHandler(new TF_LogError_TargetIsBlackedOut_StateHandler());
	addHandler(new TF_LogError_TargetIsDown_StateHandler());	
	addHandler(new TF_LogError_MIID_IDMDNE_PIINRIEM_StateHandler());
    }

    /**
     * Returns a new InitialState_ForConsumingAlerts on every call rather than a shared instance.
     */
    public InitialState getInitialState()
    {
        return new InitialState_ForConsumingAlerts();
    }    
}
