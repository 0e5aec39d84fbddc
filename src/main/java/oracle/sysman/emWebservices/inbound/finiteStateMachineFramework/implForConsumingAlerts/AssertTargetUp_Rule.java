package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.Alert;
import oracle.sysman.emWebservices.inbound.databaseConnectionService.ConnectionServiceWrapper;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.RuleEvaluationException;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This rule asserts the target status at the time this rule is evaluated.
 */
public class AssertTargetUp_Rule extends Rule
{
    /**
     * Log category for class "AssertTargetUp_Rule"
     */
    private Category logCategory = Category.getInstance(
        "oracle.sysman.emWebservices.inbound.finiteStateMachineFramework." +
            "implForConsumingAlerts.AssertTargetUp_Rule");

    /**
     * Default Constructor -- Calls the parent class's Constructor passing a pre-determined
     * rule-name to it.
     */
    public AssertTargetUp_Rule()
    {
        super("AssertTargetUp_Rule");
    }

    /**
     * Evaluates this rule using the passed InputEvent and ExecutionContext.
     * @param input the InputEvent for which the corresponding Alert is accessed
     * in order to know the corresponding Target name and Target type
     * @param context the execution context in which this rule is to be evaluated.
     * @return a boolean value representing if the target is up or down
     * @throws RuleEvaluationException if error occurs while evaluating this rule
     */
    public boolean evaluate(InputEvent input,
        ExecutionContext context)
        throws RuleEvaluationException
    {
        logCategory.debug("Entered AssertTargetUp_Rule::evaluate" +
            "(InputEvent input, ExecutionContext context)");

        // As in the other rules, this cast requires the context to come from
        // ExecutionContextFactory_ForConsumingAlerts.
        ExecutionContext_ForConsumingAlerts customEC = (ExecutionContext_ForConsumingAlerts)context;

        // The answer is cached per context, so the availability procedure runs at most once for
        // each execution.
        if(!customEC.hasIsTargetUpBeenEvaluated)
        {
            Connection conn = null;
            CallableStatement callStatement = null;

            try
            {
                // The connection is always released in the finally block, including on early
                // returns from the status branches.
                conn = this.getDatabaseConnection();

                // Get alert instance from the input event
                AlertInputEvent aie = (AlertInputEvent)input;
                Alert alert = aie.getAlert();

                // Create parameters for the function call
                String targetType = alert.getTargetType();
                // Unlike Authorization_State, the name and type are passed without trimming, so
                // surrounding whitespace reaches the database as given.
                String targetName = alert.getTargetName();

                // Ask the Database for the current availability status of the Target
                String callSignature = "{? = call mgmt_avail.get_avail_current_status(?, ?)}";
                callStatement = conn.prepareCall(callSignature);
                callStatement.registerOutParameter(1, java.sql.Types.INTEGER);
                callStatement.setString(2, targetName);
                callStatement.setString(3, targetType);
                callStatement.execute();

                // Statuses 0, 2 and 5 count as down; 3, 4, 6 and any other value count as up
                // A SQL NULL return reads as 0 through getInt, so a null status counts as down.
                int status = callStatement.getInt(1);
                logCategory.debug("Status : " + status);
                if(status == 0)
                {
                    logCategory.debug("Exiting AssertTargetUp_Rule::evaluate(InputEvent input, "
                        + "ExecutionContext context) with failure status.");
                    // Every branch sets the evaluated flag before the value, so the cache is
                    // always filled when the method returns normally.
                    customEC.setHasIsTargetUpBeenEvaluated(true);
                    customEC.setTargetUp(false);
                    return false;
                }
                else if(status == 5)
                {
                    logCategory.debug("Exiting AssertTargetUp_Rule::evaluate(InputEvent input, "
                        + "ExecutionContext context) with failure status.");
                    customEC.setHasIsTargetUpBeenEvaluated(true);
                    customEC.setTargetUp(false);
                    return false;
                }
                else if(status == 4)
                {
                    logCategory.debug("Exiting AssertTargetUp_Rule::evaluate(InputEvent input, "
                        + "ExecutionContext context) with failure status.");
                    customEC.setHasIsTargetUpBeenEvaluated(true);
                    customEC.setTargetUp(true);
                    return true;
                }
                else if(status == 6)
                {
                    logCategory.debug("Exiting AssertTargetUp_Rule::evaluate(InputEvent input, "
                        + "ExecutionContext context) with failure status.");
                    customEC.setHasIsTargetUpBeenEvaluated(true);
                    customEC.setTargetUp(true);
                    return true;
                }
                else if(status == 2)
                {
                    logCategory.debug("Exiting AssertTargetUp_Rule::evaluate(InputEvent input, "
                        + "ExecutionContext context) with failure status.");
                    customEC.setHasIsTargetUpBeenEvaluated(true);
                    customEC.setTargetUp(false);
                    return false;
                }
                else if(status == 3)
                {
                    logCategory.debug("Exiting AssertTargetUp_Rule::evaluate(InputEvent input, "
                        + "ExecutionContext context) with failure status.");
                    customEC.setHasIsTargetUpBeenEvaluated(true);
                    customEC.setTargetUp(true);
                    return true;
                }
                else
                {
                    logCategory.debug("Exiting AssertTargetUp_Rule::evaluate(InputEvent input, "
                        + "ExecutionContext context) with successful status.");
                    customEC.setHasIsTargetUpBeenEvaluated(true);
                    customEC.setTargetUp(true);
                    return true;
                }
            }
            catch(SQLException e)
            {
                // The cache is left unset on failure, so a later evaluation retries the query.
                throw new RuleEvaluationException(e);
            }
            finally
            {
                JDBCUtil.close(conn, callStatement);
            }
        }
        else
        {
            // This returns the value cached by the first evaluation in this context.
            return customEC.isTargetUp();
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
        return ConnectionServiceWrapper.getConnection();
    }
}
