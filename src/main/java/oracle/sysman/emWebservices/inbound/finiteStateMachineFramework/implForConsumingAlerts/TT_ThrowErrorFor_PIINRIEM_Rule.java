/*
 * Inverts AssertProducerID_isRecognizedInEM_Rule: evaluate returns the opposite of the superclass
 * result.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.RuleEvaluationException;

public class TT_ThrowErrorFor_PIINRIEM_Rule extends AssertProducerID_isRecognizedInEM_Rule
{

  /**
   * Passes no rule name; the superclass no-argument constructor runs implicitly.
   */
  public TT_ThrowErrorFor_PIINRIEM_Rule()
  {
  }

  public boolean evaluate(InputEvent ie, ExecutionContext ec)
  	throws RuleEvaluationException
  {
  	// Exceptions thrown by the superclass evaluate propagate unchanged; only a returned boolean is
  	// negated.
  	return !super.evaluate(ie, ec);
  }
  
}
