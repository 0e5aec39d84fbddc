/*
 * Stand-in for the UI framework's ContentFooterBean.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class ContentFooterBean extends BaseMutableUINode
{
  public void setWidth(String value)
  {
    setAttributeValue("width", value);
  }
}
