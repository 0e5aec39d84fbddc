package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.Alert;
import oracle.sysman.emWebservices.inbound.databaseConnectionService.ConnectionServiceWrapper;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.RuleEvaluationException;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This rule asserts that the target for which the
 * alert was generated is not in blackout.
 */
public class AssertTargetNotBlackedOut_Rule extends Rule
{
    /**
     * Log Category for this class
     */
    private Category logCategory = Category.getInstance(
    "oracle.sysman.emWebservices.inbound.finiteStateMachineFramework." +
             "implForConsumingAlerts.AssertTargetNotBlackedOut_Rule");

    /**
     * Calls the parent class' Constructor passing a suitable rule-name.
     */
    public AssertTargetNotBlackedOut_Rule()
    {
        super("AssertTargetNotBlackedOut_Rule");
    }

    /**
     * This method evaluates this rule.
     * @param ie the InputEvent for which the corresponding Alert is accessed
     * in order to know the time stamp of the alert
     * @param ec the execution context in which this evaluation takes place
     * @return a boolean value indicating if this rule was successfully
     * evaluated to be true or false.
     * @throws RuleEvaluationException if there is some system error
     * during the evaluation of this rule
     */
    public boolean evaluate(InputEvent ie, ExecutionContext ec) throws RuleEvaluationException
    {
        logCategory.debug("Entered AssertTargetNotBlackedOut_Rule::evaluate"
                                                    + "(InputEvent ie, ExecutionContext ec)");

        // The cast assumes the state machine was built with
        // ExecutionContextFactory_ForConsumingAlerts; any other context type raises
        // ClassCastException here.
        ExecutionContext_ForConsumingAlerts customEC = (ExecutionContext_ForConsumingAlerts)ec;

        // The blackout answer is cached in the context, so the database is asked at most once per
        // execution context and later evaluations reuse the stored value.
        if(!customEC.hasIsTargetNotBlackedOutBeenEvaluated())
        {
            Connection conn = null;
            CallableStatement callStatement = null;

            try
            {
                // A fresh connection is taken for each evaluation and released in the finally
                // block, whether the call succeeds or fails.
                conn = this.getDatabaseConnection();

                // Get Target GUID from execution context and get alert instance from the input event
                // The target GUID is stored by Authorization_State, so this rule depends on that
                // state having run first; otherwise a null GUID is passed to the database.
                String targetGUID = customEC.getTargetGUID();
                AlertInputEvent aie = (AlertInputEvent)ie;
                Alert alert = aie.getAlert();

                // Ask the Database if the Target is in Blackout
                String callSignature = "{? = call EM_SEVERITY. is_sev_in_blackout_wrap(?, ?)}";
                callStatement = conn.prepareCall(callSignature);
                callStatement.registerOutParameter(1, java.sql.Types.INTEGER);
                callStatement.setString(2, targetGUID);
                // The blackout is checked at the alert's own time, not the current time, so an
                // alert raised during a blackout that has since ended still counts as blacked out.
                callStatement.setTimestamp(3, new Timestamp(alert.getTimeStamp().getTime()));
                callStatement.execute();


                // A non-zero result means the target is blacked out. Since we are computing
                // whether the target is not blacked out, "true" is determined by a zero result.
                int isBlackedOut = callStatement.getInt(1);

                logCategory.debug("Exiting AssertTargetNotBlackedOut_Rule::evaluate(InputEvent ie, ExecutionContext ec)"
                                                                             + " with " + (isBlackedOut == 0) + " status");

                // The evaluated flag and the cached value are set together, so a later call never
                // sees the flag without a matching value.
                customEC.setHasIsTargetNotBlackedOutBeenEvaluated(true);
                customEC.setTargetNotBlackedOut(isBlackedOut == 0);

                return (isBlackedOut == 0);
            }
            catch(SQLException e)
            {
                // No cache flag is set on failure, so the next evaluation queries the database
                // again.
                throw new RuleEvaluationException(e);
            }
            finally
            {
                JDBCUtil.close(conn, callStatement);
            }
        }
        else
        {
            // This returns the answer cached by an earlier evaluation in the same context.
            return customEC.isTargetNotBlackedOut();
        }
    }

    /**
     * Returns a database connection
     * @return an instance of java.sql.Connection
     * @throws SQLException if there is any error while
     * attempting to get a Database Connection
     */
    protected Connection getDatabaseConnection() throws SQLException
    {
        // Subclasses can override this to supply a different connection source.
        return ConnectionServiceWrapper.getConnection();
    }
}
