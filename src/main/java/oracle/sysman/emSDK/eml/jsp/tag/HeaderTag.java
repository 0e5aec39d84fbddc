package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.HeaderBean;

/**
 * A tag representation of a {@link oracle.cabo.ui.beans.layout.HeaderBean}.
 * @see oracle.cabo.ui.beans.layout.HeaderBean
 */
public class HeaderTag extends MutableUINodeTag
{
  String shorttext;
  String text;
  String icon;
  String size;

  public String getShortText()
  {
    return shorttext;
  }
  public void setShortText(String newShorttext)
  {
    shorttext = newShorttext;
  }
 /** The text of the header itself.
  */
  public String getText()
  {
    return text;
  }
  public void setText(String newText)
  {
    text = newText;
  }
  /** The size of the header. There is no getter for size, only a setter.
   */
  public void setSize(String newSize)
  {
    size = newSize;
  }

  /**
   * Retrieve a new header bean for this tag.
   * @return a new header bean
   * @see oracle.cabo.ui.UINode
   */
  @Override
  public UINode createBean()
  {
    return new HeaderBean();
  }

  /**
   * Apply the attributes set on the tag to the bean.
   * @see #createBean()
   */
  @Override
  public void initializeProperties()
  {
    // Header attributes are set before the superclass runs, so anything the superclass applies
    // afterwards overrides them.
    HeaderBean bean = (HeaderBean)getBean();

    if (shorttext != null)        bean.setShortText(shorttext);

    if (text != null)        bean.setText(text);

    // size must parse as an integer; a non-numeric string throws NumberFormatException.
    if (size != null)        bean.setSize(Integer.parseInt(size));

    if( icon != null )     bean.setIcon(icon);

    super.initializeProperties();
  }

  /** The icon to use for the header.
   */
  public String getIcon()
  {
    return icon;
  }

  public void setIcon(String newIcon)
  {
    icon = newIcon;
  }

  /**
   * Release the bean and clear the attributes set on this tag.
   * @see oracle.cabo.ui.UINode
   */
  @Override
  public void releaseBean()
  {
    // All four fields are cleared after the bean is released.
    super.releaseBean();

    shorttext = null;
    text = null;
    icon = null;
    size = null;

  }
}
