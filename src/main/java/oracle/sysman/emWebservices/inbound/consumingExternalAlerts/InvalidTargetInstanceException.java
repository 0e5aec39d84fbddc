package oracle.sysman.emWebservices.inbound.consumingExternalAlerts;

/**
 * The alert's target name is missing.
 */
public class InvalidTargetInstanceException extends Exception
{
  /**
   * Holds a message only, with no cause.
   */
  public InvalidTargetInstanceException(String message)
  {
    super(message);
  }
}
