/*
 * Checks whether the EMD that monitors a given target answers a target lookup, retrying at a fixed
 * interval until it answers or a time limit runs out, then writes whether it is up or down.
 * executeCommand reads the parameters, locates the EMD URL through the repository and runs the
 * polling loop. It reports through writeOutput, which uses the job manager or, when run from main
 * with no manager, standard output.
 */
package oracle.sysman.emdrep.jobs.commands.examples;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.eml.ecm.patch.repaccess.TargetsSql;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class PingEMD implements CommandExecutor
{
    private static final Category s_log = Category.getInstance("em.jobs");

    private static final String TARGETNAME_PARAM = "targetName";
    private static final String TARGETTYPE_PARAM = "targetType";
    private static final String WAITTIME_PARAM = "waitTime";
    private static final String TIMELIMIT_PARAM = "timeLimit";

    /**
     * Set at the start of each executeCommand call; writeOutput falls back to standard output when
     * it is null.
     */
    private CommandManager m_manager = null;
    private Connection m_conn = null;

    public int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager)
    {
        s_log.info("PingEMD: IN executeCommand");
        boolean isAlive = false;

        StringBuffer stepOutput = new StringBuffer("");
        int status = 3;
        int exitval = 0;

        m_manager = manager;
        try
        {
            // The connection is opened before the parameters are checked, and the finally block
            // closes it even on a missing-parameter return.
            m_conn = m_manager != null ? m_manager.getConnection() : ConfigManager.getRepositoryConnection();

            String targetName = (String) commandParameters.get(TARGETNAME_PARAM);
            if(targetName == null)
            {
                writeOutput("Missing " + TARGETNAME_PARAM + " parameter");
                return new int[] {3, 1};
            }
            String targetType = (String) commandParameters.get(TARGETTYPE_PARAM);
            if(targetType == null)
            {
                writeOutput("Missing " + TARGETTYPE_PARAM + " parameter");
                return new int[] {3, 1};
            }

            // Both times are in seconds, defaulting to 30 and 300, and are turned into
            // milliseconds. A non-numeric value ends the step with {3, 1}.
            String waitTime = (String) commandParameters.get(WAITTIME_PARAM);
            if(waitTime == null)
            {
                waitTime = "30";
            }
            String timeLimit =(String) commandParameters.get(TIMELIMIT_PARAM);
            if(timeLimit == null)
            {
                timeLimit = "300";
            }

            long sleepwait = Long.parseLong(waitTime)*1000;
            long timelimit = Long.parseLong(timeLimit)*1000;
            // sleeptime starts one interval below minus the limit because each pass adds the
            // interval before sleeping, so every attempt follows a sleep. With the defaults it
            // starts at -330000: the first pass sleeps 30000 at -300000, and the tenth pass sleeps
            // 30000 at -30000. The eleventh pass reaches 0, sleeps 0 and makes a last attempt,
            // giving 11 attempts over 300 seconds of sleep.
            long sleeptime = -(timelimit + sleepwait);

            //
            // First thing we should be able to locate the emd
            //
            String emd_url = TargetsSql.locateEMD(m_conn, targetName, targetType);
            do
            {
                try
                {
                    sleeptime = sleeptime + sleepwait;
                    Thread.sleep(Math.min(sleepwait, Math.abs(sleeptime)));
                }
                catch(InterruptedException t)
                {
                    // An interrupt makes sleeptime positive, so the loop ends after this pass's
                    // attempt. It also restores the interrupt flag for the caller.
                    sleeptime = sleepwait;
                    Thread.currentThread().interrupt();
                }

                try
                {
                    EMDClient client = EMDClient.createRemoteEMDClient(emd_url);
                    client.getTarget(targetType, targetName);
                    // A successful lookup makes sleeptime positive, which stops the loop. Any
                    // exception from the client counts as not yet alive, and the loop continues.
                    sleeptime = sleepwait;
                    isAlive = true;
                } catch(Exception e) {
                    // nop.
                }
            } while(sleeptime < 0);

            // Up returns {5, 0} and down returns {4, 5}.
            if(isAlive)
            {
                stepOutput.append("EMD is up\n");
                status = 5;
                exitval = 0;
            }
            else
            {
                stepOutput.append("EMD is down\n");
                status = 4;
                exitval = 5;
            }

            writeOutput(stepOutput.toString());
        }
        catch (SQLException ex)
        {
            s_log.info("PingEMD:", ex);
            return new int[] {3, 7};
        }
        catch (NumberFormatException ex)
        {
            writeOutput("Invalid " + WAITTIME_PARAM + " or " + TIMELIMIT_PARAM + " parameter");
            return new int[] {3, 1};
        }
        finally
        {
            JDBCUtil.close(m_conn);
        }
        return new int[] { status, exitval};
    }

    /**
     * Errors writing to the job output are dropped, so reporting never changes the returned
     * status.
     */
    private void writeOutput(String text)
    {
        if (m_manager != null)
        {
            try
            {
                m_manager.writeOutput(text);
            }
            catch (SQLException exc)
            {
                // ignore
            }
        }
        else
        {
            System.out.println(text);
        }
    }

    /**
     * Arguments are target name, target type, wait time and time limit, in that order. Empty
     * strings are skipped so the defaults apply. With a null manager, executeCommand takes a
     * repository connection from ConfigManager and prints to standard output, and the returned
     * status array is discarded.
     */
    public static void main(String[] arg) throws Exception
    {
        int argc = arg.length;
        HashMap params = new HashMap();

        if(argc >= 1 && arg[0].length() > 0) {
            params.put(TARGETNAME_PARAM, arg[0]);
        }

        if(argc >= 2 && arg[1].length() > 0) {
            params.put(TARGETTYPE_PARAM, arg[1]);
        }

        if(argc >= 3 && arg[2].length() > 0)
        {
            params.put(WAITTIME_PARAM, arg[2]);
        }

        if(argc >= 4 && arg[3].length() > 0)
        {
            params.put(TIMELIMIT_PARAM, arg[3]);
        }

        PingEMD ping = new PingEMD();
        ping.executeCommand("pingEMD", params, null);
    }
}
