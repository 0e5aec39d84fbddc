/*
 * Stand-in for the repository's MGMT_USER package: privileges of console users and roles, kept
 * in MGMT_PRIV_GRANTS. FULL_TARGET includes OPERATOR_TARGET, which includes VIEW_TARGET; a
 * SUPER_USER holds every privilege.
 */
package standin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;

import org.h2.tools.SimpleResultSet;

public class MgmtUser
{
  /** Target privileges, each including the ones after it. */
  static final List<String> TARGET_PRIVILEGES = Arrays.asList("FULL_TARGET", "OPERATOR_TARGET", "VIEW_TARGET");

  /** @return the console user of the session: the database user it logged in as */
  public static String getCurrentEmUser(Connection conn) throws SQLException
  {
    return (String) Sql.value(conn, "SELECT CURRENT_USER");
  }

  /** @return 1 when the user holds the system privilege, such as SUPER_USER, else 0 */
  public static int hasPriv(Connection conn, String user, String priv) throws SQLException
  {
    return hasPriv(conn, user, priv, null);
  }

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

  /**
   * Who holds which privilege on a target: one row of OUT values, status, whether the current
   * user may grant on the target (Y or N), and the grantees' names, descriptions ("0" a user with
   * none, "1" a role, else the user's description) and privileges. An unknown target raises
   * error 20206.
   */
  public static ResultSet getAccessInfo(Connection conn, String targetName, String targetType)
    throws SQLException
  {
    SimpleResultSet out = new SimpleResultSet();
    out.addColumn("STATUS", Types.VARCHAR, 0, 0);
    out.addColumn("SUPER_OWNER", Types.VARCHAR, 0, 0);
    out.addColumn("NAMES", Types.JAVA_OBJECT, 0, 0);
    out.addColumn("DESCRIPTIONS", Types.JAVA_OBJECT, 0, 0);
    out.addColumn("PRIVILEGES", Types.JAVA_OBJECT, 0, 0);
    if (Sql.columnsOnly(conn))
    {
      return out;
    }
    byte[] guid = targetGuid(conn, targetName, targetType);
    List<Object> names = new ArrayList<Object>();
    List<Object> descriptions = new ArrayList<Object>();
    List<Object> privileges = new ArrayList<Object>();
    PreparedStatement stmt = Sql.prepare(conn, "SELECT G.GRANTEE, U.USER_NAME, U.DESCRIPTION, G.PRIV_NAME FROM MGMT_PRIV_GRANTS G "
                                         + "LEFT JOIN MGMT_CREATED_USERS U ON U.USER_NAME = G.GRANTEE WHERE G.GUID = ? ORDER BY G.GRANTEE",
                                         guid);
    try
    {
      ResultSet rs = stmt.executeQuery();
      while (rs.next())
      {
        names.add(rs.getString(1));
        descriptions.add(rs.getString(2) == null ? "1" : rs.getString(3) == null ? "0" : rs.getString(3));
        privileges.add(rs.getString(4));
      }
    }
    finally
    {
      stmt.close();
    }
    String user = getCurrentEmUser(conn);
    boolean mayGrant = hasPriv(conn, user, "FULL_TARGET", HexFormat.of().formatHex(guid)) == 1;
    out.addRow("0", mayGrant ? "Y" : "N", names.toArray(), descriptions.toArray(), privileges.toArray());
    return out;
  }

  /**
   * Grants, changes and revokes privileges on a target: newUsers get newPrivs, previousUsers lose
   * previousPrivs for changedUsers to get changedPrivs, revokedUsers lose revokedPrivs. A null
   * collection is empty. An unknown target raises error 20206.
   */
  public static void updatePrivilege(Connection conn, String targetName, String targetType,
                                     String objectKind, String[] newUsers, String[] newPrivs,
                                     String[] changedUsers, String[] changedPrivs,
                                     String[] previousUsers, String[] previousPrivs,
                                     String[] revokedUsers, String[] revokedPrivs)
    throws SQLException
  {
    byte[] guid = targetGuid(conn, targetName, targetType);
    revoke(conn, guid, previousUsers, previousPrivs);
    revoke(conn, guid, revokedUsers, revokedPrivs);
    grant(conn, guid, newUsers, newPrivs);
    grant(conn, guid, changedUsers, changedPrivs);
  }

  private static void grant(Connection conn, byte[] guid, String[] users, String[] privs)
    throws SQLException
  {
    for (int i = 0; users != null && i < users.length; i++)
    {
      Sql.update(conn, "INSERT INTO MGMT_PRIV_GRANTS (GRANTEE, PRIV_NAME, GUID) VALUES (?, ?, ?)",
                 users[i], privs[i], guid);
    }
  }

  private static void revoke(Connection conn, byte[] guid, String[] users, String[] privs)
    throws SQLException
  {
    for (int i = 0; users != null && i < users.length; i++)
    {
      Sql.update(conn, "DELETE FROM MGMT_PRIV_GRANTS WHERE GRANTEE = ? AND PRIV_NAME = ? AND GUID = ?",
                 users[i], privs[i], guid);
    }
  }

  private static byte[] targetGuid(Connection conn, String targetName, String targetType)
    throws SQLException
  {
    byte[] guid = Monitoring.getTargetGuid(conn, targetName, targetType);
    if (guid == null)
    {
      throw new SQLException("Target " + targetName + " (" + targetType + ") does not exist",
                             "72000", 20206);
    }
    return guid;
  }
}
