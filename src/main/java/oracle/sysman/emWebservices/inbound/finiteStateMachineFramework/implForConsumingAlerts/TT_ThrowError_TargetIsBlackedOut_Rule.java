/*
 * A rule that holds exactly when AssertTargetNotBlackedOut_Rule does not. A blacked-out target
 * therefore makes it true and selects the error transition.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.RuleEvaluationException;

/**
 * True when the alert's target is blacked out.
 */
public class TT_ThrowError_TargetIsBlackedOut_Rule extends AssertTargetNotBlackedOut_Rule
{
  public boolean evaluate(InputEvent ie, ExecutionContext ec) throws RuleEvaluationException
  {
    // A RuleEvaluationException from the parent propagates unchanged rather than counting as
    // false.
    return !super.evaluate(ie, ec);
  }
}
