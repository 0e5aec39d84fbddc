package oracle.sysman.eml.sec.util;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Helpers of the security tools.
 */
public class SecUtil
{
  /**
   * Prints the prompt and reads a password: without echo from the console, else a line of
   * standard input.
   * @return the password, or null at the end of the input
   */
  public static String passwdRead(String prompt) throws IOException
  {
    Console console = System.console();
    if (console != null)
    {
      // Passing the prompt through "%s" keeps a % in it from being read as a format.
      char[] password = console.readPassword("%s", prompt);
      return password == null ? null : new String(password);
    }
    System.out.print(prompt);
    System.out.flush();
    // Without a console, the typed password is echoed.
    return new BufferedReader(new InputStreamReader(System.in)).readLine();
  }
}
