/*
 * Stand-in for the UI framework's HeaderBean.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class HeaderBean extends BaseMutableUINode
{
  public void setShortText(String value)
  {
    setAttributeValue("shortText", value);
  }

  public void setText(String value)
  {
    setAttributeValue("text", value);
  }

  public void setSize(int value)
  {
    setAttributeValue("size", Integer.valueOf(value));
  }

  public void setIcon(String value)
  {
    setAttributeValue("icon", value);
  }
}
