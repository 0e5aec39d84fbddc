package oracle.sysman.emWebservices.inbound.consumingExternalAlerts;

/**
 * The alert's metric category is not valid.
 */
public class InvalidCategoryException extends Exception
{
  /**
   * Holds a message only, with no cause.
   */
  public InvalidCategoryException(String message)
  {
    super(message);
  }
}
