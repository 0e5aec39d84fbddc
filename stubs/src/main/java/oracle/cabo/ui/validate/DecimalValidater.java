/*
 * Stand-in for the UI framework's validator of decimal numbers.
 */
package oracle.cabo.ui.validate;

public class DecimalValidater implements ClientValidater
{
  public String toString()
  {
    return "decimal";
  }
}
