/*
 * Loads and saves the privileges that users and roles hold on one target through two stored
 * procedures. init calls GET_ACCESS_INFO with targetName and targetType, which must be set first,
 * and turns three parallel VARCHAR2_TABLE outputs into AccessElement rows in accessElementList; it
 * also stores the super/owner flag. updateData reads eight parallel lists from accessDataMap,
 * which must also be set first, packs them into VARCHAR2_TABLE arrays and applies grants, changes
 * and revokes in one UPDATE_PRIVILEGE call, then commits or rolls back. Failures inside either
 * call's try are not thrown but stored in error.
 */
package oracle.sysman.eml.admin.acs;

import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.admin.rep.AccessElement;
import oracle.sysman.eml.admin.rep.AdminResourceBundle;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This bean represents the backend model for the target access page.
 */
public class TargetAccessModelBean
{
  //For logging
  private static final Category m_log = Category.getInstance(TargetAccessModelBean.class);

  //Target name
  private String targetName = "";

  //Target type
  private String targetType = "";

  //User Name and Role column value
  private String[] userNameArray = null;

  //User Privilege column value
  private String[] userPrivArray = null;

  //This array list contains all the accessElement
  private ArrayList accessElementList = null;

  //If any exception occurs, then this contains the error message
  private String error = "";

  //Holds if owner or super user
  private String super_owner = "";

  //Contains all the data object that need to be operated on in the updateData function
  private HashMap accessDataMap = null;

  /**
   * The target name is the first argument of both procedure calls, so it must be set before init
   * or updateData.
   */
  public void setTargetName (String targetName)
  {
    this.targetName = targetName;
  } // End of setTargetname method

  public String getTargetName ()
  {
    return this.targetName;
  } // End of getTargetName method

  public void setTargetType (String targetType)
  {
    this.targetType = targetType;
  } // End of setTargettype method

  public String getTargetType ()
  {
    return this.targetType;
  } // End of getTargetType method

  public void setAccessElementList (ArrayList accessElementList)
  {
    this.accessElementList = accessElementList;
  } // End of setAccessElementList method

  public ArrayList getAccessElementList ()
  {
    return this.accessElementList;
  } // End of getAccessElementList method

  public void setError (String error)
  {
    this.error = error;
  } // End of setError method

  public String getError ()
  {
    return this.error;
  } // End of getError method

  /**
   * init overwrites this value with the fourth out parameter of GET_ACCESS_INFO.
   */
  public void setSuperOrOwner (String super_owner)
  {
    this.super_owner = super_owner;
  } // End of setSuperOrOwner method

  public String getSuperOrOwner ()
  {
    return this.super_owner;
  } // End of getSuperOrOwner method

  /**
   * updateData reads the lists from this map before its try block, so a missing map or missing
   * list throws out of updateData instead of setting error.
   */
  public void setAccessDataMap (HashMap accessDataMap)
  {
    this.accessDataMap = accessDataMap;
  } // End of setAccessDataMap method

  public HashMap getAccessDataMap ()
  {
    return this.accessDataMap;
  } // End of getAccessDataMap method

