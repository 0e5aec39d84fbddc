/*
 * Stand-in for the UI framework's ImageBean.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.ui.BaseMutableUINode;

/**
 * Renders a div of class Image; the framework's ImageBean writes an img element.
 */
public class ImageBean extends BaseMutableUINode
{
  public void setBorderWidth(int value)
  {
    setAttributeValue("borderWidth", Integer.valueOf(value));
  }

  public void setHAlign(String value)
  {
    setAttributeValue("hAlign", value);
  }

  public void setHeight(String value)
  {
    setAttributeValue("height", value);
  }

  public void setLongDescURL(String value)
  {
    setAttributeValue("longDescURL", value);
  }

  public void setShortDesc(String value)
  {
    setAttributeValue("shortDesc", value);
  }

  public void setWidth(String value)
  {
    setAttributeValue("width", value);
  }

  public void setAccessKey(char value)
  {
    setAttributeValue("accessKey", Character.valueOf(value));
  }

  public void setSource(String value)
  {
    setAttributeValue("source", value);
  }

  public void setDestination(String value)
  {
    setAttributeValue("destination", value);
  }
}
