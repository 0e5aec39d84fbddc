package oracle.sysman.emWebservices.inbound.consumingExternalAlerts;

/**
 * The alert's producer id is missing or not registered.
 */
public class InvalidProducerIDException extends Exception
{
  /**
   * Covers both a missing producer id and one that is not registered.
   */
  public InvalidProducerIDException(String message)
  {
    super(message);
  }
}
