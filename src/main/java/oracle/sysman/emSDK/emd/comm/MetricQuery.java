package oracle.sysman.emSDK.emd.comm;

/**
 * An interactive query of a metric of a target, run by an agent.
 */
public class MetricQuery
{
  private final String m_targetName;
  private final String m_metricName;

  public MetricQuery(String targetName, String metricName)
  {
    m_targetName = targetName;
    m_metricName = metricName;
  }

  public String toString()
  {
    // Joins with "?", e.g. "db1?Load". A null field prints as "null".
    return m_targetName + "?" + m_metricName;
  }
}
