package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

/**
 * A rule could not be evaluated.
 */
public class RuleEvaluationException extends Exception
{
  /**
   * TransitionHandler wraps this in a StateExecutionException, which ends the run.
   */
  public RuleEvaluationException(Throwable cause)
  {
    super(cause);
  }
}
