/*
 * The single transition out of LogError_AFIDM_IDMDNE_GMDNE_State. TT_ConsumingAlerts_EndStateRule
 * leads to EndState_ForConsumingAlerts.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

/**
 * Transitions out of LogError_AFIDM_IDMDNE_GMDNE_State.
 */
public class TF_LogError_AFIDM_IDMDNE_GMDNE_StateHandler extends TF_SingleRule_StateHandler
{
  public TF_LogError_AFIDM_IDMDNE_GMDNE_StateHandler()
  {
    super(LogError_AFIDM_IDMDNE_GMDNE_State.class, new TT_ConsumingAlerts_EndStateRule(), new EndState_ForConsumingAlerts());
  }
}
