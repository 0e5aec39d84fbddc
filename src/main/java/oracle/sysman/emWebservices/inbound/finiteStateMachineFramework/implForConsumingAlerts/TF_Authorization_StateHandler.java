/*
 * Defines the transition out of the authorization state: a one-rule set whose rule,
 * TT_ValidateAlertStateRule, is mapped to a new ValidateAlert_State. The constructor names the
 * source state by class, and buildRuleSetAndStateMap builds the rule set and the rule-to-state
 * map.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.RuleSet;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.TransitionHandler;

import org.apache.log4j.Category;

public class TF_Authorization_StateHandler extends TransitionHandler
{
    /**
     * The logger name ends in TransitionsFrom_AuthorizationStateHandler rather than the class
     * name, so log configuration must use that string.
     */
    private static Category category = Category.getInstance("oracle.sysman.webservices.inbound.finiteStateMachineFramework.implForConsumingAlerts.TransitionsFrom_AuthorizationStateHandler");
    
    public TF_Authorization_StateHandler()
    {
    	setPrototypeState(Authorization_State.class);
    }
    
    protected void buildRuleSetAndStateMap()
    {
    	category.debug("Entered TF_Authorization_StateHandler::buildRuleSetAndStateMap()");
    	
    	RuleSet set = new RuleSet();
    	
    	// One rule instance is added to the set and reused as the key in addStateForRule below.
    	Rule dummyRule = new TT_ValidateAlertStateRule();    	
    	set.addRule(dummyRule); 
    	
    	setRuleSet(set);
    	
	addStateForRule(dummyRule, new ValidateAlert_State());
    	
	category.debug("Exiting TF_Authorization_StateHandler::buildRuleSetAndStateMap()");
    }    
}
