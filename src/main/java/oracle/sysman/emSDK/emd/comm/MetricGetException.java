package oracle.sysman.emSDK.emd.comm;

/**
 * The agent could not read the metric.
 */
public class MetricGetException extends Exception
{
  /**
   * EMDClient throws this for any refusal not recognised as an unknown target or metric.
   */
  public MetricGetException(String message)
  {
    super(message);
  }
}
