package oracle.sysman.eml.ecm.track;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Repository helpers of the configuration tracking pages. Bind types: 1 a String, 2 a number,
 * 5 a RAW.
 */
public class TrackUtilities
{
  /**
   * Runs a statement once for each row of bind values.
   * @param resultTypes   not used by updates; null
   * @param resultColumns not used by updates; null
   * @param isUpdate      true to run updates, false to run queries
   * @return for updates, the number of rows changed as an Integer; for queries, the rows read,
   *         each an Object[]
   */
  public static ArrayList executePreparedStatement(Connection conn, String sql, int[] bindTypes,
                                                   ArrayList bindRows, int[] resultTypes,
                                                   String[] resultColumns, boolean isUpdate)
    throws SQLException
  {
    ArrayList result = new ArrayList();
    PreparedStatement stmt = conn.prepareStatement(sql);
    try
    {
      int updated = 0;
      // Each element must be an Object[] bound in order. An empty list runs nothing and returns an
      // empty list for queries, or [0] for updates.
      for (Object row : bindRows)
      {
        bind(stmt, bindTypes, (Object[]) row);
        if (isUpdate)
        {
          // Counts are summed over all rows; for example, rows changing 2, 0 and 1 rows give 3.
          updated += stmt.executeUpdate();
          continue;
        }
        ResultSet rs = stmt.executeQuery();
        while (rs.next())
        {
          // The column count is read anew for every row read.
          Object[] values = new Object[rs.getMetaData().getColumnCount()];
          for (int i = 0; i < values.length; i++)
          {
            values[i] = rs.getObject(i + 1);
          }
          result.add(values);
        }
        // Each result set is closed before the next row is bound. One left open by an exception is
        // closed along with the statement.
        JDBCUtil.close(rs);
      }
      if (isUpdate)
      {
        result.add(Integer.valueOf(updated));
      }
      return result;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /** Binds values[i] as the type code types[i]. */
  public static void bind(PreparedStatement stmt, int[] types, Object[] values) throws SQLException
  {
    // The length of values sets how many are bound, and types must be at least as long. Type 2
    // drops any fraction through intValue.
    for (int i = 0; i < values.length; i++)
    {
      switch (types[i])
      {
        case 1:
          stmt.setString(i + 1, (String) values[i]);
          break;
        case 2:
          stmt.setInt(i + 1, ((Number) values[i]).intValue());
          break;
        case 5:
          stmt.setObject(i + 1, values[i]);
          break;
        default:
          throw new SQLException("Unknown bind type " + types[i]);
      }
    }
  }
}
