package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

/**
 * A named condition over the input event and the context of a run. Rules are shared by every run;
 * what they learn they keep in the context.
 */
public abstract class Rule
{
  private final String m_name;

  public Rule(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  /**
   * Keep no run data in the rule; an exception here ends the run through TransitionHandler.
   */
  public abstract boolean evaluate(InputEvent ie, ExecutionContext ec) throws RuleEvaluationException;
}
