package oracle.sysman.emSDK.emd.comm;

/**
 * The agent ran an operation and reported that it failed.
 */
public class RemoteOperationException extends Exception
{
  public RemoteOperationException(String message)
  {
    // The message is the body of the agent's non-200 answer, read as UTF-8.
    super(message);
  }
}
