package oracle.sysman.emdrep.jobs;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.eml.ecm.patch.repaccess.TargetsSql;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The repository-side services of one job step: repository connections from the settings, the
 * step's output and the job's large parameters kept in the repository, and file transfer through
 * the agent that monitors a target. Job and execution ids are GUIDs in hex.
 */
public class CommandManager implements oracle.sysman.emSDK.job.CommandManager
{
  private static final Category s_log = Category.getInstance("em.jobs");

  private final String m_jobId;
  private final String m_executionId;
  private final String m_stepId;

  /**
   * Ids are stored as given. The SQL converts job and execution ids with HEXTORAW, so they must be
   * hex strings.
   */
  public CommandManager(String jobId, String executionId, String stepId)
  {
    m_jobId = jobId;
    m_executionId = executionId;
    m_stepId = stepId;
  }

  public Connection getConnection() throws SQLException
  {
    // Each call opens a new connection; every caller in this class closes it when done.
    return ConfigManager.getRepositoryConnection();
  }

  /** Appends the text to the step's output in MGMT_JOB_OUTPUT. */
  public void writeOutput(String text) throws SQLException
  {
    // Each call inserts a new row; earlier output is never changed.
    update("INSERT INTO MGMT_JOB_OUTPUT (JOB_ID, EXECUTION_ID, STEP_ID, OUTPUT) VALUES (HEXTORAW(?), HEXTORAW(?), ?, ?)",
           m_jobId, m_executionId, m_stepId, text);
  }

  public int putFile(String targetName, String targetType, String sourceFile, String destFile,
                     String userName, String password)
    throws RemoteOperationException, CommException, IOException
  {
    // The stream is closed here whatever the transfer does. Its length is the file size in bytes.
    InputStream is = new FileInputStream(sourceFile);
    try
    {
      return putFile(targetName, targetType, is, new File(sourceFile).length(), destFile,
                     userName, password, false);
    }
    finally
    {
      is.close();
    }
  }

  public int putFile(String targetName, String targetType, InputStream is, long len,
                     String destFile, String userName, String password)
    throws RemoteOperationException, CommException, IOException
  {
    return putFile(targetName, targetType, is, len, destFile, userName, password, false);
  }

  /**
   * Copies a stream to a file on the host of a target; with convertCharSet the agent writes the
   * text (UTF-8 here) in the character set of its host. The whole stream is sent: len is not
   * needed, and counts characters where the stream encodes a CLOB.
   */
  public int putFile(String targetName, String targetType, InputStream is, long len,
                     String destFile, String userName, String password, boolean convertCharSet)
    throws RemoteOperationException, CommException, IOException
  {
    String emdUrl;
    Connection conn = null;
    try
    {
      // The connection is used only to locate the agent and is closed before the transfer starts.
      conn = getConnection();
      emdUrl = TargetsSql.locateEMD(conn, targetName, targetType);
    }
    catch (SQLException e)
    {
      // SQL failures surface as CommException, with the SQL exception as the cause.
      throw new CommException("Could not locate the agent of " + targetName + ": " + e, e);
    }
    finally
    {
      JDBCUtil.close(conn);
    }
    // A null URL is reported as a RemoteOperationException, not a CommException.
    if (emdUrl == null)
    {
      throw new RemoteOperationException("No agent monitors " + targetType + " " + targetName);
    }
    return EMDClient.createRemoteEMDClient(emdUrl).putFile(targetName, targetType, destFile,
                                                           userName, password, is, convertCharSet);
  }

