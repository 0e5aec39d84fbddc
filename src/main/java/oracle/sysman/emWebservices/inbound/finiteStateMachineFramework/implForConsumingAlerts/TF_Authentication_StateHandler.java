/*
 * Defines the transition out of the authentication state: a one-rule set whose rule,
 * TT_Authorization_StateRule, is mapped to a new Authorization_State. The constructor names the
 * source state by class, and buildRuleSetAndStateMap fills in the rule set and the rule-to-state
 * map.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.RuleSet;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.TransitionHandler;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.genericImpl.Authentication_State;

import org.apache.log4j.Category;

public class TF_Authentication_StateHandler extends TransitionHandler
{
    /**
     * The logger name ends in TransitionsFrom_AuthenticationStateHandler rather than the class
     * name, so log configuration must use that string.
     */
    private static Category category = Category.getInstance("oracle.sysman.webservices.inbound.finiteStateMachineFramework.implForConsumingAlerts.TransitionsFrom_AuthenticationStateHandler");
    
    public TF_Authentication_StateHandler()
    {
    	// The source state is given as the generic Authentication_State class, not an
    	// alert-specific one.
    	setPrototypeState(Authentication_State.class);
    }
    
    protected void buildRuleSetAndStateMap()
    {
    	category.debug("Entered TF_Authentication_StateHandler::buildRuleSetAndStateMap()");
    	
    	RuleSet set = new RuleSet();
    	
    	// The same rule instance goes into the rule set and into addStateForRule, tying the rule
    	// to its next state.
    	Rule dummyRule = new TT_Authorization_StateRule();    	
    	set.addRule(dummyRule); 
    	
    	setRuleSet(set);
    	
    	addStateForRule(dummyRule, new Authorization_State());    	
    	
	category.debug("Exiting TF_Authentication_StateHandler::buildRuleSetAndStateMap()");
    }    
}
