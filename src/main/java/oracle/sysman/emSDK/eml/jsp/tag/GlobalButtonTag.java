package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.nav.GlobalButtonBean;

/**
 * A tag representation of a {@link oracle.cabo.ui.beans.nav.GlobalButtonBean}.
 * @see oracle.cabo.ui.beans.nav.GlobalButtonBean
 */
public class GlobalButtonTag extends LinkTag
{
  String      icon;
  String      source = null;

  /** The source URL of the button's icon.
   */
  public String getSource()
  {
    return source;
  }
  public void setSource(String newSource)
  {
    source = newSource;
  }

  /**
   * Retrieve a new global button bean for this tag.
   * @return a new global button bean
   * @see oracle.cabo.ui.UINode
   */
  @Override
  public UINode createBean()
  {
    return new GlobalButtonBean();
  }

  /**
   * Apply the attributes set on the tag to the bean.
   * @see #createBean()
   */
  @Override
  public void initializeProperties()
  {
    // Link attributes from the superclass are applied first, then the icon source and icon.
    super.initializeProperties();
    GlobalButtonBean bean = (GlobalButtonBean)getBean();

    // Source and icon are separate attributes and each is set only when given.
    if (source != null)         bean.setSource(source);

    if (icon != null)      bean.setIcon(icon);
  }

  /** The icon to use for this button.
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
    super.releaseBean();
    icon = null;
    source = null;
  }

}
