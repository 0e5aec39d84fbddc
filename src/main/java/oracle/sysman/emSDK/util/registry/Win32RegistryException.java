/*
 * Checked exception that carries only a text message to its caller.
 */
package oracle.sysman.emSDK.util.registry;

public class Win32RegistryException extends Exception
{
  public Win32RegistryException(String msg)
  {
    super(msg);
  }
}
