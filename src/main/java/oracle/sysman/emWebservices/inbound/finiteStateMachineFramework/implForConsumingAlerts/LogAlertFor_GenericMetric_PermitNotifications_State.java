package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.Alert;

/**
 * Logs the alert against the generic metric of its target type, which has no keys.
 */
public class LogAlertFor_GenericMetric_PermitNotifications_State extends LogAlert_PermitNotifications_State
{
  public LogAlertFor_GenericMetric_PermitNotifications_State()
  {
    super("LogAlertFor_GenericMetric_PermitNotifications_State");
  }

  protected String getMetricCategory(Alert alert)
  {
    return AssertAlertHasGenericMetric_Rule.GENERIC_CATEGORY;
  }

  protected String getMetricName(Alert alert)
  {
    return AssertAlertHasGenericMetric_Rule.GENERIC_METRIC;
  }

  protected String[] getKeyValues(Alert alert)
  {
    // With no key values the alert is logged under the key " ", and no composite key GUID goes to
    // the context.
    return new String[0];
  }
}
