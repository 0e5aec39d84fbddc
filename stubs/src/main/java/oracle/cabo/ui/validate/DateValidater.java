/*
 * Stand-in for the UI framework's validator of dates: by a pattern, or by java.text.DateFormat
 * time and date styles.
 */
package oracle.cabo.ui.validate;

public class DateValidater implements ClientValidater
{
  private final String m_description;

  public DateValidater(String pattern)
  {
    m_description = "date pattern " + pattern;
  }

  public DateValidater(int dateStyle)
  {
    m_description = "date style " + dateStyle;
  }

  public DateValidater(int timeStyle, int dateStyle)
  {
    m_description = "date time style " + timeStyle + " date style " + dateStyle;
  }

  public String toString()
  {
    return m_description;
  }
}
