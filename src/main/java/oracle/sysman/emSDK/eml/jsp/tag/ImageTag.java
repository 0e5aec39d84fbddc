/*
 * Holds image attributes as strings set from a JSP tag and copies them onto a new ImageBean when
 * initializeProperties runs. Only non-null values reach the bean, so an attribute left unset keeps
 * the bean's own default. Two values are converted on the way: borderWidth becomes an int and
 * accessKey becomes a single char. releaseBean resets every field to null, so a reused tag
 * instance does not carry values into the next use.
 */
package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;

/**
 * A tag representation of a {@link oracle.cabo.ui.beans.ImageBean}.
 * @see oracle.cabo.ui.beans.ImageBean
 */

public class ImageTag extends UINodeTag
{
  String shortDesc;
  String borderWidth;
  String hAlign;
  String height;
  String longDescURL;
  String width;
  String accessKey;
  String source;
  String destination;

  public String getSource()
  {
    return source;
  }
  public void setSource(String newSource)
  {
    source = newSource;
  }

  public String getDestination()
  {
    return destination;
  }
  public void setDestination(String newDestination)
  {
    destination = newDestination;
  }

  /**
   * Retrieve a new image bean for this tag.
   * @return a new image bean
   * @see oracle.cabo.ui.UINode
   */
  @Override
  public UINode createBean()
  {
    return new ImageBean();
  }

  public String getBorderWidth()
  {
    return borderWidth;
  }
  public void setBorderWidth(String newBorderWidth)
  {
    borderWidth = newBorderWidth;
  }

  public String getHAlign()
  {
    return hAlign;
  }
  public void setHAlign(String newHAlign)
  {
    hAlign = newHAlign;
  }

  public String getHeight()
  {
    return height;
  }
  public void setHeight(String newHeight)
  {
    height = newHeight;
  }

  public String getShortDesc()
  {
    return shortDesc;
  }
  public void setShortDesc(String newShortDesc)
  {
    shortDesc = newShortDesc;
  }

  public String getLongDescURL()
  {
    return longDescURL;
  }
  public void setLongDescURL(String newLongDescURL)
  {
    longDescURL = newLongDescURL;
  }

  public String getWidth()
  {
    return width;
  }
  public void setWidth(String newWidth)
  {
    width = newWidth;
  }

  /**
   * Apply the attributes set on the tag to the bean.
   * @see #createBean()
   */
  @Override
  public void initializeProperties()
  {
    super.initializeProperties();
    // The cast relies on the bean being the ImageBean that createBean returns.
    ImageBean bean = (ImageBean)getBean();

    // parseInt needs a plain integer string: "2" gives 2, while "2px" or "" throws
    // NumberFormatException.
    if (borderWidth != null)    bean.setBorderWidth(Integer.parseInt(borderWidth));

    if (hAlign != null)         bean.setHAlign(hAlign);

    // Height and width are handed over as strings, so values such as "50%" pass through unparsed.
    if (height != null)         bean.setHeight(height);

    if (longDescURL != null)    bean.setLongDescURL(longDescURL);

    if (shortDesc != null)      bean.setShortDesc(shortDesc);

    if (width != null)          bean.setWidth(width);

    // Only the first character is used, so "Ab" sets 'A'; an empty string throws
    // StringIndexOutOfBoundsException.
    if (accessKey != null)      bean.setAccessKey(accessKey.charAt(0));
    if (source != null)         bean.setSource(source);
    if (destination != null)    bean.setDestination(destination);
  }

  public String getAccessKey()
  {
    return accessKey;
  }
  public void setAccessKey(String newAccessKey)
  {
    accessKey = newAccessKey;
  }

  /**
   * Release the bean and clear the attributes set on this tag.
   * @see oracle.cabo.ui.UINode
   */
  @Override
  public void releaseBean()
  {
    // Nulling the fields is what marks them as unset, since initializeProperties skips every null
    // field.
    super.releaseBean();
    shortDesc = null;
    borderWidth = null;
    hAlign = null;
    height = null;
    longDescURL = null;
    width = null;
    accessKey = null;
    source = null;
    destination = null;
  }
}
