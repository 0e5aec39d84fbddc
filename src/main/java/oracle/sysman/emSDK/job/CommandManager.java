package oracle.sysman.emSDK.job;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;

/**
 * The services the job system gives a running step.
 */
public interface CommandManager
{
  /** A repository connection; the step closes it. */
  Connection getConnection() throws SQLException;

  /** Appends text to the step's output. */
  void writeOutput(String text) throws SQLException;

  /**
   * Copies a file of this host to a file on the host of a target, through the target's agent.
   * @return the exit code of the remote operation
   */
  int putFile(String targetName, String targetType, String sourceFile, String destFile,
              String userName, String password)
    throws RemoteOperationException, CommException, IOException;

  /**
   * Copies a stream of len bytes (-1 when unknown) to a file on the host of a target.
   * @return the exit code of the remote operation
   */
  int putFile(String targetName, String targetType, InputStream is, long len, String destFile,
              String userName, String password)
    throws RemoteOperationException, CommException, IOException;

  /** The step's result when the agent could not be reached. */
  int[] handleCommException(CommException e);

  /**
   * The id of the job that the running step belongs to.
   */
  String getJobId();

  /**
   * The id of the job's execution that the step runs in.
   */
  String getExecutionId();

  /**
   * The id of the running step within that execution.
   */
  String getStepId();
}
