package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules out of a state, in the order they are tried.
 */
public class RuleSet
{
  private final List<Rule> m_rules = new ArrayList<Rule>();

  public void addRule(Rule rule)
  {
    m_rules.add(rule);
  }

  /**
   * Returns the list itself, so its order is the order in which rules are tried.
   */
  public List<Rule> getRules()
  {
    return m_rules;
  }
}
