/*
 * The single transition out of RetrieveIntegrationAlertGUID_State. TT_ConsumingAlerts_EndStateRule
 * leads to EndState_ForConsumingAlerts.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

/**
 * Transitions out of RetrieveIntegrationAlertGUID_State.
 */
public class TF_RetrieveIntegrationAlertGUID_StateHandler extends TF_SingleRule_StateHandler
{
  public TF_RetrieveIntegrationAlertGUID_StateHandler()
  {
    super(RetrieveIntegrationAlertGUID_State.class, new TT_ConsumingAlerts_EndStateRule(), new EndState_ForConsumingAlerts());
  }
}
