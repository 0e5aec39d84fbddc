package oracle.sysman.emSDK.page.mtrx;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * The source of the key values of a metric that a metric page lists. A failure of populate is
 * kept for the page (getException).
 */
public abstract class AllKeysBaseDB
{
  /**
   * Null until setException is called; the page reads the failure back through getException.
   */
  private Exception m_exception;

  public abstract void init(ServletContext sc, HttpServletRequest request, String[] targetNames,
                            String targetType, String metricName, String metricColumn,
                            String[] searchName, String searchTargetName);

  /** Reads the data; true when it was read. */
  public abstract boolean populate() throws GetDataException;

  public abstract void close();

  public abstract CompKeyData getCompKeyData();

  public void setException(Exception exception)
  {
    m_exception = exception;
  }

  public Exception getException()
  {
    return m_exception;
  }

  /**
   * The key values read, one after another: next() moves to the next one.
   */
  public abstract static class CompKeyData
  {
    /**
     * Moves to the next key value; false when there is none left.
     */
    public abstract boolean next();

    public abstract String getKeyValue();

    public abstract String getTargetName();

    public abstract String[] getCompKey();

    public abstract void close();
  }
}
