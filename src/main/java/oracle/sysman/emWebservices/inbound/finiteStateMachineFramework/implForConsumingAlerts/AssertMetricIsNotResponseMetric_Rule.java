/*
 * Holds for every alert whose category is not exactly "Response".
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;

/**
 * True unless the alert is about the Response (availability) metric.
 */
public class AssertMetricIsNotResponseMetric_Rule extends Rule
{
  public AssertMetricIsNotResponseMetric_Rule()
  {
    super("AssertMetricIsNotResponseMetric_Rule");
  }

  public boolean evaluate(InputEvent ie, ExecutionContext ec)
  {
    // The comparison is case-sensitive and untrimmed. A null category holds because equals(null)
    // is false, and "response" also holds.
    return !"Response".equals(((AlertInputEvent) ie).getAlert().getCategory());
  }
}
