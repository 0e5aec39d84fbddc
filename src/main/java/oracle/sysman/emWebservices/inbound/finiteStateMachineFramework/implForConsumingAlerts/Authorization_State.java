package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.Alert;
import oracle.sysman.emWebservices.inbound.annotatingAlerts.AuthorizationException;
import oracle.sysman.emWebservices.inbound.databaseConnectionService.ConnectionServiceWrapper;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.CorruptDataSetException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.State;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateExecutionException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.genericImpl.ServiceExecutionContext;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This State implementation represents the state at which the
 * current user is authorized for the current target.
 */
public class Authorization_State extends State
{
    private Category category = Category.getInstance(
    "oracle.sysman.webservices.inbound.finiteStateMachineFramework." +
        "implForConsumingAlerts.Authorization_State");

    /**
     * Calls the super class Constructor. The name of the State
     *  is passed into it.
     */
    public Authorization_State()
    {
        super("Authorization_State");
    }

    /**
     * Executes this state using the input event and
     * the execution context passed
     * @param ec the execution context of the state machine
     * @param ie the input event carrying the alert
     * @throws StateExecutionException if the user is not authorized
     * or the authorization check fails
     * @throws CorruptDataSetException
     */
    public void executeUsing(ExecutionContext ec, InputEvent ie)
             throws StateExecutionException, CorruptDataSetException
    {
        category.debug("Entered Authorization_State::executeUsing"
            + "(ExecutionContext ec, InputEvent ie)");

        try
        {
            // Any outcome other than a clean authorization reaches the caller as a
            // StateExecutionException wrapping an AuthorizationException, so clients inspect a
            // single cause type.
            if(!isUserAuthorized(ec,ie))
            {
                // just throw the AuthorizationException (wrapped in a StateExecutionException)
                // the client would know (from the AuthorizationException) that the caller
                // is not authorized for what he is trying to do.
                String msg = "Insufficient privilege to log an alert in Enterprise Manager.";
                category.debug("Exiting Authorization_State::executeUsing"
                    + "(ExecutionContext ec, InputEvent ie) with failed authorization.");
                throw new StateExecutionException(new AuthorizationException(msg));
            }
            else
            {
                category.debug("Exiting Authorization_State::executeUsing"
                    + "(ExecutionContext ec, InputEvent ie) with successful authorization.");
                return;
            }
        }
        catch(SQLException e)
        {
            category.error("Authorization_State::executeUsing" +
                "(ExecutionContext ec, InputEvent ie)", e);

            // Database errors are reported as authorization failures carrying only the SQL
            // message; the original SQLException stays only in the log.
            throw new StateExecutionException(
                new AuthorizationException(
                    e.getMessage()));
        }
        catch(AuthorizationException e)
        {
            category.error("Authorization_State::executeUsing" +
                "(ExecutionContext ec, InputEvent ie)", e);

            throw new StateExecutionException(e);
        }
    }

    /**
     * Looks up the GUID of the alert's target and stores it in the execution context.
     * @param ec the execution context of the state machine
     * @param ie the input event carrying the alert
     * @return the target GUID
     * @throws SQLException if the database lookup fails
     * @throws AuthorizationException if the target does not exist
     */
    protected String getTargetGUID(ExecutionContext ec, InputEvent ie)
              throws SQLException, AuthorizationException
    {
        category.debug("Entered Authorization_State::getTargetGUID"
                    + "(ExecutionContext ec, InputEvent ie)");

        Connection conn = null;
        CallableStatement callStatement = null;

        try
        {
            // Each helper opens its own connection, so one isUserAuthorized call holds two
            // connections at once while getTargetGUID runs.
            conn = this.getDatabaseConnection(ec, ie);

            AlertInputEvent aie = (AlertInputEvent)ie;
            Alert alert = aie.getAlert();
            // Trimming means a null target type or name raises NullPointerException, which is not
            // caught by executeUsing.
            String targetType = alert.getTargetType().trim();
            String targetName = alert.getTargetName().trim();

            String callSignature = "{? = call MGMT_TARGET.GET_TARGET_GUID(?, ?)}";

            callStatement = conn.prepareCall(callSignature);
            // The GUID comes back as a RAW value read through getString, so it is stored as the
            // driver's string form of the bytes.
            callStatement.registerOutParameter(1, oracle.jdbc.driver.OracleTypes.RAW);
            callStatement.setString(2, targetName);
            callStatement.setString(3, targetType);
            callStatement.execute();

            String guid = callStatement.getString(1);

            // A null GUID means the database found no target for this name and type, which is
            // reported as an authorization failure rather than an SQL error.
            if(guid == null)
            {
                throw new AuthorizationException("Specified target does not exist.");
            }

            ExecutionContext_ForConsumingAlerts customEC = (ExecutionContext_ForConsumingAlerts)ec;
            // Storing the GUID here is what lets AssertTargetNotBlackedOut_Rule read it later
            // without another lookup.
            customEC.setTargetGUID(guid);

            category.debug("Exiting Authorization_State::getTargetGUID"
                    + "(ExecutionContext ec, InputEvent ie)");
            return guid;
        }
        finally
        {
            JDBCUtil.close(conn, callStatement);
        }
    }

    /**
     * Checks whether the current user holds the OPERATOR_TARGET privilege
     * on the alert's target.
     * @param ec the execution context of the state machine
     * @param ie the input event carrying the alert
     * @return true if the user is authorized, false otherwise
     * @throws SQLException if the database check fails
     * @throws AuthorizationException if the target does not exist
     */
    protected boolean isUserAuthorized(ExecutionContext ec, InputEvent ie)
              throws SQLException, AuthorizationException
    {
        category.debug("Entered Authorization_State::isUserAuthorized"
                    + "(ExecutionContext ec, InputEvent ie)");

        Connection conn = null;
        CallableStatement callStatement = null;

        try
        {
            conn = this.getDatabaseConnection(ec, ie);

            ServiceExecutionContext customExeCon = (ServiceExecutionContext)ec;
            // A null username raises NullPointerException here.
            String username = customExeCon.getUsername().trim();

            String callSignature = "{? = call MGMT_USER.HAS_PRIV(?, ?, ?)}";
            callStatement = conn.prepareCall(callSignature);
            callStatement.registerOutParameter(1, java.sql.Types.INTEGER);
            callStatement.setString(2, username);
            callStatement.setString(3, "OPERATOR_TARGET");

            // The target lookup runs after the statement is prepared, so a missing target aborts
            // with AuthorizationException before the privilege check executes.
            String guid = this.getTargetGUID(ec, ie);
            callStatement.setString(4, guid);

            callStatement.execute();

            int result = callStatement.getInt(1);

            category.debug("Exiting Authorization_State::isUserAuthorized"
                    + "(ExecutionContext ec, InputEvent ie)");
            // Any non-zero result means the privilege is held, and zero means it is not.
            return (result != 0);
        }
        finally
        {
            JDBCUtil.close(conn, callStatement);
        }
    }

    /**
     * The method getDatabaseConnection( ) invokes
     * the ConnectionService to return a Database Connection.
     *
     * @return a java.sql.Connection object
     * @throws SQLException
     */
    protected Connection getDatabaseConnection(ExecutionContext ec, InputEvent ie)
                 throws SQLException
    {
        return ConnectionServiceWrapper.getConnection();
    }
}
