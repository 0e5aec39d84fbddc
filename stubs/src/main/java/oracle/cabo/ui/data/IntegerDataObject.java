/*
 * Stand-in for the UI framework's data object that is an integer.
 */
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

public class IntegerDataObject implements DataObject
{
  private final int m_value;

  public IntegerDataObject(int value)
  {
    m_value = value;
  }

  public Object selectValue(RenderingContext context, Object key)
  {
    return Integer.valueOf(m_value);
  }
}
