/*
 * Stand-in for the UI framework's LinkBean.
 */
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.BaseMutableUINode;

/**
 * Renders a div of class Link holding these values as attributes; the framework's LinkBean writes
 * an anchor element.
 */
public class LinkBean extends BaseMutableUINode
{
  public void setName(String value)
  {
    setAttributeValue("name", value);
  }

  public void setAccessKey(char value)
  {
    setAttributeValue("accessKey", Character.valueOf(value));
  }

  public void setDisabled(boolean value)
  {
    setAttributeValue("disabled", Boolean.valueOf(value));
  }

  public void setLongDesc(String value)
  {
    setAttributeValue("longDesc", value);
  }

  public void setShortDesc(String value)
  {
    setAttributeValue("shortDesc", value);
  }

  public void setOnBlur(String value)
  {
    setAttributeValue("onBlur", value);
  }

  public void setTargetFrame(String value)
  {
    setAttributeValue("targetFrame", value);
  }

  public void setText(String value)
  {
    setAttributeValue("text", value);
  }

  public void setDestination(String value)
  {
    setAttributeValue("destination", value);
  }

  public void setSelected(boolean value)
  {
    setAttributeValue("selected", Boolean.valueOf(value));
  }

  public void setOnFocus(String value)
  {
    setAttributeValue("onFocus", value);
  }

  public void setOnClick(String value)
  {
    setAttributeValue("onClick", value);
  }
}
