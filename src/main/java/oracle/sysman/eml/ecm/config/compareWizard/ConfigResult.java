package oracle.sysman.eml.ecm.config.compareWizard;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.track.TrackUtilities;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The configurations a query of the compare wizard lists, one page of them at a time.
 */
public abstract class ConfigResult
{
  private String[] m_columnNames = new String[0];
  private final List<Object[]> m_rows = new ArrayList<Object[]>();

  /**
   * Runs the query on the repository, binding bindValues[i] by the type code bindVarTypes[i] (see
   * TrackUtilities) when hasBindVars, and keeps the rows of the page (all rows without one).
   * @throws IllegalStateException when the repository fails
   */
  public void updateResults(PageInfo pageInfo, String sql, boolean hasBindVars,
                            int[] bindVarTypes, Object[] bindValues)
  {
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    // Rows of an earlier call are dropped first, so a failed query leaves no rows behind.
    m_rows.clear();
    try
    {
      conn = ConfigManager.getRepositoryConnection();
      stmt = conn.prepareStatement(sql);
      if (hasBindVars)
      {
        TrackUtilities.bind(stmt, bindVarTypes, bindValues);
      }
      rs = stmt.executeQuery();
      ResultSetMetaData meta = rs.getMetaData();
      m_columnNames = new String[meta.getColumnCount()];
      for (int i = 0; i < m_columnNames.length; i++)
      {
        // Labels are upper-cased, so an alias written in any case yields the same name.
        m_columnNames[i] = meta.getColumnLabel(i + 1).toUpperCase();
      }
      int count = 0;
      // Rows are counted from 1. For example, start row 21 with page size 10 keeps rows 21 to 30.
      // Without page info, every row is kept.
      int first = pageInfo == null ? 1 : pageInfo.getStartRow();
      int last = pageInfo == null ? Integer.MAX_VALUE : first + pageInfo.getPageSize() - 1;
      // Every row after the page is still read and counted, so the cost grows with the whole
      // result, not with the page.
      while (rs.next())
      {
        count++;
        if (count >= first && count <= last)
        {
          Object[] row = new Object[m_columnNames.length];
          for (int i = 0; i < row.length; i++)
          {
            // Every value is read as text, whatever the column type.
            row[i] = rs.getString(i + 1);
          }
          m_rows.add(row);
        }
      }
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("Cannot list the configurations: " + e.getMessage(), e);
    }
    finally
    {
      // This runs on success and on failure. Nulls are accepted, so it is fine when the connection
      // or statement was never obtained.
      JDBCUtil.close(conn, stmt, rs);
    }
  }

  /** @return the names of the columns, the LBL_* labels */
  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  /** @return the rows of the page, each value as text */
  public List<Object[]> getRows()
  {
    return m_rows;
  }
}
