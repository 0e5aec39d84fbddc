package oracle.sysman.emSDK.conf;

/**
 * A problem with the emkey, the repository's encryption key. The error code tells which:
 * 2 the repository, 3 an invalid key, 4 the key file, 5 an invalid key in the key file,
 * 6 a key that is not the repository's.
 */
public class EmKeyException extends Exception
{
  private final int m_errorCode;

  /**
   * Codes are not checked here. statusEmKeyInFile treats 4 as an unreadable file and every other
   * code as a wrong key.
   */
  public EmKeyException(String message, int errorCode)
  {
    super(message);
    m_errorCode = errorCode;
  }

  public int getErrorCode()
  {
    return m_errorCode;
  }
}
