package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

/**
 * The data a run was given cannot be used.
 */
public class CorruptDataSetException extends Exception
{
  /**
   * Holds a message only, with no cause.
   */
  public CorruptDataSetException(String message)
  {
    super(message);
  }
}
