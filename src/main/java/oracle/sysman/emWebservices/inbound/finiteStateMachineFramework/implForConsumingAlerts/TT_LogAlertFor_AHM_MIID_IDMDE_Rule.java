/*
 * Composite rule that fills its CompositeANDRule parent with six children. The generic-metric
 * check is wrapped in NegatorRuleWrapper. The integrator, key-match, not-blacked-out, target-up
 * and not-response-metric checks are added as built.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.CompositeANDRule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.NegatorRuleWrapper;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;

public class TT_LogAlertFor_AHM_MIID_IDMDE_Rule extends CompositeANDRule 
{

  public TT_LogAlertFor_AHM_MIID_IDMDE_Rule()
  {
    super("TT_LogAlertFor_AHM_MIID_IDMDE_Rule");
  }

  protected void defineChildRules() 
  {
    Rule assertAlertHasGenericMetricRule  = new AssertAlertHasGenericMetric_Rule();
    Rule assertMetricIntegratorDefinedRule = new AssertMetricIntegratorDefined_Rule();
    Rule assertMetricAlertKeysMatchRule = new AssertMetricAlertKeysMatch_Rule();
    Rule assertTargetNotBlackedOutRule = new AssertTargetNotBlackedOut_Rule();
    Rule assertTargetUpRule = new AssertTargetUp_Rule();
    Rule assertMetricIsNotResponseMetricRule = new AssertMetricIsNotResponseMetric_Rule();

    // The only child wrapped in NegatorRuleWrapper; TT_ThrowErrorFor_AHM_MIID_IDMDE_KDNM_Rule also
    // wraps the key-match check.
    Rule negatedAlertHasGenericMetricRule = new NegatorRuleWrapper(assertAlertHasGenericMetricRule);

    super.addRule(negatedAlertHasGenericMetricRule);
    super.addRule(assertMetricIntegratorDefinedRule);
    super.addRule(assertMetricAlertKeysMatchRule);
    super.addRule(assertTargetNotBlackedOutRule);
    super.addRule(assertTargetUpRule);
	// Sixth child. TT_LogAlertFor_MIIDResponseMetric_Rule wraps this same check in
	// NegatorRuleWrapper instead, and both rules lead to the same state in
	// TF_ValidateAlert_StateHandler.
	super.addRule(assertMetricIsNotResponseMetricRule);
  }
}
