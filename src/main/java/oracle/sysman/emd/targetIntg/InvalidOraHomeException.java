package oracle.sysman.emd.targetIntg;

/**
 * The installation home is not valid for the operation.
 */
public class InvalidOraHomeException extends Exception
{
  /**
   * A checked exception; callers must declare or catch it, and it carries only a message.
   */
  public InvalidOraHomeException(String message)
  {
    super(message);
  }
}
