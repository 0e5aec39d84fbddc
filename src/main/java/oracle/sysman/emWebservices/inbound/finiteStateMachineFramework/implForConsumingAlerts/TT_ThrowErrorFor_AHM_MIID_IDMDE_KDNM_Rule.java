/*
 * Composite rule with three children. The generic-metric check is wrapped in NegatorRuleWrapper,
 * the metric-integrator check is added as built, and the key-match check is wrapped in
 * NegatorRuleWrapper.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.CompositeANDRule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.NegatorRuleWrapper;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;

public class TT_ThrowErrorFor_AHM_MIID_IDMDE_KDNM_Rule extends CompositeANDRule
{

  public TT_ThrowErrorFor_AHM_MIID_IDMDE_KDNM_Rule()
  {
    super("TT_ThrowErrorFor_AHM_MIID_IDMDE_KDNM_Rule");
  }

  protected void defineChildRules()
  {
    Rule assertAlertHasGenericMetricRule  = new AssertAlertHasGenericMetric_Rule();
    Rule assertMetricIntegratorDefinedRule = new AssertMetricIntegratorDefined_Rule();
    Rule assertMetricAlertKeysMatchRule = new AssertMetricAlertKeysMatch_Rule();

    Rule negatedAlertHasGenericMetricRule = new NegatorRuleWrapper(assertAlertHasGenericMetricRule);
    // The key-match check is the child that sets this rule apart from
    // TT_LogAlertFor_AHM_MIID_IDMDE_Rule, which adds it unwrapped and also has target and
    // response-metric checks.
    Rule negatedAlertKeysMatchRule = new NegatorRuleWrapper(assertMetricAlertKeysMatchRule);

    super.addRule(negatedAlertHasGenericMetricRule);
    super.addRule(assertMetricIntegratorDefinedRule);
    super.addRule(negatedAlertKeysMatchRule);

  }

}
