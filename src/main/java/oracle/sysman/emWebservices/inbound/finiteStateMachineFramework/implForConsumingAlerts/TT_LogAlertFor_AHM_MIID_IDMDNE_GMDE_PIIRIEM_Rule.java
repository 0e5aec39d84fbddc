/*
 * Composite rule with six children, added in a fixed order. The generic-metric, metric-integrator
 * and core-metric checks are each wrapped in NegatorRuleWrapper. The repository-definition,
 * not-blacked-out and target-up checks follow as built. TF_ValidateAlert_StateHandler links this
 * rule to the generic-metric logging state.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.CompositeANDRule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.NegatorRuleWrapper;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;

public class TT_LogAlertFor_AHM_MIID_IDMDNE_GMDE_PIIRIEM_Rule extends CompositeANDRule
{

  public TT_LogAlertFor_AHM_MIID_IDMDNE_GMDE_PIIRIEM_Rule()
  {
    super("TT_LogAlertFor_AHM_MIID_IDMDNE_GMDE_PIIRIEM_Rule");
  }

  protected void defineChildRules()
  {
    Rule assertAlertHasGenericMetricRule  = new AssertAlertHasGenericMetric_Rule();
    Rule assertMetricIntegratorDefinedRule = new AssertMetricIntegratorDefined_Rule();
    Rule assertMetricCoreEMDefinedMetricRule = new AssertMetricCoreEMDefinedMetric_Rule();
    Rule assertGenericMetricDefinitionExistInRepoRule = new AssertGenericMetricDefinitionExistInRepo_Rule();
    Rule assertTargetNotBlackedOutRule = new AssertTargetNotBlackedOut_Rule();
    Rule assertTargetUpRule = new AssertTargetUp_Rule();


    // Three wrappers over the first three checks; the wrapped objects are the local instances
    // created just above.
    Rule negatedAlertHasGenericMetricRule = new NegatorRuleWrapper(assertAlertHasGenericMetricRule);
    Rule negatedMetricIntegratorDefinedRule = new NegatorRuleWrapper(assertMetricIntegratorDefinedRule);
    Rule negatedMetricCoreEMDefinedMetricRule = new NegatorRuleWrapper(assertMetricCoreEMDefinedMetricRule);

    super.addRule(negatedAlertHasGenericMetricRule);
    super.addRule(negatedMetricIntegratorDefinedRule);
    super.addRule(negatedMetricCoreEMDefinedMetricRule);
    // The remaining three children are added directly. TT_ThrowErrorFor_AHM_MIID_IDMDNE_GMDNE_Rule
    // has the same three wrapped children but wraps this repository check as well and has no
    // target checks.
    super.addRule(assertGenericMetricDefinitionExistInRepoRule);
    super.addRule(assertTargetNotBlackedOutRule);
    super.addRule(assertTargetUpRule);
  }
}
