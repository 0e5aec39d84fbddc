/*
 * Stand-in for the UI framework's GlobalHeaderBean.
 */
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.BaseMutableUINode;

public class GlobalHeaderBean extends BaseMutableUINode
{
  public void setText(String value)
  {
    setAttributeValue("text", value);
  }

  public void setSelectedIndex(int value)
  {
    setAttributeValue("selectedIndex", Integer.valueOf(value));
  }
}
