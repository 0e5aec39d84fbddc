/*
 * Composite rule whose defineChildRules adds four child rules, none wrapped in NegatorRuleWrapper,
 * to its CompositeANDRule parent in a fixed order. The order is AssertAlertHasGenericMetric_Rule,
 * AssertGenericMetricDefinitionExistInRepo_Rule, AssertTargetNotBlackedOut_Rule and
 * AssertTargetUp_Rule.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.CompositeANDRule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;

public class TT_LogAlertFor_AHM_MIG_GMDE_Rule extends CompositeANDRule 
{
  public TT_LogAlertFor_AHM_MIG_GMDE_Rule()
  {
    super("TT_LogAlertFor_AHM_MIG_GMDE_Rule");
  }

  /**
   * Creates new child instances on every call, so no child object is shared with other composite
   * rules.
   */
  protected void defineChildRules() {
    Rule assertAlertHasGenericMetricRule = new AssertAlertHasGenericMetric_Rule();
    Rule assertGenericMetricDefinitionExistInRepoRule = new AssertGenericMetricDefinitionExistInRepo_Rule();
    Rule assertTargetNotBlackedOutRule = new AssertTargetNotBlackedOut_Rule();
    Rule assertTargetUpRule = new AssertTargetUp_Rule();

    super.addRule(assertAlertHasGenericMetricRule);
    super.addRule(assertGenericMetricDefinitionExistInRepoRule);
    super.addRule(assertTargetNotBlackedOutRule);
    super.addRule(assertTargetUpRule);
  }
  
}
