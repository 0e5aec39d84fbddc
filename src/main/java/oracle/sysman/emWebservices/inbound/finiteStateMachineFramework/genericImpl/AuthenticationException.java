package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.genericImpl;

/**
 * The caller's credentials were not accepted.
 */
public class AuthenticationException extends Exception
{
  /**
   * Authentication_State throws this as the cause of a StateExecutionException.
   */
  public AuthenticationException(String message)
  {
    super(message);
  }
}
