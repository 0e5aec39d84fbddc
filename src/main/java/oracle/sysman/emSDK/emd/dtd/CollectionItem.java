package oracle.sysman.emSDK.emd.dtd;

/**
 * A collection item pushed to an agent: a metric collected for a target.
 */
public class CollectionItem
{
  private final String m_targetName;
  private final String m_metricName;

  public CollectionItem(String targetName, String metricName)
  {
    m_targetName = targetName;
    m_metricName = metricName;
  }

  public String toString()
  {
    // Joins with ":", e.g. "db1:Load". A null field prints as "null".
    return m_targetName + ":" + m_metricName;
  }
}
