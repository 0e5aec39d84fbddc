/*
 * A base for transition handlers with one outgoing rule. The constructor records the prototype
 * state class, the rule and the next state. buildRuleSetAndStateMap then wraps the rule in a
 * one-rule RuleSet and maps it to that state.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.RuleSet;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.State;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.TransitionHandler;

/**
 * The transition out of a state that one rule leads to one next state.
 */
public abstract class TF_SingleRule_StateHandler extends TransitionHandler
{
  private final Rule m_rule;
  private final State m_nextState;

  protected TF_SingleRule_StateHandler(Class prototypeState, Rule rule, State nextState)
  {
    setPrototypeState(prototypeState);
    m_rule = rule;
    m_nextState = nextState;
  }

  protected void buildRuleSetAndStateMap()
  {
    RuleSet set = new RuleSet();
    set.addRule(m_rule);
    setRuleSet(set);
    // The same rule object placed in the set is the key for the next state, so the map matches the
    // rule the set evaluates.
    addStateForRule(m_rule, m_nextState);
  }
}
