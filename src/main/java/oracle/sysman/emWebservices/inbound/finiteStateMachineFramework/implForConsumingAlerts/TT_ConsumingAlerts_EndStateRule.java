/*
 * Rule that accepts every input: evaluate only logs entry and exit at debug level and returns
 * true, without consulting the event or context.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.RuleEvaluationException;

import org.apache.log4j.Category;

public class TT_ConsumingAlerts_EndStateRule extends Rule 
{
	/**
	 * Per-instance logger whose category string is spelled differently from this class's name.
	 */
	private Category category = Category.getInstance("oracle.sysman.webservices.inbound.finiteStateMachineFramework.implForConsumingAlerts.TransitionTo_ConsumingAlerts_EndStateRule");

  public TT_ConsumingAlerts_EndStateRule()
  {
    // Registers the rule under its own class name.
    super("TT_ConsumingAlerts_EndStateRule");
  }

  public boolean evaluate(InputEvent ie, ExecutionContext ec) throws RuleEvaluationException
  {
		this.category.debug("Entered TT_ConsumingAlerts_EndStateRule::evaluate(InputEvent input, ExecutionContext context).");
		
		category.debug("Exiting TT_ConsumingAlerts_EndStateRule::evaluate(InputEvent input, ExecutionContext context) with successful status.");
		
    // Always true, and no exception path is ever taken.
    return true;
	}
}
