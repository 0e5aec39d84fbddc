/*
 * Stand-in for the UI framework's growing list of data objects.
 */
package oracle.cabo.ui.data;

import java.util.ArrayList;
import java.util.List;

public class ListDataObjectList implements DataObjectList
{
  private final List<DataObject> m_items;

  public ListDataObjectList(int capacity)
  {
    m_items = new ArrayList<DataObject>(capacity);
  }

  public void addItem(DataObject item)
  {
    m_items.add(item);
  }

  public int getLength()
  {
    return m_items.size();
  }

  public DataObject getItem(int index)
  {
    return m_items.get(index);
  }
}
