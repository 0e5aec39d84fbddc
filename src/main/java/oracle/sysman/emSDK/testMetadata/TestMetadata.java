package oracle.sysman.emSDK.testMetadata;

/**
 * Metadata of a beacon test. Once frozen (not mutable) it refuses changes.
 */
public class TestMetadata
{
  /**
   * Starts mutable. setMutability(false) freezes the metadata, and true unfreezes it with no
   * check.
   */
  private boolean m_mutable = true;
  private String m_collectionGenerator;

  public void setMutability(boolean mutable)
  {
    m_mutable = mutable;
  }

  public boolean getMutability()
  {
    return m_mutable;
  }

  /** @throws TestMetadataException when the metadata is frozen */
  public void checkMutability() throws TestMetadataException
  {
    if (!m_mutable)
    {
      throw new TestMetadataException("The test metadata cannot be changed");
    }
  }

  /** @return the class name of the CollectionGenerator of the test */
  public String getCollectionGenerator()
  {
    return m_collectionGenerator;
  }

  /**
   * Package-private; the check comes first, so frozen metadata keeps its value.
   */
  void setCollectionGenerator(String className) throws TestMetadataException
  {
    checkMutability();
    m_collectionGenerator = className;
  }

  /**
   * Writes to standard output.
   */
  public void print()
  {
    System.out.println("\tMutable: " + m_mutable);
    System.out.println("\tCollection Generator: " + m_collectionGenerator);
  }
}
