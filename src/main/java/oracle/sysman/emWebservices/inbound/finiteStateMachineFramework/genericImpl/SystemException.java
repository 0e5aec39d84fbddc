package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.genericImpl;

/**
 * The service failed for a reason of its own, such as the repository.
 */
public class SystemException extends Exception
{
  public SystemException(String message)
  {
    super(message);
  }

  /**
   * Wraps a lower failure, such as an SQLException, as the cause.
   */
  public SystemException(Throwable cause)
  {
    super(cause);
  }
}
