package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

/**
 * The alert's target is under a blackout.
 */
public class TargetBlackedOutException extends Exception
{
  /**
   * A checked exception; the message is the only detail it carries.
   */
  public TargetBlackedOutException(String message)
  {
    super(message);
  }
}
