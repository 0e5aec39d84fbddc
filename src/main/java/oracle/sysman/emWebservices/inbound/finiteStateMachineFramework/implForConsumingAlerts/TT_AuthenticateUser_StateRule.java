/*
 * Rule that always succeeds: evaluate ignores its input event and execution context, writes an
 * entry and an exit debug message, and returns true. It never actually throws the
 * RuleEvaluationException it declares.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.RuleEvaluationException;

import org.apache.log4j.Category;

/*******************************************
 *
 * User authentication rule; a simple
 * implementation that always returns success.
 * 
 ******************************************/
public class TT_AuthenticateUser_StateRule extends Rule 
{
  /**
   * Per-instance logger, unlike the static one in TF_ValidateAlert_StateHandler. Its category
   * string is not this class's name.
   */
  private Category category = Category.getInstance("oracle.sysman.webservices.inbound.finiteStateMachineFramework.implForConsumingAlerts.TransitionToAuthenticateUser_StateRule");

  public TT_AuthenticateUser_StateRule()
  {
    // Passes this class's own name to Rule as the rule name.
    super("TT_AuthenticateUser_StateRule");
  }

  public boolean evaluate(InputEvent ie, ExecutionContext ec) throws RuleEvaluationException
  {
		this.category.debug("Entered TT_AuthenticateUser_StateRule::evaluate(InputEvent input, ExecutionContext context)");

		category.debug("Exiting TT_AuthenticateUser_StateRule::evaluate(InputEvent input, ExecutionContext context) with successful status.");
		

    // Constant result: neither ie nor ec is read, so null arguments cause no failure here.
    return true;
	}
}
