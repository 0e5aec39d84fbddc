package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

import java.util.ArrayList;
import java.util.List;

/**
 * True when all its child rules are, tried in the order defineChildRules added them; it stops at
 * the first that is false.
 */
public abstract class CompositeANDRule extends Rule
{
  private final List<Rule> m_childRules = new ArrayList<Rule>();

  public CompositeANDRule(String name)
  {
    super(name);
    // Runs before subclass fields are initialised, so defineChildRules must not rely on them.
    defineChildRules();
  }

  protected abstract void defineChildRules();

  protected void addRule(Rule rule)
  {
    m_childRules.add(rule);
  }

  public boolean evaluate(InputEvent ie, ExecutionContext ec) throws RuleEvaluationException
  {
    // With no child rules, evaluate returns true.
    for (Rule rule : m_childRules)
    {
      if (!rule.evaluate(ie, ec))
      {
        return false;
      }
    }
    return true;
  }
}
