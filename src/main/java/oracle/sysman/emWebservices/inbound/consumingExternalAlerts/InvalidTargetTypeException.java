package oracle.sysman.emWebservices.inbound.consumingExternalAlerts;

/**
 * The alert's target type is missing.
 */
public class InvalidTargetTypeException extends Exception
{
  /**
   * Holds a message only, with no cause.
   */
  public InvalidTargetTypeException(String message)
  {
    super(message);
  }
}
