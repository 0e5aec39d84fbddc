package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.nav.GlobalHeaderBean;

/**
 * A tag representation of a {@link oracle.cabo.ui.beans.nav.GlobalHeaderBean}.
 * @see oracle.cabo.ui.beans.nav.GlobalHeaderBean
 **/

public class GlobalHeaderTag extends MutableUINodeTag
{

  private String selectedIndex = null;
  private String text = null;

  public String getText()
  {
    return text;
  }
  public void setText(String newText)
  {
    text = newText;
  }
  public String getSelectedIndex()
  {
    return selectedIndex;
  }
  public void setSelectedIndex(String newSelectedIndex)
  {
    selectedIndex = newSelectedIndex;
  }

  /**
   * Retrieve a new global header bean for this tag.
   * @return a new global header bean
   * @see oracle.cabo.ui.UINode
   */
  @Override
  public UINode createBean()
  {
    return new GlobalHeaderBean();
  }

  /**
   * Apply the attributes set on the tag to the bean.
   * @see #createBean()
   */
  @Override
  public void initializeProperties()
  {
    super.initializeProperties();
    GlobalHeaderBean bean = (GlobalHeaderBean)getBean();

    if (text != null) bean.setText(text);

    // selectedIndex must be a base-10 integer string; anything else makes Integer.parseInt throw
    // NumberFormatException here.
    if (selectedIndex != null)
     bean.setSelectedIndex(Integer.parseInt(selectedIndex));
  }

  @Override
  public void releaseBean()
  {
    // Clears text and index so the next use of this tag instance does not inherit them.
    super.releaseBean();
    text = null;
    selectedIndex = null;
  }
}
