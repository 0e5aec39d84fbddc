package oracle.sysman.emWebservices.inbound.annotatingAlerts;

/**
 * The annotation text is missing.
 */
public class InvalidAnnotationException extends Exception
{
  /**
   * Holds a message only, with no cause.
   */
  public InvalidAnnotationException(String message)
  {
    super(message);
  }
}
