/*
 * Terminal state for an alert whose target is blacked out, which always rejects the alert.
 * executeUsing builds a message from the alert and the target's active blackout windows, logs it,
 * and ends by throwing a StateExecutionException that wraps a TargetBlackedOutException.
 * getActiveBlackoutWindows runs three phases: a PL/SQL call returns a cursor of blackout name and
 * creator pairs, each pair is resolved to a blackout GUID, and each GUID's schedule row becomes a
 * BlackoutWindow. All connections come from the overridable getDatabaseConnection.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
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
 * 
 * This is final state in which the WebServices job ends its execution if the target (for which it received an alert) is blacked out.
**/
public class LogError_TargetIsBlackedOut_State
 extends State
{
  /**
   * The default constructor
   */
  public LogError_TargetIsBlackedOut_State()
  {
    super("LogError_TargetIsBlackedOut_State");
  }

 
  /**
   * overriding the superclass method
   * @param  ec  contains all the data which the state can use while executing.
   * @param  ie    represents the input event for which a state has to be executed.
  **/
  public void executeUsing(ExecutionContext ec, InputEvent ie)
    throws StateExecutionException, CorruptDataSetException
  {
    // write to log
    category.info("Entered LogError_TargetIsBlackedOut_State::executeUsing(ExecutionContext ec, InputEvent ie)");

    // get the Alert out of AlertInputEvent.
    AlertInputEvent aie    = (AlertInputEvent)ie;
     // The cast throws ClassCastException if the framework passes any event other than an
     // AlertInputEvent.
     Alert alert = aie.getAlert();
	 BlackoutWindow [] blackoutWindows = null;
	 String msg = "LogError_TargetIsBlackedOut_State::executeUsing(ExecutionContext ec, InputEvent ie) >> Received an alert for a blacked out target. Rejecting...\n" +
	                  alert.toString() +
					  "\nBlackout window information follows...";
	 
    // A SQLException while fetching windows does not stop the rejection. The message gets a note
    // about the failure instead, is logged at error rather than debug level, and the same
    // exception is thrown below.
    try
	{
		blackoutWindows = getActiveBlackoutWindows(alert);
		// Windows are numbered from 1, so two windows produce sections "Blackout Window 1" and
		// "Blackout Window 2". A slot with no schedule row is null and appears as "null" through
		// string concatenation.
		for(int k = 0; k < blackoutWindows.length; k++)
        {
			msg = msg + "\nBlackout Window " + (k+1) + "\n" + blackoutWindows[k];
        }
		msg = msg + "\n";

   // write to log
    category.debug(msg);

	}
	catch(SQLException e)
	{
		msg = msg + "\nUnable to retrieve blackout window information for target type: " + 
			          alert.getTargetType() + " target name: " + alert.getTargetName() + "\n";
		 // write to log
		category.error(msg,e);
	}

 // create exception
    TargetBlackedOutException e = new TargetBlackedOutException(msg);
    // throw StateExecutionException
    throw new StateExecutionException(e);
  }

	/**
	 * Returns one slot per resolved blackout GUID, in cursor order. A slot is null when that GUID
	 * has no schedule row. SQLExceptions propagate to the caller after the finally block releases
	 * resources.
	 */
	private BlackoutWindow[] getActiveBlackoutWindows(Alert alert)
		throws SQLException
	{

		BlackoutWindow[] blackoutWindowArray = null;
		
		ArrayList blackoutIDList = new ArrayList();
		
		String blackoutName = null;
		String createdBy = null;
		String blackoutId = null;
		
		ResultSet  activeBlackouts = null;
		ResultSet  guidResult = null;
		ResultSet  scheduleResult = null;
		
		PreparedStatement guidStmt = null;
		PreparedStatement scheduleStmt = null;
		OracleCallableStatement callStmt = null;
		Connection cursorConn = null;
		Connection guidConn = null;
        Connection scheduleConn = null;
		
		try
		{
			// The cursor, the GUID lookups and the schedule lookups each use their own connection.
			// cursorConn and guidConn are closed once the GUIDs are collected, and scheduleConn
			// stays open for the second phase.
			cursorConn = getDatabaseConnection();
			guidConn = getDatabaseConnection();
			scheduleConn = getDatabaseConnection();

			// call get_target_active_blackouts
		    String callSignature = "BEGIN mgmt_blackout_ui.get_target_active_blackouts(?,?,?); END; "; 
		   
			 callStmt = (OracleCallableStatement)cursorConn.prepareCall (callSignature);

			 callStmt.setString(1,alert.getTargetName());
			 callStmt.setString(2,alert.getTargetType());
			 // The third parameter must be registered as a cursor before execute so that
			 // getCursor(3) can return it. Columns 1 and 2 of that cursor are read as the blackout
			 // name and its creator.
			 callStmt.registerOutParameter (3, OracleTypes.CURSOR);
		     callStmt.execute();

			 activeBlackouts = callStmt.getCursor(3);

			 // We are interested only in blackout_name and created_by field.
		     String blackoutGUIDQuery = "select blackout_guid from mgmt_blackouts where blackout_name = ? and created_by = ?";
		     guidStmt = guidConn.prepareStatement(blackoutGUIDQuery);

		     // Only the first GUID row per pair is kept. A pair with no matching row adds nothing,
		     // so the list can be shorter than the cursor.
		     while (activeBlackouts.next())
			 {
			      blackoutName =  activeBlackouts.getString(1);
			      createdBy =  activeBlackouts.getString(2);
			      guidStmt.setString(1, blackoutName);
			      guidStmt.setString(2, createdBy);
			      guidResult = guidStmt.executeQuery();
			
			       //   retrieve blackout_guid from the resultset
			      if(guidResult.next())
				  {
			        blackoutId = guidResult.getString("blackout_guid");
			        blackoutIDList.add(blackoutId);
				  }
			    // Each GUID result is closed and the parameters are cleared before the statement
			    // is re-executed for the next pair.
			    guidResult.close();
			    guidStmt.clearParameters();
			 }
    
     	   // guidResult is still null here when the cursor returned no rows.
     	   JDBCUtil.close(guidResult);
		   guidStmt.close();
		   guidConn.close();
		   activeBlackouts.close();
		   callStmt.close();
		   cursorConn.close();
	

		   //	now query the MGMT_BLACKOUT_SCHEDULE to get other info	
		   blackoutWindowArray = new BlackoutWindow[blackoutIDList.size()];
		   String blackoutWindowQuery = "select start_time, end_time, timezone_region from MGMT_BLACKOUT_SCHEDULE where blackout_guid = ?";
		   scheduleStmt = scheduleConn.prepareStatement(blackoutWindowQuery);
		   for(int k = 0; k < blackoutIDList.size(); k++)
		   {
                scheduleStmt.setString(1, (String)blackoutIDList.get(k));
				scheduleResult = scheduleStmt.executeQuery();
				if(scheduleResult.next())
				{
					blackoutWindowArray[k] = new BlackoutWindow(scheduleResult.getTimestamp(1),
						                                         scheduleResult.getTimestamp(2),
																scheduleResult.getString(3));

				}
				scheduleStmt.clearParameters();
				scheduleResult.close();

		   }
			// The finally block runs on both the return and the exception paths, and passes every
			// resource to JDBCUtil.close.
			return blackoutWindowArray;
		}
		finally
		{
			// let's clean up resources if its not done already
	          JDBCUtil.close(activeBlackouts);
              JDBCUtil.close(guidResult);
			  JDBCUtil.close(scheduleResult);
              JDBCUtil.close(guidStmt);
              JDBCUtil.close(scheduleStmt);
              JDBCUtil.close(callStmt);
	
			  JDBCUtil.close(cursorConn);
              JDBCUtil.close(guidConn);
			  JDBCUtil.close(scheduleConn);

		}
	}

    /**
     * Plain holder for one schedule row. It is an inner class, so each instance is bound to an
     * enclosing state object.
     */
    class BlackoutWindow
	{
		public Timestamp startTime;
		public Timestamp endTime;
		public String    timeZoneRegion;

		public BlackoutWindow(Timestamp startTime, Timestamp endTime, String timeZoneRegion )
		{
			this.startTime      = startTime;
			this.endTime        = endTime;
			this.timeZoneRegion = timeZoneRegion;
		}

		public String toString()
		{
			// If any one of the three fields is null, the fixed fallback text is returned instead
			// of partial details.
			if(startTime == null || endTime == null || timeZoneRegion == null)
				return "Blackout Information not available.";
			else
		       return "Start time = " + startTime + "\nEnd time = " + endTime + "\nTimeZone Region = " + timeZoneRegion;
		}


	}

    /**
     * Single source of connections for this state, called three times per lookup. A subclass can
     * override it to supply connections from elsewhere.
     */
    protected Connection getDatabaseConnection()
			throws SQLException
		{
			return ConnectionServiceWrapper.getConnection();
		}

  /** log category attribute for this class **/
  private Category category = Category.getInstance(
                                "oracle.sysman.webservices." +
                                "inbound.finiteStateMachineFramework." + 
								"implForConsumingAlerts.LogError_TargetIsBlackedOut_State");
}
