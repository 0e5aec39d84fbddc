/*
 * Rule that always accepts: evaluate reads neither argument, writes an entry and an exit debug
 * message, and returns true.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.RuleEvaluationException;

import org.apache.log4j.Category;

public class TT_RetrieveAlertGUID_StateRule extends Rule  
{
	/**
	 * Per-instance logger; unlike the other rules here, its category name ends with this class's
	 * own name.
	 */
	private Category category = Category.getInstance("oracle.sysman.webservices.inbound.finiteStateMachineFramework.implForConsumingAlerts.TT_RetrieveAlertGUID_StateRule");

	public TT_RetrieveAlertGUID_StateRule()
	{
		super("TT_RetrieveAlertGUID_StateRule");
	}

	public boolean evaluate(InputEvent ie, ExecutionContext ec) throws RuleEvaluationException
	{
		this.category.debug("Entered TT_RetrieveAlertGUID_StateRule::evaluate(InputEvent input, ExecutionContext context).");

		category.debug("Exiting TT_RetrieveAlertGUID_StateRule::evaluate(InputEvent input, ExecutionContext context) with successful status.");
			
		// Constant success with no error path, so RuleEvaluationException is never raised here.
		return true;
	}
}