  /**
   * Opens a stream on a large parameter of a job execution kept in MGMT_JOB_LARGE_PARAMS; with
   * substitute, each %name% in it is replaced by the job parameter of that name
   * (MGMT_JOB_PARAMETER).
   * @param jobId       the job, or null for this step's job
   * @param executionId the execution, or null for this step's execution
   * @return the stream, or null when there is no such large parameter
   */
  public InputStream getLargeParamInputStream(String name, String jobId, String executionId,
                                              boolean substitute)
    throws SQLException
  {
    // A null id falls back to this step's own id; pass both ids to read another execution.
    jobId = jobId != null ? jobId : m_jobId;
    executionId = executionId != null ? executionId : m_executionId;
    Connection conn = getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT PARAM_VALUE FROM MGMT_JOB_LARGE_PARAMS WHERE JOB_ID = HEXTORAW(?) AND EXECUTION_ID = HEXTORAW(?) AND PARAM_NAME = ?");
      stmt.setString(1, jobId);
      stmt.setString(2, executionId);
      stmt.setString(3, name);
      rs = stmt.executeQuery();
      // No matching row gives null; the finally block still closes the statement and the
      // connection.
      if (!rs.next())
      {
        return null;
      }
      String value = rs.getString(1);
      if (substitute)
      {
        // The first query's result set and statement are closed before the second is prepared, and
        // the finally block closes the second.
        JDBCUtil.close(rs);
        JDBCUtil.close(stmt);
        stmt = conn.prepareStatement("SELECT PARAMETER_NAME, SCALAR_VALUE FROM MGMT_JOB_PARAMETER WHERE JOB_ID = HEXTORAW(?) AND EXECUTION_ID = HEXTORAW(?)");
        stmt.setString(1, jobId);
        stmt.setString(2, executionId);
        rs = stmt.executeQuery();
        while (rs.next())
        {
          // Replacement is plain text in row order, so a value that contains %other% can be
          // replaced again by a later row. A null SCALAR_VALUE becomes "null". For example, "cd
          // %dir%" with the row dir=/tmp gives "cd /tmp".
          value = value.replace("%" + rs.getString(1) + "%", String.valueOf(rs.getString(2)));
        }
      }
      // The whole value is read into memory as UTF-8 bytes, so the stream stays readable after the
      // connection closes.
      return new ByteArrayInputStream(value.getBytes(StandardCharsets.UTF_8));
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
  }

  /** Writes why the agent could not be reached to the output; the step failed with exit code 5. */
  public int[] handleCommException(CommException e)
  {
    s_log.info("Agent not reached", e);
    try
    {
      writeOutput(e.getMessage());
    }
    catch (SQLException sqlExp)
    {
      // A failure to write is only logged, so the result is still returned.
      s_log.warn("Could not write the step output", sqlExp);
    }
    return new int[] {4, 5};
  }

  /**
   * Sets an output parameter of the step: a parameter of the job execution (MGMT_JOB_PARAMETER)
   * that the steps after it read.
   */
  public void setOutputParameter(String name, String value) throws SQLException
  {
    // Deleting first keeps at most one row per name. Each statement runs on its own connection.
    update("DELETE FROM MGMT_JOB_PARAMETER WHERE JOB_ID = HEXTORAW(?) AND EXECUTION_ID = HEXTORAW(?) AND PARAMETER_NAME = ?",
           m_jobId, m_executionId, name);
    update("INSERT INTO MGMT_JOB_PARAMETER (JOB_ID, EXECUTION_ID, PARAMETER_NAME, SCALAR_VALUE) VALUES (HEXTORAW(?), HEXTORAW(?), ?, ?)",
           m_jobId, m_executionId, name, value);
  }

  private void update(String sql, String... values) throws SQLException
  {
    Connection conn = getConnection();
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      for (int i = 0; i < values.length; i++)
      {
        // Every value is bound as a string, in order from parameter 1, so the SQL needs exactly
        // values.length placeholders.
        stmt.setString(i + 1, values[i]);
      }
      stmt.executeUpdate();
    }
    finally
    {
      JDBCUtil.close(conn, stmt);
    }
  }

  public String getJobId()
  {
    return m_jobId;
  }

  public String getExecutionId()
  {
    return m_executionId;
  }

  public String getStepId()
  {
    return m_stepId;
  }
}
