package oracle.sysman.emSDK.page.mtrx.override;

/**
 * Helpers of the metric data beans.
 */
public class DatabeanUtil
{
  /**
   * @return the period of the agent's AWR queries for the period of a data bean; the agent
   *         takes the bean's period codes as they are
   */
  public static int BeanPeriodToAwrPeriod(int beanPeriod)
  {
    // Returned unchanged: period 3 stays 3.
    return beanPeriod;
  }
}
