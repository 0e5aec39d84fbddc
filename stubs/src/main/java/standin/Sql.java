/*
 * Helper of the repository stand-in's packages: parameterised statements on the connection H2
 * hands an alias.
 */
package standin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

class Sql
{
  static PreparedStatement prepare(Connection conn, String sql, Object... params) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(sql);
    for (int i = 0; i < params.length; i++)
    {
      stmt.setObject(i + 1, params[i]);
    }
    return stmt;
  }

  /** @return the first column of the first row, or null when there is none */
  static Object value(Connection conn, String sql, Object... params) throws SQLException
  {
    PreparedStatement stmt = prepare(conn, sql, params);
    try
    {
      ResultSet rs = stmt.executeQuery();
      return rs.next() ? rs.getObject(1) : null;
    }
    finally
    {
      stmt.close();
    }
  }

  static int update(Connection conn, String sql, Object... params) throws SQLException
  {
    PreparedStatement stmt = prepare(conn, sql, params);
    try
    {
      return stmt.executeUpdate();
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * @return whether H2 calls the alias only to learn the columns of the result set it returns
   *         (before the arguments are bound)
   */
  static boolean columnsOnly(Connection conn) throws SQLException
  {
    return conn.getMetaData().getURL().equals("jdbc:columnlist:connection");
  }
}
