/*
 * The single transition out of LogError_AlertFor_CoreEMMetric_State.
 * TT_ConsumingAlerts_EndStateRule maps it to EndState_ForConsumingAlerts.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

/**
 * Transitions out of LogError_AlertFor_CoreEMMetric_State.
 */
public class TF_LogError_AlertFor_CoreEMMetric_StateHandler extends TF_SingleRule_StateHandler
{
  public TF_LogError_AlertFor_CoreEMMetric_StateHandler()
  {
    super(LogError_AlertFor_CoreEMMetric_State.class, new TT_ConsumingAlerts_EndStateRule(), new EndState_ForConsumingAlerts());
  }
}
