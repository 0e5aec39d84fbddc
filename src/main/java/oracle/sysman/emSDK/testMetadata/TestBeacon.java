package oracle.sysman.emSDK.testMetadata;

/**
 * A beacon that runs a test.
 */
public class TestBeacon
{
  private final String m_name;

  /**
   * The name is set once and never changes.
   */
  public TestBeacon(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
