package oracle.sysman.emSDK.targetIntg;

/**
 * The console configuration could not be changed.
 */
public class ConsoleConfigException extends Exception
{
  /**
   * Only a message is kept, and ConsoleConfigEditor formats it from CoreConfigMsg.
   */
  public ConsoleConfigException(String message)
  {
    super(message);
  }
}
