package oracle.sysman.util.jdbc;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Category;

/**
 * Static helpers that release JDBC resources. They accept nulls and never throw, so that they can
 * be called from finally blocks.
 */
public class JDBCUtil
{
  private static final Category m_log = Category.getInstance("util.jdbc.JDBCUtil");

  public static void close(ResultSet rs)
  {
    try
    {
      if (rs != null)
      {
        rs.close();
      }
    }
    catch (SQLException e)
    {
      m_log.warn("Could not close result set", e);
    }
  }

  public static void close(Statement stmt)
  {
    try
    {
      if (stmt != null)
      {
        stmt.close();
      }
    }
    catch (SQLException e)
    {
      m_log.warn("Could not close statement", e);
    }
  }

  public static void close(Connection conn)
  {
    try
    {
      if (conn != null)
      {
        conn.close();
      }
    }
    catch (SQLException e)
    {
      m_log.warn("Could not close connection", e);
    }
  }

  public static void close(Connection conn, Statement stmt)
  {
    close(stmt);
    close(conn);
  }

  public static void close(Connection conn, Statement stmt, ResultSet rs)
  {
    // Resources are closed in reverse order of opening. Each close is separate, so one failure
    // does not skip the rest.
    close(rs);
    close(stmt);
    close(conn);
  }

  /**
   * Rolls back the current transaction of a non-null connection; a failure is only logged.
   */
  public static void forceTransactionRollback(Connection conn)
  {
    try
    {
      if (conn != null)
      {
        // A failure is logged at warn and swallowed, so an exception already thrown by the caller
        // is the one that propagates.
        conn.rollback();
      }
    }
    catch (SQLException e)
    {
      m_log.warn("Could not roll back", e);
    }
  }
}
