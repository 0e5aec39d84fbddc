package oracle.sysman.emSDK.page.mtrx;

/**
 * The data of a metric page could not be read; the cause says why.
 */
public class GetDataException extends Exception
{
  /**
   * Keeps the failure as the cause; the message is the cause's toString.
   */
  public GetDataException(Exception cause)
  {
    super(cause);
  }
}
