/*
 * Stand-in for the UI framework's node that writes the value of a key of the current data
 * object (see TableBean).
 */
package oracle.cabo.ui.data;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class DataTextNode implements UINode
{
  private final String m_dataKey;

  public DataTextNode(String dataKey)
  {
    m_dataKey = dataKey;
  }

  /** Writes the value of the key in the data object. */
  public void render(RenderingContext context, DataObject data) throws IOException
  {
    Object value = data == null ? null : data.selectValue(context, m_dataKey);
    context.getOutputMethod().writeText(value == null ? "" : value.toString());
  }

  public void render(RenderingContext context) throws IOException
  {
    render(context, null);
  }
}
