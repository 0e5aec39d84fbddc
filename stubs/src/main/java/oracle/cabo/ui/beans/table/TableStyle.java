/*
 * Stand-in for the UI framework's column formats of a table.
 */
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

public class TableStyle implements DataObject
{
  private static final TableStyle NUMBER = new TableStyle("number");
  private static final TableStyle TEXT = new TableStyle("text");

  private final String m_format;

  private TableStyle(String format)
  {
    m_format = format;
  }

  public static TableStyle getNumberFormat()
  {
    return NUMBER;
  }

  public static TableStyle getTextFormat()
  {
    return TEXT;
  }

  public Object selectValue(RenderingContext context, Object key)
  {
    return m_format;
  }
}
