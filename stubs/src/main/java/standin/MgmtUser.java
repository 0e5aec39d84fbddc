/*
 * Stand-in for the repository's MGMT_USER package: privileges of console users, kept in
 * MGMT_PRIV_GRANTS. FULL_TARGET includes OPERATOR_TARGET, which includes VIEW_TARGET; a
 * SUPER_USER holds every privilege.
 */
package standin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

public class MgmtUser
{
  /** Target privileges, each including the ones after it. */
  static final List<String> TARGET_PRIVILEGES = Arrays.asList("FULL_TARGET", "OPERATOR_TARGET", "VIEW_TARGET");

  /** @return 1 when the user holds the privilege on the target, else 0 */
  public static int hasPriv(Connection conn, String user, String priv, String targetGuid)
    throws SQLException
  {
    PreparedStatement stmt = Sql.prepare(conn, "SELECT PRIV_NAME FROM MGMT_PRIV_GRANTS WHERE UPPER(GRANTEE) = UPPER(?) "
                                         + "AND (GUID IS NULL OR GUID = HEXTORAW(?))", user, targetGuid);
    try
    {
      ResultSet rs = stmt.executeQuery();
      while (rs.next())
      {
        String held = rs.getString(1);
        int heldRank = TARGET_PRIVILEGES.indexOf(held);
        if (held.equals("SUPER_USER") || held.equals(priv)
            || (heldRank >= 0 && heldRank <= TARGET_PRIVILEGES.indexOf(priv)))
        {
          return 1;
        }
      }
      return 0;
    }
    finally
    {
      stmt.close();
    }
  }
}
