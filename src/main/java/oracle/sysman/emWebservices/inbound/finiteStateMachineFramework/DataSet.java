package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

import java.util.HashMap;
import java.util.Map;

/**
 * The data a run starts from, by key.
 */
public class DataSet
{
  private final Map<String, Object> m_items = new HashMap<String, Object>();

  /**
   * A second item under the same key replaces the first, and a missing key reads as null.
   */
  public void addDataItem(String key, Object item)
  {
    m_items.put(key, item);
  }

  public Object getDataItem(String key)
  {
    return m_items.get(key);
  }
}
