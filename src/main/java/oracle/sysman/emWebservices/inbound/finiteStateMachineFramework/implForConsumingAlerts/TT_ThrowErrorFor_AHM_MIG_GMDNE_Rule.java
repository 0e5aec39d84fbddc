/*
 * Composite rule with two children: AssertAlertHasGenericMetric_Rule as built, then
 * AssertGenericMetricDefinitionExistInRepo_Rule wrapped in NegatorRuleWrapper.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.CompositeANDRule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.NegatorRuleWrapper;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;

public class TT_ThrowErrorFor_AHM_MIG_GMDNE_Rule extends CompositeANDRule 
{
  public TT_ThrowErrorFor_AHM_MIG_GMDNE_Rule()
  {
    super("TT_ThrowErrorFor_AHM_MIG_GMDNE_Rule");
  }

  protected void defineChildRules() {
    Rule assertAlertHasGenericMetricRule = new AssertAlertHasGenericMetric_Rule();
    Rule assertGenericMetricDefinitionExistInRepoRule = new AssertGenericMetricDefinitionExistInRepo_Rule();

    // TT_LogAlertFor_AHM_MIG_GMDE_Rule adds this repository check unwrapped next to the same
    // generic-metric check. The two rules therefore differ in this child and in that rule's target
    // checks.
    Rule negatedGenericMetricDefinitionExistInRepoRule = new NegatorRuleWrapper(assertGenericMetricDefinitionExistInRepoRule);

    super.addRule(assertAlertHasGenericMetricRule);
    super.addRule(negatedGenericMetricDefinitionExistInRepoRule);
  }
}
