package oracle.sysman.emSDK.job;

import java.util.HashMap;

/**
 * A job step: the job system creates the class named for a command and runs the step through
 * executeCommand.
 */
public interface CommandExecutor
{
  /**
   * @param commandName       the command the step runs
   * @param commandParameters the step's parameters, by name
   * @param manager           the services of the step
   * @return {status, exit code}; status 3 error, 4 failed, 5 succeeded
   */
  int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager);
}
