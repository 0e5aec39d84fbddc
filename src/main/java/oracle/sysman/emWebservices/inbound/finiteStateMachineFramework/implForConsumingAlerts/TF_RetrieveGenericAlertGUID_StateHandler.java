/*
 * The single transition out of RetrieveGenericAlertGUID_State. TT_ConsumingAlerts_EndStateRule
 * leads to EndState_ForConsumingAlerts.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

/**
 * Transitions out of RetrieveGenericAlertGUID_State.
 */
public class TF_RetrieveGenericAlertGUID_StateHandler extends TF_SingleRule_StateHandler
{
  public TF_RetrieveGenericAlertGUID_StateHandler()
  {
    super(RetrieveGenericAlertGUID_State.class, new TT_ConsumingAlerts_EndStateRule(), new EndState_ForConsumingAlerts());
  }
}
