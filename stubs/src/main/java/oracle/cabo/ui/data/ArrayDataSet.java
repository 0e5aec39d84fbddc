/*
 * Stand-in for the UI framework's list of data objects over an array; from plain values, each
 * becomes a data object holding its value under the given key.
 */
package oracle.cabo.ui.data;

public class ArrayDataSet implements DataObjectList
{
  private final DataObject[] m_items;

  public ArrayDataSet(DataObject[] items)
  {
    m_items = items;
  }

  public ArrayDataSet(Object[] values, String key)
  {
    m_items = new DataObject[values.length];
    for (int i = 0; i < values.length; i++)
    {
      DictionaryData item = new DictionaryData();
      item.put(key, values[i]);
      m_items[i] = item;
    }
  }

  public int getLength()
  {
    return m_items.length;
  }

  public DataObject getItem(int index)
  {
    return m_items[index];
  }
}
