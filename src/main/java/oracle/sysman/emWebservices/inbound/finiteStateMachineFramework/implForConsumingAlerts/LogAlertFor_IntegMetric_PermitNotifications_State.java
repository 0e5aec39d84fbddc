/*
 * Supplies the base logging state with the alert's own category, metric name and key values,
 * unchanged.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.Alert;

/**
 * Logs the alert against its own, integrator-defined metric, with its key values.
 */
public class LogAlertFor_IntegMetric_PermitNotifications_State extends LogAlert_PermitNotifications_State
{
  public LogAlertFor_IntegMetric_PermitNotifications_State()
  {
    super("LogAlertFor_IntegMetric_PermitNotifications_State");
  }

  protected String getMetricCategory(Alert alert)
  {
    return alert.getCategory();
  }

  protected String getMetricName(Alert alert)
  {
    return alert.getMetricName();
  }

  protected String[] getKeyValues(Alert alert)
  {
    // The array goes straight to the base class, whose key depends on its length.
    // AssertMetricAlertKeysMatch_Rule compares that length with the metric's key columns.
    return alert.getKeyValues();
  }
}
