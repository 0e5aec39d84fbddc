/*
 * Composite rule with three children: AssertMetricIsNotResponseMetric_Rule wrapped in
 * NegatorRuleWrapper, then the metric-integrator and alert-key-match checks as built.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.CompositeANDRule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.NegatorRuleWrapper;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;

public class TT_LogAlertFor_MIIDResponseMetric_Rule extends CompositeANDRule
{

  public TT_LogAlertFor_MIIDResponseMetric_Rule()
  {
    super("TT_LogAlertFor_MIIDResponseMetric_Rule");
  }

  protected void defineChildRules()
  {
    Rule assertMetricIsNotResponseMetricRule = new AssertMetricIsNotResponseMetric_Rule();
    Rule assertMetricIntegratorDefinedRule = new AssertMetricIntegratorDefined_Rule();
    Rule assertMetricAlertKeysMatchRule = new AssertMetricAlertKeysMatch_Rule();
    
    // The wrapped check is the one TT_LogAlertFor_AHM_MIID_IDMDE_Rule adds unwrapped. That gives
    // the two rules opposite treatment of that child.
    Rule negatedMetricIsNotResponseMetricRule = new NegatorRuleWrapper(assertMetricIsNotResponseMetricRule);

    super.addRule(negatedMetricIsNotResponseMetricRule);
    super.addRule(assertMetricIntegratorDefinedRule);
    super.addRule(assertMetricAlertKeysMatchRule);
  }

}
