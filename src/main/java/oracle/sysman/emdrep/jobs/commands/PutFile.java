/*
 * Copies content to a destination file on the host of a named target, taking that content from a
 * local file, an inline string, the first column of the first row of a repository query, or a
 * large job parameter. executeCommand first calls validateRuntimeParameters, which fills the
 * instance fields that the rest of the run reads, so those fields are only meaningful after
 * validation returns 0. Each source other than a local file is turned into an InputStream and
 * handed to doPutFile, which picks the repository command manager's putFile overload when the
 * manager is of that class. The result is a two-element int array: a status code, then an exit or
 * error code.
 */
package oracle.sysman.emdrep.jobs.commands;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.jdbc.OracleResultSet;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
*
* Copies one file to another location/system.
* The source can be
* - a local file
* - an in-line value
* - firstRow/firstColumn of a sql query  on repository
* - a large parameter
*/
public class PutFile implements CommandExecutor, LongRunningCommand
{
    /**
     * Logger shared by the job commands under the em.jobs category.
     */
    private static final Category s_log = Category.getInstance("em.jobs");

    // input parameters
    public static final String SOURCETYPE_PARAM = "sourceType";
    public static final String TARGETNAME_PARAM = "targetName";
    public static final String TARGETTYPE_PARAM = "targetType";
    public static final String SOURCEFILE_PARAM = "sourceFile";
    private static final String SQLTYPE_PARAM = "sqlType";
    private static final String ACCESSSQL_PARAM = "accessSql";
    public static final String DESTFILE_PARAM = "destFile";
    public static final String USERNAME_PARAM = "username";
    private static final String PASSWORD_PARAM = "password";
    private static final String CONTENTS_PARAM = "contents";
    private static final String SOURCEPARAM_PARAM = "sourceParam";
    /**
     * Optional and read only for the largeParam source type.
     */
    protected static final String SUBSTITUTE_LARGE_PARAM = "substituteLargeParam";
    private static final String CONVERTCHARSET_PARAM = "convertCharSet";

    // input variables
    private String m_sourceType = null;
    /**
     * These fields are filled by validateRuntimeParameters on each run. Only the fields for the
     * chosen source type are set, and the others keep whatever values they had before.
     */
    private String m_targetName = null;
    private String m_targetType = null;
    private String m_sourceFile = null;
    private String m_sqlType = null;
    private String m_accessSql = null;
    private String m_destFile = null;
    private String m_userName = null;
    private String m_password = null;
    private String m_contents = null;
    private String m_sourceParam = null;
    boolean m_substituteLargeParam = false;
    private boolean m_convertCharSet = false;

    // input parameter values
    public static final String SOURCETYPE_FILE  = "file";
    public static final String SOURCETYPE_SQL  = "sql";
    public static final String SOURCETYPE_INLINE  = "inline";
    public static final String SOURCETYPE_LARGE_PARAM  = "largeParam";
    public static final String SQLTYPE_BLOB     = "blob";
    public static final String SQLTYPE_CLOB    = "clob";