  /**
   * This method only retrieves the data needed for first time rendering of target access page
   *
   */
  public void init (HttpServletRequest request)
  {
    // A fresh list on every call keeps a repeated init from duplicating rows; after a failure it
    // holds only the rows built so far.
    accessElementList = new ArrayList ();
    HttpSession session = request.getSession ();
    ServletContext context = session.getServletContext ();

    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService (context, ConnectionService.class.getName ());
    ResourceBundle rb  = NLSUtil.getBundle(AdminResourceBundle.class.getName(),
        request);

    OracleConnection conn  = null;
    OracleCallableStatement stmt  = null;

    String objName = "";
    String objDesc = "";
    String objPriv = "";
    ArrayList descArray = new ArrayList();
    int objType = 0;

    try
    {
      // The connection comes from the servlet context's ConnectionService for this request and is
      // closed in the finally block.
      conn  =  (OracleConnection) connSrv.getConnection (request);

      // Parameters 1 and 2 are inputs (target name and type), 3 and 4 are scalar outputs, and 5 to
      // 7 return name, description and privilege tables.
      stmt = (OracleCallableStatement) conn.prepareCall ("{call  MGMT_USER.GET_ACCESS_INFO(?,?,?,?,?,?,?) }");

      stmt.setString (1, targetName);
      stmt.setString (2, targetType);
      stmt.registerOutParameter (3, Types.VARCHAR);
      stmt.registerOutParameter (4, Types.VARCHAR);
      // The type name must match the database collection type, or the call fails when it is bound
      // or run.
      stmt.registerOutParameter (5, OracleTypes.ARRAY, "VARCHAR2_TABLE");
      stmt.registerOutParameter (6, OracleTypes.ARRAY, "VARCHAR2_TABLE");
      stmt.registerOutParameter (7, OracleTypes.ARRAY, "VARCHAR2_TABLE");

      stmt.execute ();

      String status = stmt.getString (3);
      super_owner =  stmt.getString (4);

      ARRAY user_name_ARRAY  = stmt.getARRAY (5);
      ARRAY user_description_ARRAY  = stmt.getARRAY (6);
      ARRAY user_privilege_ARRAY  = stmt.getARRAY (7);

      String [] user_name_strArray = getStrArray (user_name_ARRAY);
      String [] user_description_strArray = getStrArray (user_description_ARRAY);
      String [] user_privilege_strArray = getStrArray (user_privilege_ARRAY);

      // The three arrays are read by the same index, and the loop bound comes from the names, so
      // the description and privilege tables must be at least as long.
      int length = user_name_strArray.length;

      for  (int i = 0; i < length; i++)
      {
        objName = user_name_strArray[i];
        objDesc = user_description_strArray[i];
        objPriv = user_privilege_strArray[i];

        // The description column carries "1" or "0" as a type marker instead of a description
        if(objDesc.equalsIgnoreCase ("1"))
        {
          objDesc = "";
          objType = 1;
        }
        else if (objDesc.equalsIgnoreCase ("0"))
        {
          objDesc = "";
          objType = 0;
        }
        else
        {
          // For example a description of "1" gives type 1 and an empty description, "0" gives type
          // 0, and any other text gives type 2 with the text kept; a null description throws
          // NullPointerException, which the generic catch turns into error.
          objType = 2;
        }

        AccessElement accessElement = new AccessElement (objName, objType, objDesc, objPriv);
        accessElementList.add (accessElement);
      }

    } // End of try
    catch (SQLException se)
    {
      String msg = se.getMessage();
      int errCode = se.getErrorCode();
      m_log.error("Error in init of SelectUserRoleModelBean" + se.getMessage(), se);
      // Error code 20206 gets the target-does-not-exist message with the target name filled in;
      // every other SQL error gets the generic internal-error message.
      if (errCode == 20206)
      {
        String tgtName = getTargetName();
        // A null name is replaced by a space so the message placeholder still receives a value.
        if (tgtName == null)
          tgtName = " ";
        error = MessageFormat.format(rb.getString("TARGET_DOES_NOT_EXIST"), tgtName);
      }
      else
      {
        error = rb.getString("INTERNAL_SYSTEM_ERROR");
      }
      // The finally block still runs after this return, so the connection and statement are
      // closed.
      return;
    }
    catch (Exception e)
    {
      m_log.error("Error in init of SelectUserRoleModelBean" + e.getMessage(),e);
      // Non-SQL failures put the raw exception message on the page instead of a bundle message.
      error = e.getMessage ();
    }
    finally
    {
      JDBCUtil.close(conn, stmt);
    }
  } // End of  init method

  /*
   * @throws SQLException
   *
   * For converting from ARRAY to String Array
   */
 private String[] getStrArray(ARRAY arr) throws SQLException
 {
   // getArray returns the collection elements as an Object array; each element is cast to String,
   // so a non-string element throws ClassCastException.
   Object[] elements = (Object[]) arr.getArray ();
   String[] strArray = new String[elements.length];
   for (int i = 0; i < elements.length; i++)
   {
     strArray[i] = (String) elements[i];
   }
   return strArray;
 }

