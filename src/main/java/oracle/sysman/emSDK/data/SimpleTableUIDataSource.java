package oracle.sysman.emSDK.data;

/**
 * What a table of a page shows: its two-dimensional data.
 */
public class SimpleTableUIDataSource
{
  /**
   * Kept as given, of any type, without copying or checks.
   */
  private final Object m_twoDDataSource;

  public SimpleTableUIDataSource(Object twoDDataSource)
  {
    m_twoDDataSource = twoDDataSource;
  }

  public Object getTwoDDataSource()
  {
    return m_twoDDataSource;
  }
}