    //
    // Check runtime parameters
    //
     private int validateRuntimeParameters(CommandManager manager,
        HashMap commandParameters, String errMsg[])
     {
        // Returns 0 when every required value is present, 1 when a required string is missing, and
        // 2 when sourceType or sqlType has an unknown value. On failure errMsg[0] holds the text
        // that executeCommand writes to the job output. Checks stop at the first failure, in this
        // order: target name, target type, source type, the source-specific values, destination
        // file, user name, password.
        if((m_targetName = CommandHelper.getStringParam(commandParameters,
            TARGETNAME_PARAM, errMsg)) == null)
        return 1;

        if ((m_targetType = CommandHelper.getStringParam(commandParameters,
            TARGETTYPE_PARAM, errMsg)) == null)
        return 1;

        if ((m_sourceType = CommandHelper.getStringParam(commandParameters,
            SOURCETYPE_PARAM, errMsg)) == null)
        return 1;
        // Source type matching is case-sensitive, so for example File fails with code 2. sqlType
        // below is lower-cased first, so CLOB and Blob are accepted.
        if (m_sourceType.equals(SOURCETYPE_SQL))
        {
            if ((m_sqlType = CommandHelper.getStringParam(commandParameters,
                SQLTYPE_PARAM, errMsg)) == null)
            return 1;
            m_sqlType = m_sqlType.toLowerCase();
            if (!m_sqlType.equals(SQLTYPE_CLOB) && !m_sqlType.equals(SQLTYPE_BLOB))
            {
                errMsg[0] = "Invalid value for " + SQLTYPE_PARAM;
                return 2;
            }
            if ((m_accessSql = CommandHelper.getStringParam(commandParameters,
                ACCESSSQL_PARAM, errMsg)) == null)
            return 1;
        }
        else if (m_sourceType.equals(SOURCETYPE_FILE))
        {
            if ((m_sourceFile = CommandHelper.getStringParam(commandParameters,
                SOURCEFILE_PARAM, errMsg)) == null)
            return 1;
        }
        else if (m_sourceType.equals(SOURCETYPE_INLINE))
        {
            if ((m_contents = CommandHelper.getStringParam(commandParameters,
                CONTENTS_PARAM, errMsg)) == null)
            return 1;
        }
        else if (m_sourceType.equals(SOURCETYPE_LARGE_PARAM))
        {
            if ((m_sourceParam = CommandHelper.getStringParam(commandParameters,
                SOURCEPARAM_PARAM, errMsg)) == null)
            return 1;

            // Check whether we should substitute the large parameter
            // optional
            String param = (String) commandParameters.get(SUBSTITUTE_LARGE_PARAM);
            // Only a value equal to true, ignoring case, turns substitution on. A missing
            // parameter leaves the field at its current value, which is false for a new instance.
            if (param != null)
                m_substituteLargeParam = param.equalsIgnoreCase("true");
        }
        else
        {
            errMsg[0] = "Invalid type for source type";
            return 2;
        }

        // Optional and defaults to false. It is read for every source type, but the file path and
        // the BLOB path never pass it on.
        m_convertCharSet = CommandHelper.getBooleanParam(commandParameters, CONVERTCHARSET_PARAM, false);
        if ((m_destFile = CommandHelper.getStringParam(commandParameters,
            DESTFILE_PARAM, errMsg)) == null)
        return 1;

        if ((m_userName = CommandHelper.getStringParam(commandParameters,
            USERNAME_PARAM, errMsg)) == null)
        {
            // The helper's message is replaced with one that names both credentials, so the output
            // does not say which of the two is missing.
            errMsg[0] = "Missing credentials (" + USERNAME_PARAM + " or " +
                PASSWORD_PARAM + ")";
            return 1;
        }

        if ((m_password = CommandHelper.getStringParam(commandParameters,
            PASSWORD_PARAM, errMsg)) == null)
        {
            errMsg[0] = "Missing credentials (" + USERNAME_PARAM + " or " +
                PASSWORD_PARAM + ")";
            return 1;
        }

        return 0;  // success
     }

