/*
 * The transition table for LogAlertFor_IntegMetric_PermitNotifications_State. Its only rule,
 * TT_RetrieveAlertGUID_StateRule, leads to RetrieveIntegrationAlertGUID_State.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

/**
 * Transitions out of LogAlertFor_IntegMetric_PermitNotifications_State.
 */
public class TF_LogAlertFor_IntegMetric_PermitNotifications_StateHandler extends TF_SingleRule_StateHandler
{
  public TF_LogAlertFor_IntegMetric_PermitNotifications_StateHandler()
  {
    super(LogAlertFor_IntegMetric_PermitNotifications_State.class, new TT_RetrieveAlertGUID_StateRule(), new RetrieveIntegrationAlertGUID_State());
  }
}
