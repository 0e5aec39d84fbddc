/*
 * Adds a text annotation to an alert in the repository for a caller who supplies a username and
 * password. annotateAlert first rejects empty fields, then checks that the user exists, validates
 * the credentials against the default role, and checks the user's operator privilege on the
 * alert's target. Only then does it call a stored procedure to store the annotation. Each helper
 * obtains its own connection from getDatabaseConnection and hands it to JDBCUtil.close when done,
 * so one request uses up to three connections, and only the last one is committed. Database errors
 * surface as SystemException, and bad input or credentials surface as the matching checked
 * exception.
 */
package oracle.sysman.emWebservices.inbound.annotatingAlerts;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

import oracle.sysman.emWebservices.inbound.constants.Constants;
import oracle.sysman.emWebservices.inbound.databaseConnectionService.ConnectionServiceWrapper;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.genericImpl.AuthenticationException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.genericImpl.SystemException;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class AlertAnnotationProcessor implements AlertAnnotationProcessorIfc
{
  private static Category logCategory =
      Category.getInstance("oracle.sysman.emWebservices.inbound.annotatingAlerts.AlertAnnotationProcessor");

  /**
   * Returns true only after the stored procedure has run; every failure path throws instead of
   * returning false.
   */
  public boolean annotateAlert(AlertAnnotation annotation)
      throws AuthenticationException, SystemException, InvalidAlertGUIDException, AuthorizationException,
      InvalidAnnotationException
  {
    logCategory
        .debug("Entered AlertAnnotationProcessor::annotateAlert(AlertAnnotation annotation) >> Received annotation is "
            + annotation.toString());
    String username = annotation.getUsername();
    String password = annotation.getPassword();
    String alertGUID = annotation.getAlertGUID();
    String comment = annotation.getAnnotation();

    // get the default role for authentication with console
    String role = Constants.getProperty("Default_Role");

    // Jdbc stuff to execute the procedure
    CallableStatement cStmt = null;
    Connection conn = null;

    String msg;

    // The checks run in this order, so a request missing both the GUID and the text reports the
    // GUID error. Empty strings count as missing, but whitespace-only values pass.
    if (alertGUID == null || alertGUID.equals(""))
    {
      msg = "AlertAnnotationProcessor::annotateAlert(AlertAnnotation annotation) >> Alert GUID cannot be null";
      logCategory.error(msg);
      throw new InvalidAlertGUIDException(msg);
    }

    if (comment == null || comment.equals(""))
    {
      msg = "AlertAnnotationProcessor::annotateAlert(AlertAnnotation annotation) >> Annotation cannot be null";
      logCategory.error(msg);
      throw new InvalidAnnotationException(msg);
    }

    // A missing username or password is reported as an authentication failure, not as invalid
    // input.
    if (username == null || username.equals(""))
    {
      msg = "AlertAnnotationProcessor::annotateAlert(AlertAnnotation annotation) >> User cannot be null";
      logCategory.error(msg);
      throw new AuthenticationException(msg);
    }

    if (password == null || password.equals(""))
    {
      msg = "AlertAnnotationProcessor::annotateAlert(AlertAnnotation annotation) >> Password cannot be null";
      logCategory.error(msg);
      throw new AuthenticationException(msg);
    }

    // check if the user exists.

    try
    {
      // The lookup trims and uppercases the name, so "jdoe " matches a stored JDOE. An unknown
      // user gets the same message as a wrong password.
      if (!checkIfUserExists(username))
      {
        msg = "Invalid login credentials.";
        logCategory.error(msg);
        throw new AuthenticationException(msg);
      }

      boolean credentialsValidated = false;

      try
      {
        // A SQLException from validation becomes an AuthenticationException with the same generic
        // message, so it never reaches the outer SystemException handler.
        credentialsValidated = ConnectionServiceWrapper.validateCredential(username, password, role);

        if (!credentialsValidated)
        {
          // authentication failed
          msg = "Invalid login credentials.";
          logCategory.error(msg);
          throw new AuthenticationException(msg);
        }

      }
      catch (SQLException sqle)
      {
        // exception thrown while authenticating with login console.
        msg = "Invalid login credentials.";
        logCategory.error(msg);
        throw new AuthenticationException(msg);

      }

      msg = "AlertAnnotationProcessor::annotateAlert(AlertAnnotation annotation) >> Successfully authenticated " +
      "user with the credentials received in the alert.";
      logCategory.debug(msg);

      // check for required authorization.
      if (!doesUserHavePrivilege(annotation))
      {
        // Reached when the credentials are valid but HAS_PRIV returned 0 for the alert's target.
        // An unknown GUID has already thrown InvalidAlertGUIDException inside the check.
        msg = "Insufficient privilege to annotate alert with GUID " + annotation.getAlertGUID();
        logCategory.error(msg);
        throw new AuthorizationException(msg);

      }

      // Sql procedure call
      String callSignature = "{call EMD_SCHEMA.add_severity_annotation(?, ?, ?, ?, ?)}";

      // The insert uses a fresh connection, and assigning conn here is what lets the finally block
      // commit it.
      conn = getDatabaseConnection();
      cStmt = conn.prepareCall(callSignature);

      // The positions must match the procedure's parameter order: GUID, text, annotator, time,
      // source.
      cStmt.setString(1, alertGUID); // set GUID.
      cStmt.setString(2, annotation.getAnnotation()); // set annotation
      cStmt.setString(3, annotation.getUsername()); // set user name of
      // annotator

      Timestamp timestamp = new Timestamp((new Date()).getTime());
      // Stamped with this server's clock at call time; the caller supplies no time.
      cStmt.setTimestamp(4, timestamp); // set annotation timestamp
      cStmt.setNull(5, Types.VARCHAR); // set source, default is null.
      cStmt.execute();
      logCategory.debug("AlertAnnotationProcessor::annotateAlert(AlertAnnotation annotation) >> Successfully" +
                        " added annotation for the specified alert in EnterpriseManager repository. Annotation" +
                        " Details follow " + annotation.toString());
      return true;

    }
    catch (SQLException e)
    {
      // Covers SQL failures from the existence check, the privilege check and the procedure call
      // alike. The exception is logged in full, but only its message travels in the
      // SystemException.
      logCategory.error("AlertAnnotationProcessor::annotateAlert(AlertAnnotation annotation)", e);
      throw new SystemException("AlertAnnotationProcessor::annotateAlert(AlertAnnotation annotation) >> "
          + e.getMessage());

    }
    catch (InvalidAlertGUIDException e)
    {
      // Rethrown after logging so that the invalid-GUID error from the privilege check keeps its
      // type.
      logCategory.error("AlertAnnotationProcessor::annotateAlert(AlertAnnotation annotation)", e);
      throw e;
    }
    finally
    {
      // conn is set only once the procedure's connection was obtained, so earlier failures skip
      // the commit. After that point the commit runs whether or not the call succeeded.
      if (conn != null)
      {
        try
        {
          conn.commit();
        }
        catch (SQLException e)
        {
          // If the commit fails, the resources are released before the SystemException replaces
          // any exception already being thrown.
          JDBCUtil.close(conn, cStmt);
          throw new SystemException(e);
        }
      }
      JDBCUtil.close(conn, cStmt);
    }
  }

  /*
   * Helper method to get a jdbc connection to the repository.
   */
  protected Connection getDatabaseConnection() throws SQLException
  {
    // Every repository access in this class gets its connection here, so a subclass can override
    // this method to supply another source.
    return ConnectionServiceWrapper.getConnection();
  }
  
  /**
   * This method checks to see if the given user exists in the repository
   * with login to the console.
   * 
   * @param String username - user name to be verified for existence.
   * 
   * @return boolean - true if the user exists in the repository with console
   *                   login. false if it does not.
   * 
   * @exception SQLException
   */  
  protected boolean checkIfUserExists(String username)
                    throws SQLException
  {
    logCategory.debug("Entered Authentication_State::checkIfUserExists(ExecutionContext ec, InputEvent ie)");
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet resultSet = null;

    try 
    {
      conn = getDatabaseConnection();
      // annotateAlert calls this only after rejecting null or empty names, so trim always receives
      // a value.
      String uname = username.trim().toUpperCase();
      String sql = "SELECT USER_NAME FROM MGMT_CREATED_USERS WHERE USER_NAME = ?";

      ps = conn.prepareStatement(sql);
      ps.setString(1, uname);
      resultSet = ps.executeQuery();
      // Only the presence of a row matters; the column value is never read.
      if (resultSet.next())
      {
        logCategory.debug("Exiting Authentication_State::checkIfUserExists(ExecutionContext ec, InputEvent ie) " +
          "with successful status.");
        return true;
      } 
      else 
      {
        logCategory.debug("Exiting Authentication_State::checkIfUserExists(ExecutionContext ec, InputEvent ie) " +
          "with failure status.");
        return false;
      }
    } 
    finally 
    {
      JDBCUtil.close(conn, ps, resultSet);
    }
  } 

  /**
   * Resolves the alert's target, then asks MGMT_USER.HAS_PRIV whether the user holds
   * OPERATOR_TARGET on it. Any nonzero result means true.
   */
  protected boolean doesUserHavePrivilege(AlertAnnotation annotation) 
  throws InvalidAlertGUIDException, SQLException
  {
    logCategory.debug("Entered AlertAnnotationProcessor::doesUserHavePrivilege (AlertAnnotation annotation)");
    String querySignature = "SELECT TARGET_GUID FROM MGMT_VIOLATIONS WHERE VIOLATION_GUID = ?";
    Connection conn = null;
    PreparedStatement pStmt = null;
    CallableStatement cStmt = null;
    ResultSet rs = null;

    try 
    {
      conn = getDatabaseConnection();
      pStmt = conn.prepareStatement(querySignature);
      pStmt.setString(1, annotation.getAlertGUID());
      rs = pStmt.executeQuery();
      String targetGUIDString = null;
      // If the GUID matches several rows, the loop keeps the last target GUID; if it matches none,
      // the GUID stays null.
      while (rs.next()) 
      {
        targetGUIDString = rs.getString(1);
      }
      // A missing row and an empty target GUID are both reported as an unknown alert.
      if (targetGUIDString == null || targetGUIDString.equalsIgnoreCase("")) 
      {
        // invalid alert GUID
        String msg = "AlertAnnotationProcessor::doesUserHavePrivilege (AlertAnnotation annotation) "
            + ">> Alert GUID " + annotation.getAlertGUID()
            + " invalid. No corresponding alert exists in Enterprise Manager repository.";
        logCategory.error(msg);
        throw new InvalidAlertGUIDException(msg);
      }
      String callSignature = "{? = call MGMT_USER.HAS_PRIV(?, ?, ?)}";
      cStmt = conn.prepareCall(callSignature);
      // Slot 1 holds the function's return value, so the inputs start at index 2.
      cStmt.registerOutParameter(1, Types.INTEGER);
      cStmt.setString(2, annotation.getUsername());
      cStmt.setString(3, "OPERATOR_TARGET");
      cStmt.setString(4, targetGUIDString);
      cStmt.execute();
      int result = cStmt.getInt(1);
      logCategory.debug("Exiting AlertAnnotationProcessor::doesUserHavePrivilege (AlertAnnotation annotation)");
      return result != 0;
    } 
    finally 
    {
      // The callable statement gets its own close call because the two-argument call receives only
      // the connection and the prepared statement.
      JDBCUtil.close(cStmt);
      JDBCUtil.close(conn, pStmt);
    }
  } 



}
