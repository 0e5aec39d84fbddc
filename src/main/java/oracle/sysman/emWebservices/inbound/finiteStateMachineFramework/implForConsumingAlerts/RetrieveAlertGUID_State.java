/*
 * Looks up the violation GUID of an incoming external alert and stores it, together with the
 * metric GUID, in the alert execution context. executeUsing first resolves the metric GUID through
 * mgmt_metric.get_metric_guid. It passes the alert's target type plus the category and name
 * supplied by the two abstract hooks. It then takes one of two lookup paths. When the context
 * marks the severity as new, it calls a stored function in mgmt_violation. When the severity is a
 * duplicate, it reads the newest MGMT_VIOLATIONS row at the mapped severity level.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.Alert;
import oracle.sysman.emWebservices.inbound.databaseConnectionService.ConnectionServiceWrapper;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.CorruptDataSetException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.State;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateExecutionException;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Template for the alert-GUID lookup state; concrete states supply only getMetricCategory and
 * getMetricName, which executeUsing calls before it opens any connection.
 */
public abstract class RetrieveAlertGUID_State 
			extends State
{
	/**
	 * Logger whose name ends with the state name given to the constructor, so each subclass logs
	 * under its own category.
	 */
	private Category logCategory;

	/**
	 * The name goes both to State and into the logger name, e.g. RetrieveGenericAlertGUID_State.
	 */
	public RetrieveAlertGUID_State(String name)
	{
		super(name);
		logCategory = Category.getInstance("oracle.sysman.webservices.inbound.finiteStateMachineFramework.implForConsumingAlerts." + name);		
	}

	/**
	 * Expects ec to be an ExecutionContext_ForConsumingAlerts that already holds the target GUID,
	 * composite key GUID, key count and duplicate-severity flag, and ie to be an AlertInputEvent;
	 * other types fail at the casts with ClassCastException.
	 */
	public void executeUsing(ExecutionContext ec, 
		InputEvent ie)
		throws StateExecutionException, CorruptDataSetException
	{
		logCategory.debug("Entered RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie)");
		ExecutionContext_ForConsumingAlerts customEC = (ExecutionContext_ForConsumingAlerts) ec;

		String targetGUID = customEC.getTargetGUID();
		AlertInputEvent aie = (AlertInputEvent) ie;
		Alert alert = aie.getAlert();
		String targetType = alert.getTargetType();

		// The hooks are read before the connection is obtained, so a hook that throws leaves no
		// database resources open.
		String category = getMetricCategory(ie);
		String metricName = getMetricName(ie);

		// Declared outside the try so the finally block can close whatever was opened before a
		// failure.
		CallableStatement metricCall = null;
		CallableStatement violationCall = null;
		PreparedStatement selectViolationGUIDWithCompositeKeyGUIDPS = null;
		PreparedStatement selectViolationGUIDPS = null;
		Connection conn = null;
		ResultSet rs = null;

		try
		{
			conn = getDatabaseConnection();

			// Both queries are prepared on every call; the duplicate-severity path executes one of
			// them. Ordering by COLLECTION_TIMESTAMP descending makes the first row the newest
			// violation.
			String selectViolationGUIDWithCompositeKeyString = "SELECT violation_guid FROM MGMT_VIOLATIONS WHERE target_guid = HEXTORAW(?) AND policy_guid = HEXTORAW(?) AND key_value  = ? AND VIOLATION_LEVEL = ? ORDER BY COLLECTION_TIMESTAMP DESC";
			selectViolationGUIDWithCompositeKeyGUIDPS = conn.prepareStatement(selectViolationGUIDWithCompositeKeyString);
			logCategory.debug("RetrieveAlertGUID_State::RetrieveAlertGUID_State(String name) >> Successfully created prepared statement to retrieve violation GUID using composite key GUID.");

			String selectViolationGUIDString = "SELECT violation_guid FROM MGMT_VIOLATIONS WHERE target_guid = HEXTORAW(?) AND policy_guid = HEXTORAW(?)  AND VIOLATION_LEVEL  = ? ORDER BY COLLECTION_TIMESTAMP DESC";
			selectViolationGUIDPS = conn.prepareStatement(selectViolationGUIDString);
			logCategory.debug("RetrieveAlertGUID_State::RetrieveAlertGUID_State(String name) >> Successfully created prepared statement to retrieve violation GUID without composite key GUID.");

			// The stored function returns the metric GUID in slot 1; slots 2 to 4 take the target
			// type, the category and the metric name.
			String metricCallSignature = "{? = call mgmt_metric.get_metric_guid(?, ?, ?)}";
			metricCall = conn.prepareCall(metricCallSignature);
			// Registered as BINARY but read back with getString; that string is what later goes
			// into the HEXTORAW(?) placeholders and the violation function calls.
			metricCall.registerOutParameter(1, Types.BINARY);
			metricCall.setString(2, targetType);
			metricCall.setString(3, category);
			metricCall.setString(4, metricName);

			metricCall.execute();

			String metricGUID = metricCall.getString(1);		

			// A null or empty metric GUID ends the state before any violation lookup is tried.
			if(metricGUID == null ||
			   metricGUID.equals(""))
			{
				throw new StateExecutionException("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> Unable to get GUID for the metric category: " + category 	+ " and metric name: " + metricName);
			}

			// Stored before the violation lookup, so the context keeps the metric GUID even when
			// that lookup fails.
			customEC.setMetricGUID(metricGUID);

			String compositeKeyGUID = customEC.getCompositeKeyGUID();

			String violationGUID = null;
     		// For a new severity, the GUID comes from a mgmt_violation stored function that takes
     		// the target, metric, key and alert timestamp.
     		if(!customEC.isSeverityDuplicate())
			{
     			logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> Severity is brand new.");

     			// With one or more keys, the context's composite key GUID is the key argument;
     			// with none, a single space is passed.
     			if(customEC.getNumberOfKeys() > 0)	
			{
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> Composite Key GUID is not null");

     				//Customize the statement and prepare as appropriate
     				if(customEC.getNumberOfKeys() > 1)
     				{
// More than one key: get_viol_guid_with_keyGUID receives compositeKeyGUID as argument 4.
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> Alert has more than 1 key.");

     					String violationCallSignature = 
     	"{? = call mgmt_violation.get_viol_guid_with_keyGUID(?, ?, ?, ?)}";
     					violationCall = conn.prepareCall(violationCallSignature);
     					violationCall.registerOutParameter(1, Types.BINARY);
     					violationCall.setString(2, targetGUID);
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> TargetGUID is " + targetGUID);

     					violationCall.setString(3, metricGUID);
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> MetricGUID is " + metricGUID);

     					violationCall.setString(4, compositeKeyGUID);
     					// The alert time is carried over in milliseconds via getTime into a
     					// java.sql.Timestamp; a missing time is bound as SQL NULL of type DATE.
     					// The same handling repeats in the two branches below.
     					if(alert.getTimeStamp() != null)
     					{
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> Timestamp is not null");
     						java.sql.Timestamp sqlTimestamp = new java.sql.Timestamp(alert.getTimeStamp().getTime());    					
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> SQL time stamp used to retrieve alert GUID is "+sqlTimestamp.toString());
     						violationCall.setTimestamp(5, sqlTimestamp);

     					}
     					else
     					{
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> Timestamp is null");
     						violationCall.setNull(5, Types.DATE);
     					}
     					
     					violationCall.execute();
     					violationGUID = violationCall.getString(1);
     				}
     				else
     				{
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> Alert has only 1 key.");
     					
     					// Exactly one key: the keyString variant of the function is called, but
     					// still with compositeKeyGUID as argument 4.
     					String violationCallSignature = 
     	"{? = call mgmt_violation.get_viol_guid_with_keyString(?, ?, ?, ?)}";
     					violationCall = conn.prepareCall(violationCallSignature);
     					violationCall.registerOutParameter(1, Types.BINARY);
     					violationCall.setString(2, targetGUID);
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> TargetGUID is " + targetGUID);

     					violationCall.setString(3, metricGUID);
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> MetricGUID is " + metricGUID);

     					violationCall.setString(4, compositeKeyGUID);

     					if(alert.getTimeStamp() != null)
     					{
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> Timestamp is not null");
     						java.sql.Timestamp sqlTimestamp = new java.sql.Timestamp(alert.getTimeStamp().getTime());    					
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> SQL time stamp used to retrieve alert GUID is "+sqlTimestamp.toString());
     						violationCall.setTimestamp(5, sqlTimestamp);
     					}
     					else
     					{
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> Timestamp is null");
     						violationCall.setNull(5, Types.DATE);
     					}
     					
     					violationCall.execute();
     					violationGUID = violationCall.getString(1);
     				} // closing if(customEC.getNumberOfKeys() > 1)
			} // closing if(customEC.getNumberOfKeys() > 0)
     			else
     			{
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> Composite Key GUID is null");
     				// No keys: the keyString variant again, with no key from the context.
     				String violationCallSignature = 
     	"{? = call mgmt_violation.get_viol_guid_with_keyString(?, ?, ?, ?)}";
     				violationCall = conn.prepareCall(violationCallSignature);
     				violationCall.registerOutParameter(1, Types.BINARY);
     				violationCall.setString(2, targetGUID);
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> TargetGUID is " + targetGUID);

     				violationCall.setString(3, metricGUID);
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> MetricGUID is " + metricGUID);

				// The key argument is a single space here, not null and not an empty string.
				violationCall.setString(4, " ");
     							
     				if(alert.getTimeStamp() != null)
     				{
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> Timestamp is not null");
     					java.sql.Timestamp sqlTimestamp = new java.sql.Timestamp(alert.getTimeStamp().getTime());    					
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> SQL time stamp used to retrieve alert GUID is "+sqlTimestamp.toString());
     					violationCall.setTimestamp(5, sqlTimestamp);
     				}
     				else
     				{
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> Timestamp is null");
     					violationCall.setNull(5, Types.DATE);
     				}
     					
     				violationCall.execute();
     				violationGUID = violationCall.getString(1);
     			} // closing else of if(customEC.getNumberOfKeys() > 0)
		
			} // closing if(!customEC.isSeverityDuplicate())
     			else
     			{
// Duplicate severity: the newest MGMT_VIOLATIONS row for this target, metric and severity level
// supplies the GUID.
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> Severity is dulicate.");
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> TargetGUID is " + targetGUID);
logCategory.debug("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> MetricGUID is " + metricGUID);

				//get the severity level
				String severity = alert.getSeverity().trim();
				// The severity text is trimmed, compared ignoring case and mapped to the
				// VIOLATION_LEVEL value bound in the query: CLEAR 15, INFORMATIONAL 10, WARNING
				// 20, CRITICAL 25. For example, " warning " becomes "warning" and binds 20; any
				// other text ends the state with a StateExecutionException.
				int numericSeverity = 0;
				if(severity.equalsIgnoreCase("CLEAR")) numericSeverity = 15;
				else if(severity.equalsIgnoreCase("INFORMATIONAL")) numericSeverity = 10;
				else if(severity.equalsIgnoreCase("WARNING")) numericSeverity = 20;
				else if(severity.equalsIgnoreCase("CRITICAL")) numericSeverity = 25;
				else throw new StateExecutionException("Unknown severity level in the alert.");
    			
logCategory.debug("severity: "+severity+ " numericSev: "+numericSeverity);

				// A non-empty composite key GUID adds a key_value filter to the query; an empty
				// one uses the query without that condition.
				if(!compositeKeyGUID.equals(""))
				{
     					selectViolationGUIDWithCompositeKeyGUIDPS.setString(1, targetGUID);
     					selectViolationGUIDWithCompositeKeyGUIDPS.setString(2, metricGUID);
					selectViolationGUIDWithCompositeKeyGUIDPS.setString(3, compositeKeyGUID);
					selectViolationGUIDWithCompositeKeyGUIDPS.setInt(4, numericSeverity);
      					rs = selectViolationGUIDWithCompositeKeyGUIDPS.executeQuery();
					// Only the first row is read, which the ORDER BY makes the latest collection;
					// no rows leaves violationGUID null, which leads to the failure below.
					if ( rs.next() )
    						violationGUID  =  rs.getString("VIOLATION_GUID");
					selectViolationGUIDWithCompositeKeyGUIDPS.clearParameters();

				}
				else
				{
     					selectViolationGUIDPS.setString(1, targetGUID);
     					selectViolationGUIDPS.setString(2, metricGUID);
					selectViolationGUIDPS.setInt(3, numericSeverity);
      					rs = selectViolationGUIDPS.executeQuery();
					if ( rs.next() )
    						violationGUID  =  rs.getString("VIOLATION_GUID");
					selectViolationGUIDPS.clearParameters();

				}     				
			} // closing else of if(!customEC.isSeverityDuplicate())

			// Both paths meet here: a null or empty GUID from either the functions or the queries
			// is reported along with the alert's text.
			if (violationGUID == null ||
			   violationGUID.equals(""))
			{
				throw new StateExecutionException("RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie) >> Unable to get GUID for the alert: " + alert.toString());
			}

			// On success the GUID is stored on the context and also placed in a fresh
			// ExecutionResult, which is set as the context's result.
			customEC.setAlertGUID(violationGUID);

			ExecutionResult_ForConsumingAlerts exeResult = new ExecutionResult_ForConsumingAlerts();
			exeResult.setAlertGUID(violationGUID);
			customEC.setExecutionResult(exeResult);
		}
		catch(SQLException e)
		{
			// SQL failures from any step, including preparing statements, reach the caller only as
			// a StateExecutionException with the cause attached.
			throw new StateExecutionException(e);
		}
		finally
		{
			// The result set and the four statements are closed first and the connection they were
			// created on is closed last.
			JDBCUtil.close(rs);
			JDBCUtil.close(metricCall);
			JDBCUtil.close(violationCall);
			JDBCUtil.close(selectViolationGUIDWithCompositeKeyGUIDPS);
			JDBCUtil.close(selectViolationGUIDPS);
			JDBCUtil.close(conn);
		}
logCategory.debug("Exiting RetrieveAlertGUID_State::executeUsing(ExecutionContext ec, InputEvent ie)");
	}

    	/**
    	 * Override point for the connection source; the default asks ConnectionServiceWrapper, and
    	 * executeUsing closes whatever is returned.
    	 */
    	protected Connection getDatabaseConnection() 
    	throws SQLException
    	{
		return ConnectionServiceWrapper.getConnection();
    	}
    	
    	/**
    	 * Supplies argument 3 of get_metric_guid; called once per execution with the incoming
    	 * event.
    	 */
    	protected abstract String getMetricCategory(InputEvent ie);
    	
    	/**
    	 * Supplies argument 4 of get_metric_guid; called once per execution right after
    	 * getMetricCategory.
    	 */
    	protected abstract String getMetricName(InputEvent ie);
}
