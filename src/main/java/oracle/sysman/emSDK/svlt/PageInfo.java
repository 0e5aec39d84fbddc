package oracle.sysman.emSDK.svlt;

/**
 * The page of a table to show: its first row (from 1) and the number of rows on a page.
 */
public class PageInfo
{
  private final int m_startRow;
  private final int m_pageSize;

  /**
   * Neither value is checked. Rows 11 to 20 are startRow 11, pageSize 10.
   */
  public PageInfo(int startRow, int pageSize)
  {
    m_startRow = startRow;
    m_pageSize = pageSize;
  }

  public int getStartRow()
  {
    return m_startRow;
  }

  public int getPageSize()
  {
    return m_pageSize;
  }
}
