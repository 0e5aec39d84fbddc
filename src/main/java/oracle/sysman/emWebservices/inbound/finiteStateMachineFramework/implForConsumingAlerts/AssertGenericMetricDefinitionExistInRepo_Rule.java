/*
 * Checks once per run whether the generic metric is defined for the alert's target type. The
 * answer and an evaluated flag are cached in the context because the rule itself is shared between
 * runs.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.RuleEvaluationException;

/**
 * True when the generic metric is defined for the alert's target type. The answer is kept in the
 * context.
 */
public class AssertGenericMetricDefinitionExistInRepo_Rule extends Rule
{
  public AssertGenericMetricDefinitionExistInRepo_Rule()
  {
    super("AssertGenericMetricDefinitionExistInRepo_Rule");
  }

  public boolean evaluate(InputEvent ie, ExecutionContext ec) throws RuleEvaluationException
  {
    ExecutionContext_ForConsumingAlerts customEC = (ExecutionContext_ForConsumingAlerts) ec;
    if (!customEC.hasDoesGenericMetricDefExistInRepoBeenEvaluated())
    {
      // A null source matches either source. Only whether a row was found matters, so the key
      // count is dropped.
      customEC.setDoesGenericMetricDefinitionExistInRepo(AssertMetricIntegratorDefined_Rule.findMetric(
        ((AlertInputEvent) ie).getAlert().getTargetType(), AssertAlertHasGenericMetric_Rule.GENERIC_CATEGORY,
        AssertAlertHasGenericMetric_Rule.GENERIC_METRIC, null) >= 0);
      // Set after the lookup, so a failed query leaves the flag false and the next evaluation
      // retries.
      customEC.setHasDoesGenericMetricDefExistInRepoBeenEvaluated(true);
    }
    return customEC.doesGenericMetricDefinitionExistInRepo();
  }
}
