package oracle.sysman.emSDK.testMetadata;

/**
 * The definition of a test's transaction as it is pushed to the beacons.
 */
public class TransactionDefinitionForPush
{
  private final String m_name;

  /**
   * Holds only the name, fixed at creation.
   */
  public TransactionDefinitionForPush(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
