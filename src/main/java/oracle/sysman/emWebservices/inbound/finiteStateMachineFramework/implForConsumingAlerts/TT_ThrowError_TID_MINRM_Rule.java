package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.CompositeANDRule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.NegatorRuleWrapper;

/**
 * True when the alert's target is down and its metric is not the Response metric.
 */
public class TT_ThrowError_TID_MINRM_Rule extends CompositeANDRule
{
  public TT_ThrowError_TID_MINRM_Rule()
  {
    super("TT_ThrowError_TID_MINRM_Rule");
  }

  protected void defineChildRules()
  {
    // The target-up check is negated by wrapping it. The AND is true only when both children are
    // true.
    super.addRule(new NegatorRuleWrapper(new AssertTargetUp_Rule()));
    super.addRule(new AssertMetricIsNotResponseMetric_Rule());
  }
}
