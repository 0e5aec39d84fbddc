/*
 * Stand-in for the UI framework's InlineMessageBean.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.BaseMutableUINode;

public class InlineMessageBean extends BaseMutableUINode
{
  public void setLongDescURL(String value)
  {
    setAttributeValue("longDescURL", value);
  }

  public void setMessage(String value)
  {
    setAttributeValue("message", value);
  }

  public void setMessageType(String value)
  {
    setAttributeValue("messageType", value);
  }

  public void setPrompt(String value)
  {
    setAttributeValue("prompt", value);
  }

  public void setRequired(String value)
  {
    setAttributeValue("required", value);
  }

  public void setTargetFrame(String value)
  {
    setAttributeValue("targetFrame", value);
  }

  public void setTip(String value)
  {
    setAttributeValue("tip", value);
  }

  public void setVAlign(String value)
  {
    setAttributeValue("vAlign", value);
  }

  public void setAnchor(String value)
  {
    setAttributeValue("anchor", value);
  }

  public void setAccessKey(char value)
  {
    setAttributeValue("accessKey", Character.valueOf(value));
  }
}