 /*
  * This function updates the data: It grants privileges to new objects,
  * changes privileges for existing objects and revokes the privileges
  * on an object
  */

public void updateData (HttpServletRequest request)
{
  HttpSession session = request.getSession ();
  ServletContext context = session.getServletContext ();

  ConnectionService connSrv = (ConnectionService) ServiceUtil.getService (context, ConnectionService.class.getName ());

  OracleConnection conn  = null;
  OracleCallableStatement stmt  = null;

  // Keys come in pairs: new, changed, previous and revoked user lists, each with a matching
  // privilege list at the same indexes.
  ArrayList  newUserNameList = (ArrayList) accessDataMap.get ("newUserNameList");
  ArrayList  newPrivNameList = (ArrayList) accessDataMap.get ("newPrivNameList");

  ArrayList  changedUserNameList = (ArrayList) accessDataMap.get ("changedUserNameList");
  ArrayList  changedPrivNameList = (ArrayList) accessDataMap.get ("changedPrivNameList");
  ArrayList  previousUserNameList = (ArrayList) accessDataMap.get ("previousUserNameList");
  ArrayList  previousPrivNameList = (ArrayList) accessDataMap.get ("previousPrivNameList");

  ArrayList  revokedUserNameList = (ArrayList) accessDataMap.get ("revokedUserNameList");
  ArrayList  revokedPrivNameList = (ArrayList) accessDataMap.get ("revokedPrivNameList");

  // Only the user-list sizes set the array lengths; a shorter matching privilege list makes
  // populateArrays throw IndexOutOfBoundsException, which is caught and stored in error.
  int sizeNewUserNameList = newUserNameList.size ();
  // This size is also used for the previous lists, so they must be as long as the changed lists.
  int sizeChangedUserNameList = changedUserNameList.size ();
  // The two revoked lists are expected to be the same length.
  int sizeRevokedUserNameList = revokedUserNameList.size ();



    String [] newUserNameArray = null;
    String [] newPrivNameArray = null;
    String [] changedUserNameArray = null;
    String [] changedPrivNameArray = null;
    String [] previousUserNameArray = null;
    String [] previousPrivNameArray  = null;
    String [] revokedUserNameArray = null;
    String [] revokedPrivNameArray  = null;

  
  
  try
  {
    conn = (OracleConnection) connSrv.getConnection (request);

    //This descriptor is the same for all parameters to pass to pl/sql
    ArrayDescriptor descriptor = ArrayDescriptor.createDescriptor ("VARCHAR2_TABLE" ,conn);

    ARRAY new_array_to_pass_user = null;
    ARRAY new_array_to_pass_priv = null;

    ARRAY changed_array_to_pass_user = null;
    ARRAY changed_array_to_pass_priv = null;
    ARRAY previous_array_to_pass_user = null;
    ARRAY previous_array_to_pass_priv = null;

    ARRAY revoked_array_to_pass_user = null;
    ARRAY revoked_array_to_pass_priv = null;


    // An empty list leaves its ARRAY null, and the matching procedure parameters are then bound as
    // SQL NULL, not as empty collections.
    if (sizeNewUserNameList > 0)
    {
      newUserNameArray = new String [sizeNewUserNameList];
      newPrivNameArray = new String [sizeNewUserNameList];

      populateArrays (sizeNewUserNameList,newUserNameArray,newPrivNameArray, newUserNameList, newPrivNameList);

      new_array_to_pass_user = new ARRAY (descriptor, conn, newUserNameArray);
      new_array_to_pass_priv = new ARRAY (descriptor, conn, newPrivNameArray);
    }
    if (sizeChangedUserNameList > 0)
     {
       changedUserNameArray = new String [sizeChangedUserNameList];
       changedPrivNameArray = new String [sizeChangedUserNameList];
       previousUserNameArray = new String [sizeChangedUserNameList];
       previousPrivNameArray  = new String [sizeChangedUserNameList];

       populateArrays (sizeChangedUserNameList,changedUserNameArray,changedPrivNameArray,changedUserNameList,changedPrivNameList);
       // The previous arrays are filled by the same indexes as the changed arrays, so entry i of
       // all four describes the same row.
       populateArrays (sizeChangedUserNameList,previousUserNameArray,previousPrivNameArray,previousUserNameList,previousPrivNameList);

       changed_array_to_pass_user = new ARRAY (descriptor, conn, changedUserNameArray);
       changed_array_to_pass_priv = new ARRAY (descriptor, conn, changedPrivNameArray);
       previous_array_to_pass_user = new ARRAY (descriptor, conn, previousUserNameArray);
       previous_array_to_pass_priv = new ARRAY (descriptor, conn, previousPrivNameArray);

     }

    if (sizeRevokedUserNameList > 0)
    {
      revokedUserNameArray = new String [sizeRevokedUserNameList];
      revokedPrivNameArray  = new String [sizeRevokedUserNameList];

      populateArrays (sizeRevokedUserNameList,revokedUserNameArray,revokedPrivNameArray,revokedUserNameList,revokedPrivNameList);

      revoked_array_to_pass_user = new ARRAY (descriptor, conn, revokedUserNameArray);
      revoked_array_to_pass_priv = new ARRAY (descriptor, conn, revokedPrivNameArray);
     }

    // Parameters 1 to 3 are target name, type and the literal "target"; 4 and 5 are new grants, 6
    // to 9 are changed and previous pairs, and 10 and 11 are revocations.
    stmt = (OracleCallableStatement) conn.prepareCall ("{call  MGMT_USER.UPDATE_PRIVILEGE(?,?,?,?,?,?,?,?,?,?,?) }");

    stmt.setString (1, targetName);
    stmt.setString (2, targetType);
    stmt.setString (3, "target");

    // Testing only the user array is enough because the privilege array is always built in the
    // same branch.
    if (new_array_to_pass_user != null)
    {
      stmt.setARRAY(4, new_array_to_pass_user);
      stmt.setARRAY(5, new_array_to_pass_priv);
    }
    else
    {
      stmt.setNull (4, OracleTypes.ARRAY, "VARCHAR2_TABLE" );
      stmt.setNull (5, OracleTypes.ARRAY, "VARCHAR2_TABLE" );
    }

    if (changed_array_to_pass_user != null)
    {
      stmt.setARRAY(6, changed_array_to_pass_user);
      stmt.setARRAY(7, changed_array_to_pass_priv);

      stmt.setARRAY(8, previous_array_to_pass_user);
      stmt.setARRAY(9, previous_array_to_pass_priv);
    }
    else
    {
      stmt.setNull (6, OracleTypes.ARRAY, "VARCHAR2_TABLE" );
      stmt.setNull (7, OracleTypes.ARRAY, "VARCHAR2_TABLE" );
      stmt.setNull (8, OracleTypes.ARRAY, "VARCHAR2_TABLE" );
      stmt.setNull (9, OracleTypes.ARRAY, "VARCHAR2_TABLE" );
    }

    if (revoked_array_to_pass_user != null)
    {
      stmt.setARRAY(10, revoked_array_to_pass_user);
      stmt.setARRAY(11, revoked_array_to_pass_priv);
    }
    else
    {
      stmt.setNull (10, OracleTypes.ARRAY, "VARCHAR2_TABLE" );
      stmt.setNull (11, OracleTypes.ARRAY, "VARCHAR2_TABLE" );
    }

    stmt.execute ();
    // The commit follows the single execute, so the grants, changes and revocations are committed
    // together or, after a failure, rolled back together.
    conn.commit();
  }
  catch  (Exception e)
  {
    m_log.debug (" TargetAccessModelBean: updateData : Exception " + e.getMessage ());
    // If the rollback also fails, its message replaces this one in error.
    error = e.getMessage ();

    try
    {
      // conn is still null if getConnection threw: then there is nothing to roll back.
      if (conn != null)
        conn.rollback ();
    }
    catch(SQLException ex)
    {
      m_log.debug (" TargetAccessModelBean: updateData : Exception in rollback" + ex.getMessage ());
      error = ex.getMessage ();
    }
  }
  finally
  {
    JDBCUtil.close(conn, stmt);
  }
} // End of updateData method


/*
 * This method populates arrays of user and priv name
 */

  private void populateArrays (int size,String [] userNameArray,String [] privNameArray,ArrayList userNameList,ArrayList privNameList)
  {
    // For example size 2 with user list [u1, u2] and privilege list [p1, p2] fills the arrays as
    // u1, u2 and p1, p2, keeping each user paired with its privilege by index.
    for (int i = 0; i < size ; i++)
      {
        userNameArray[i] = (String) userNameList.get (i);
        privNameArray[i] = (String) privNameList.get (i);
      }
  }

} // End of TargetAccessModelBean class
