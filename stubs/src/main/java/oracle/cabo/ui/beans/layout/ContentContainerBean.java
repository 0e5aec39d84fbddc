/*
 * Stand-in for the UI framework's ContentContainerBean.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class ContentContainerBean extends BaseMutableUINode
{
  public void setWidth(String value)
  {
    setAttributeValue("width", value);
  }

  public void setText(String value)
  {
    setAttributeValue("text", value);
  }

  public void setIcon(String value)
  {
    setAttributeValue("icon", value);
  }

  public void setBackground(String value)
  {
    setAttributeValue("background", value);
  }
}
