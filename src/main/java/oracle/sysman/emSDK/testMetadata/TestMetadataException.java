package oracle.sysman.emSDK.testMetadata;

/**
 * Test metadata cannot be used or changed.
 */
public class TestMetadataException extends Exception
{
  /**
   * Thrown, among other uses, by checkMutability on frozen metadata.
   */
  public TestMetadataException(String message)
  {
    super(message);
  }
}
