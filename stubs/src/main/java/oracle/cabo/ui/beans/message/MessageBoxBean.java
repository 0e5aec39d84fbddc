/*
 * Stand-in for the UI framework's MessageBoxBean.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.BaseMutableUINode;

public class MessageBoxBean extends BaseMutableUINode
{
  public void setMessage(String value)
  {
    setAttributeValue("message", value);
  }

  public void setMessageType(String value)
  {
    setAttributeValue("messageType", value);
  }

  public void setText(String value)
  {
    setAttributeValue("text", value);
  }

  public void setAutomatic(boolean value)
  {
    setAttributeValue("automatic", Boolean.valueOf(value));
  }

  public void setDataName(String value)
  {
    setAttributeValue("dataName", value);
  }

  public void setDataNamespace(String value)
  {
    setAttributeValue("dataNamespace", value);
  }
}
