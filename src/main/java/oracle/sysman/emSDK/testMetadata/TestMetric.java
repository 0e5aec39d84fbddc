package oracle.sysman.emSDK.testMetadata;

/**
 * A metric of a beacon test: its name, its order among the test's metrics (metrics sort by it),
 * and whether it is collected interactively.
 */
public class TestMetric extends TestMetadata implements Comparable<TestMetric>
{
  private String m_metricName;
  private int m_order;
  private boolean m_interactive;

  public String getMetricName()
  {
    return m_metricName;
  }

  public int getOrder()
  {
    return m_order;
  }

  public boolean getIsInteractive()
  {
    return m_interactive;
  }

  /**
   * All three are set together after the freeze check, so a frozen metric keeps all its values.
   */
  void setMetric(String metricName, int order, boolean interactive) throws TestMetadataException
  {
    checkMutability();
    m_metricName = metricName;
    m_order = order;
    m_interactive = interactive;
  }

  /**
   * Ties on order break on name, with null compared as "null": order 1 "b" sorts before order 2
   * "a", and order 1 "a" before order 1 "b".
   */
  public int compareTo(TestMetric other)
  {
    int diff = Integer.compare(m_order, other.m_order);
    return diff != 0 ? diff : String.valueOf(m_metricName).compareTo(String.valueOf(other.m_metricName));
  }
}
