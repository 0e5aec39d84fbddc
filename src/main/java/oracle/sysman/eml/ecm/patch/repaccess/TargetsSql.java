package oracle.sysman.eml.ecm.patch.repaccess;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Repository lookups of targets.
 */
public class TargetsSql
{
  /**
   * @return the URL of the agent that monitors the target, or null when the target is unknown
   */
  public static String locateEMD(Connection conn, String targetName, String targetType)
    throws SQLException
  {
    // If preparing throws, nothing has been opened here, so nothing needs closing.
    PreparedStatement stmt =
      conn.prepareStatement("SELECT EMD_URL FROM MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?");
    ResultSet rs = null;
    try
    {
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      // Only the first matching row is read.
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      // The connection is passed as null, so it stays open for the caller who owns it.
      JDBCUtil.close(null, stmt, rs);
    }
  }
}
