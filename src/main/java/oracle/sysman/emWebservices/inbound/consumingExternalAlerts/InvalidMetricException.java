package oracle.sysman.emWebservices.inbound.consumingExternalAlerts;

/**
 * The alert's metric is not valid for logging an alert.
 */
public class InvalidMetricException extends Exception
{
  /**
   * Holds a message only, with no cause.
   */
  public InvalidMetricException(String message)
  {
    super(message);
  }
}
