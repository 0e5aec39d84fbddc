package oracle.sysman.emSDK.job;

/**
 * Marks a job step that the scheduler treats as long running.
 */
public interface LongRunningCommand
{
}
