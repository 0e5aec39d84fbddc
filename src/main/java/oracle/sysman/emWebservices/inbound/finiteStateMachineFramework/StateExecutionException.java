package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

/**
 * A run ended with an error; the cause, when there is one, says which.
 */
public class StateExecutionException extends Exception
{
  public StateExecutionException(String message)
  {
    super(message);
  }

  /**
   * Carries the failure of a rule, a query or a check as its cause.
   */
  public StateExecutionException(Throwable cause)
  {
    super(cause);
  }
}
