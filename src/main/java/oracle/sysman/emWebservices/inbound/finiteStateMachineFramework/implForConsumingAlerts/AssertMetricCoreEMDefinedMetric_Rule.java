/*
 * Checks whether the alert's own category and metric name exist with source CORE for its target
 * type. Unlike the integrator and generic rules, it caches nothing and queries on every
 * evaluation.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.Alert;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.RuleEvaluationException;

/**
 * True when the alert's metric is one the server itself collects (MGMT_METRICS, SOURCE 'CORE').
 */
public class AssertMetricCoreEMDefinedMetric_Rule extends Rule
{
  public AssertMetricCoreEMDefinedMetric_Rule()
  {
    super("AssertMetricCoreEMDefinedMetric_Rule");
  }

  public boolean evaluate(InputEvent ie, ExecutionContext ec) throws RuleEvaluationException
  {
    Alert alert = ((AlertInputEvent) ie).getAlert();
    // Any row counts, even one with zero key columns; -1 means none. SQL errors arrive as
    // RuleEvaluationException.
    return AssertMetricIntegratorDefined_Rule.findMetric(alert.getTargetType(), alert.getCategory(),
                                                         alert.getMetricName(), "CORE") >= 0;
  }
}
