/*
 * Inverts another Rule: it holds exactly when the wrapped rule does not, and the wrapped rule's
 * exceptions pass through unnegated.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

/**
 * The negation of a rule.
 */
public class NegatorRuleWrapper extends Rule
{
  private final Rule m_rule;

  public NegatorRuleWrapper(Rule rule)
  {
    super("NOT " + rule.getName());
    m_rule = rule;
  }

  public boolean evaluate(InputEvent ie, ExecutionContext ec) throws RuleEvaluationException
  {
    return !m_rule.evaluate(ie, ec);
  }
}
