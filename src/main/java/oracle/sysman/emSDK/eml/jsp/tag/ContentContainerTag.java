/*
 * JSP tag that builds a ContentContainerBean and copies four optional string attributes onto it.
 * The setters only store values; initializeProperties applies them after the parent class has done
 * its setup, and releaseBean clears them.
 */
package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.ContentContainerBean;

/**
 * JSP tag to create and manipulate the ContentContainerbean
 **
 */
public class ContentContainerTag extends MutableUINodeTag
{
  String width;
  String text;
  String icon;
  String background;

  public UINode createBean()
  {
    return new ContentContainerBean();
  }

  public void initializeProperties()
  {
    super.initializeProperties();

    // Each attribute is applied only when set, so unset ones leave the bean's defaults in place.
    ContentContainerBean bean = (ContentContainerBean)getBean();
    if (width != null)
    {
      bean.setWidth(width);
    }
    if (text != null)
    {
      bean.setText(text);
    }
    if (icon != null)
    {
      bean.setIcon(icon);
    }    
    if (background != null)
    {
      bean.setBackground(background);
    }    
  }

  public String getWidth()
  {
    return width;
  }

  public void setWidth(String newWidth)
  {
    width = newWidth;
  }

  public String getText()
  {
    return text;
  }

  public void setText(String newText)
  {
    text = newText;
  }

  public String getIcon()
  {
    return icon;
  }

  public void setIcon(String newIcon)
  {
    icon = newIcon;
  }

  public String getBackground()
  {
    return background;
  }

  public void setBackground(String newBackground)
  {
    background = newBackground;
  }

  public void releaseBean()
  {
    super.releaseBean();
    // All four values are reset so a reused tag instance starts empty.
    width = null;
    text = null;
    icon = null;
    background = null;
  }
}