    /**
     * A validation failure returns {3, errCode} before any transfer, with 1 for a missing
     * parameter and 2 for an invalid one. After a transfer the first element is 5 when the exit
     * code is 0 and 4 otherwise. Exceptions map to {3, 4} for remote operation errors, {3, 7} for
     * SQL and {3, 6} for I/O. A CommException is handed to the manager to build the result.
     */
    public int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager)
    {
        if (s_log.isInfoEnabled())
            s_log.info("remoteOp: IN putFile");

        String errMsg[] = new String[1];
        errMsg[0] = "";
        // read input parameters & validate
        int errCode = validateRuntimeParameters(manager, commandParameters, errMsg);
        if (errCode > 0)
        {
            try
            {
                // A failure to write the error text is ignored, so the parameter error code is
                // still returned.
                manager.writeOutput(errMsg[0]);
            }
            catch (SQLException sqlExp)
            {
                // ignore
            }

            if (s_log.isInfoEnabled())
                s_log.info("putFile: Aborting, insufficient/invalid params");

            return new int[] {3, errCode};
        }

        if (s_log.isInfoEnabled())
            s_log.info("putFile: validated parameters");

        try
        {
            if (s_log.isInfoEnabled())
            {
                s_log.info("putFile: " + SOURCETYPE_PARAM + " " + m_sourceType);
                s_log.info("putFile: destination file " + m_destFile);
            }

            // Stays -1 only if no branch runs, which validation prevents by rejecting any other
            // source type with code 2.
            int exitCode = -1;
            if (m_sourceType.equals(SOURCETYPE_FILE))
            {
                // A local source file is passed by path to the manager, so no stream is opened
                // here and convertCharSet is not applied.
                exitCode = manager.putFile(m_targetName, m_targetType, m_sourceFile,
                        m_destFile, m_userName, m_password);
            }
            else if (m_sourceType.equals(SOURCETYPE_INLINE))
            {
                ByteArrayInputStream is = null;
                try
                {
                    is = new ByteArrayInputStream(m_contents.getBytes("UTF8"));
                    // The length is the UTF-8 byte count, because available() on a fresh
                    // ByteArrayInputStream equals its array length. For example, contents of é
                    // give 2.
                    exitCode = doPutFile(manager, m_targetName, m_targetType, is, is.available(),
                            m_destFile, m_userName, m_password, m_convertCharSet);
                }
                finally
                {
                    try
                    {
                        if (is != null)
                            is.close();
                    }
                    catch (java.io.IOException exc)
                    {
                        // eat up exception
                    }
                }
            }
            else if (m_sourceType.equals(SOURCETYPE_SQL))
            {
                CallableStatement stmt = null;
                Connection conn = null;
                OracleResultSet rs = null;
                InputStream is = null;
                try
                {
                    s_log.debug("putfile: access sql is " + m_accessSql);
                    conn = manager.getConnection();
                    // The query is prepared as a callable statement, and only the first column of
                    // the first row is used; further rows are never read.
                    stmt = conn.prepareCall(m_accessSql);
                    rs = (OracleResultSet) stmt.executeQuery();

                    if (rs.next())
                    {
                        boolean convertCharSet;
                        long len = 0;
                        if (m_sqlType.equalsIgnoreCase(SQLTYPE_CLOB))
                        {
                            // for CLOB we use helper class to convert a reader (char) into an input stream (byte)
                            CLOB clob = rs.getCLOB(1);
                            // ReaderInputStream turns the CLOB's characters into bytes. len is the
                            // CLOB length reported by the driver, which counts characters.
                            Reader clobReader = clob.getCharacterStream();
                            is = new oracle.sysman.emSDK.util.io.ReaderInputStream(clobReader);
                            len = clob.length();
                            convertCharSet = m_convertCharSet;
                        }
                        else
                        {
                            BLOB blob = rs.getBLOB(1);
                            is = blob.getBinaryStream();
                            len = blob.length();
                            // Binary data is never charset-converted, whatever convertCharSet
                            // says.
                            convertCharSet = false;
                        }
                        exitCode = doPutFile(manager, m_targetName, m_targetType, is, len,
                                m_destFile, m_userName, m_password, convertCharSet);
                    }
                    else  // no rows returned
                    {
                        manager.writeOutput("SQL query returned no rows");
                        // An empty result set ends the step with {4, 1}. The finally block still
                        // closes the connection, statement and result set.
                        return new int[]{4, 1};
                    }
                }
                finally
                {
                    // This runs on both the success and the failure paths. An I/O error while
                    // closing the stream is swallowed, so it cannot replace the result or an
                    // earlier exception.
                    JDBCUtil.close(conn, stmt, rs);
                    try
                    {
                        if (is != null)
                            is.close();
                    }
                    catch (java.io.IOException exc)
                    {
                        // eat up exception
                    }
                }
            }
            else if (m_sourceType.equals(SOURCETYPE_LARGE_PARAM))
            {
                InputStream is = null;
                try
                {
                    // copy data from large param to remote file
                    oracle.sysman.emdrep.jobs.CommandManager mgrImpl = (oracle.sysman.emdrep.jobs.CommandManager)manager;
                    is = mgrImpl.getLargeParamInputStream(m_sourceParam, null, null, m_substituteLargeParam);
                    // A null stream ends the step with {3, 2} before anything is sent to the
                    // target.
                    if (is == null)
                    {
                        manager.writeOutput("Large parameter " + m_sourceParam + " not found");
                        return new int[]{3, 2};
                    }

                    if (s_log.isDebugEnabled())
                        s_log.debug("putFile: streaming large param " + m_sourceParam);
                    // No length is computed for a large parameter, so -1 is passed instead.
                    exitCode = doPutFile(manager, m_targetName, m_targetType, is, -1,
                            m_destFile, m_userName, m_password, m_convertCharSet);
                }
                finally
                {
                    // Unlike in the other branches, an IOException from close here is not caught
                    // locally. It reaches the outer handler, which yields {3, 6}.
                    if (is != null)
                        is.close();
                }
            }

            // sets output parameters
            CommandHelper.setTargetOutParameters(manager, commandParameters);

            if (s_log.isInfoEnabled())
                s_log.info("PutFile: exit code " + exitCode);

            // Output parameters are set just before this, and only when the transfer completed
            // without an exception. For example, an exit code of 0 returns {5, 0} and an exit code
            // of 2 returns {4, 2}.
            return new int[] {
                    (exitCode == 0)
                            ? 5
                            : 4, exitCode};
        }
        catch (RemoteOperationException exc)
        {
            if (s_log.isInfoEnabled())
                s_log.info("putfile:", exc);

            CommandHelper.writeOutput(manager, exc.toString());
            return new int[] {3, 4};
        }
        catch (CommException exc)
        {
            if (s_log.isInfoEnabled())
                s_log.info("putfile:", exc);

            // The manager decides the status array for communication failures, so this path has no
            // fixed code.
            return manager.handleCommException(exc);
        }
        catch (SQLException exc)
        {
            if (s_log.isInfoEnabled())
                s_log.info("putfile:", exc);

            CommandHelper.writeOutput(manager, exc.toString());
            return new int[] {3, 7};
        }
        catch (java.io.IOException exc)
        {
            if (s_log.isInfoEnabled())
                s_log.info("putfile:", exc);

            CommandHelper.writeOutput(manager, exc.toString());
            return new int[] {3, 6};
        }
    }

    /**
     * Returns the exit code from the manager's putFile. len is the source length the caller
     * computed, or -1 for a large parameter.
     */
    private static int doPutFile(CommandManager manager, String targetName, String targetType,
            InputStream is, long len, String destFile, String userName, String password, boolean convertCharSet)
        throws RemoteOperationException,
        CommException,
        IOException
    {
        // only the repository CommandManager supports convertCharSet; otherwise fall back to the older putFile()
        if (manager instanceof oracle.sysman.emdrep.jobs.CommandManager)
        {
            oracle.sysman.emdrep.jobs.CommandManager managerImpl =
                (oracle.sysman.emdrep.jobs.CommandManager)manager;
            return managerImpl.putFile(targetName, targetType, is, len,
                destFile, userName, password, convertCharSet);
        }
        else
        {
            // The warning carries the job, execution and step IDs so the step can be traced. It is
            // logged even when convertCharSet is false.
            s_log.warn("convertCharSet functionality not being used. [job_id: " +
                    manager.getJobId() + ", execution_id: " +
                    manager.getExecutionId() + ", step_id: " +
                    manager.getStepId() + "]");
            return manager.putFile(targetName, targetType, is, len, destFile, userName, password);
        }
    }

}
