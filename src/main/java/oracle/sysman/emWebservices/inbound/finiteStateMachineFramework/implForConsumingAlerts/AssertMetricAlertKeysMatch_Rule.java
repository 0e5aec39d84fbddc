package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;

/**
 * True when the alert has as many key values as its metric has key columns; follows
 * AssertMetricIntegratorDefined_Rule, which learns that number.
 */
public class AssertMetricAlertKeysMatch_Rule extends Rule
{
  public AssertMetricAlertKeysMatch_Rule()
  {
    super("AssertMetricAlertKeysMatch_Rule");
  }

  public boolean evaluate(InputEvent ie, ExecutionContext ec)
  {
    // Evaluate this after AssertMetricIntegratorDefined_Rule, which sets the count. For a missing
    // metric the count is 0, so only an alert with no key values matches it. Two key values match
    // only a key count of 2.
    return ((AlertInputEvent) ie).getAlert().getKeyValues().length
           == ((ExecutionContext_ForConsumingAlerts) ec).getNumKeysInMetricDefinition();
  }
}
