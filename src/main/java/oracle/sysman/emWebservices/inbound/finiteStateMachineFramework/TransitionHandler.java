package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The transitions out of one kind of state: its rules, tried in order, and the state each leads
 * to. The first rule that holds wins.
 */
public abstract class TransitionHandler
{
  private Class m_prototypeState;
  private RuleSet m_ruleSet;
  /**
   * Keyed by identity, so two rule objects with the same name still lead to separate states.
   */
  private final Map<Rule, State> m_stateForRule = new IdentityHashMap<Rule, State>();
  private boolean m_built;

  protected void setPrototypeState(Class prototypeState)
  {
    m_prototypeState = prototypeState;
  }

  protected abstract void buildRuleSetAndStateMap();

  protected void setRuleSet(RuleSet ruleSet)
  {
    m_ruleSet = ruleSet;
  }

  protected void addStateForRule(Rule rule, State state)
  {
    m_stateForRule.put(rule, state);
  }

  /** @return whether this handler leads out of the state */
  public boolean handles(State state)
  {
    // Only the exact class matches, so a subclass of the prototype is not handled.
    return state.getClass() == m_prototypeState;
  }

  /**
   * @return the state of the first rule that holds
   * @throws StateExecutionException when no rule holds, the rule leads nowhere, or a rule fails
   */
  public State getNextState(State state, InputEvent ie, ExecutionContext ec)
    throws StateExecutionException
  {
    // Builds the rules and their states once, on first use; the lock keeps two runs from building
    // at the same time.
    synchronized (this)
    {
      if (!m_built)
      {
        buildRuleSetAndStateMap();
        m_built = true;
      }
    }
    for (Rule rule : m_ruleSet.getRules())
    {
      boolean holds;
      try
      {
        holds = rule.evaluate(ie, ec);
      }
      catch (RuleEvaluationException e)
      {
        // A failing rule ends the run; no later rule is tried.
        throw new StateExecutionException(e);
      }
      if (holds)
      {
        State next = m_stateForRule.get(rule);
        if (next == null)
        {
          throw new StateExecutionException("Rule " + rule.getName() + " out of "
                                            + state.getName() + " leads to no state");
        }
        return next;
      }
    }
    // Also reached when the rule set is empty.
    throw new StateExecutionException("No transition out of " + state.getName());
  }
}
