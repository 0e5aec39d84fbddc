/*
 * Decides whether an alert is treated as an alert on the generic metric. The two constants are
 * also used by the generic logging state and the generic-definition rule.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.Alert;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;

/**
 * True when the alert names no metric of its own (no category and no metric name) or names the
 * generic metric, GenericExternalAlertMetric / Alert.
 */
public class AssertAlertHasGenericMetric_Rule extends Rule
{
  public static final String GENERIC_CATEGORY = "GenericExternalAlertMetric";
  public static final String GENERIC_METRIC = "Alert";

  public AssertAlertHasGenericMetric_Rule()
  {
    super("AssertAlertHasGenericMetric_Rule");
  }

  public boolean evaluate(InputEvent ie, ExecutionContext ec)
  {
    Alert alert = ((AlertInputEvent) ie).getAlert();
    // Example: category " " with metric null holds. GenericExternalAlertMetric with metric null
    // fails both halves. The second half matches exactly, with case and spaces included.
    return (isBlank(alert.getCategory()) && isBlank(alert.getMetricName()))
           || (GENERIC_CATEGORY.equals(alert.getCategory()) && GENERIC_METRIC.equals(alert.getMetricName()));
  }

  static boolean isBlank(String value)
  {
    // Null, empty and whitespace-only values count alike.
    return value == null || value.trim().length() == 0;
  }
}
