package oracle.sysman.emWebservices.inbound.consumingExternalAlerts;

/**
 * The alert's severity is not one of CLEAR, INFORMATIONAL, WARNING, CRITICAL.
 */
public class InvalidSeverityException extends Exception
{
  /**
   * Holds a message only, with no cause.
   */
  public InvalidSeverityException(String message)
  {
    super(message);
  }
}
