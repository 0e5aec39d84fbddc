/*
 * Rule whose evaluate reads neither the input event nor the execution context. It logs entry and
 * exit at debug level and always returns true, never throwing RuleEvaluationException.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.RuleEvaluationException;

import org.apache.log4j.Category;

/**************************************************
 *
 * Authorization rule for pushing alerts in;
 * always returns true.
 *
 *************************************************/
public class TT_Authorization_StateRule extends Rule 
{
  /**
   * Instance field rather than static, so each rule object looks up its own logger. The category
   * string differs from the class name.
   */
  private Category category = Category.getInstance("oracle.sysman.webservices.inbound.finiteStateMachineFramework.implForConsumingAlerts.TransitionToAuthorizationStateRule");

  public TT_Authorization_StateRule()
  {
    // The rule name given to Rule is this class's simple name.
    super("TT_Authorization_StateRule");
  }

  public boolean evaluate(InputEvent ie, ExecutionContext ec) throws RuleEvaluationException
  {
		this.category.debug("Entered TT_Authorization_StateRule::evaluate(InputEvent ie, ExecutionContext ec)");

		category.debug("Exiting TT_Authorization_StateRule::evaluate(InputEvent ie, ExecutionContext ec) with successful status");
    // Fixed true: no condition is checked, so null ie or ec is never dereferenced.
    return true;
	}
}
