package oracle.sysman.emSDK.emd.comm;

/**
 * The agent does not monitor the target.
 */
public class NoSuchTargetException extends Exception
{
  public NoSuchTargetException(String message)
  {
    // EMDClient throws this when the agent's refusal starts with "Unknown target".
    super(message);
  }
}
