/*
 * Composite rule with a single child, AssertMetricCoreEMDefinedMetric_Rule, added without a
 * NegatorRuleWrapper.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.CompositeANDRule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;

public class TT_ThrowErrorFor_AHM_MIEMCore_Rule extends CompositeANDRule 
{
  public TT_ThrowErrorFor_AHM_MIEMCore_Rule()
  {
    super("TT_ThrowErrorFor_AHM_MIEMCore_Rule");
  }

  protected void defineChildRules() {
    // The same check appears wrapped in NegatorRuleWrapper in the MIID_IDMDNE rules.
    Rule assertMetricCoreEMDefinedMetricRule = new AssertMetricCoreEMDefinedMetric_Rule();

    super.addRule(assertMetricCoreEMDefinedMetricRule);
  }
}
