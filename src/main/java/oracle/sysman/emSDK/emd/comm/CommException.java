package oracle.sysman.emSDK.emd.comm;

/**
 * The agent could not be reached.
 */
public class CommException extends Exception
{
  public CommException(String message, Throwable cause)
  {
    // EMDClient passes the failing IOException of the HTTP exchange as the cause.
    super(message, cause);
  }
}
