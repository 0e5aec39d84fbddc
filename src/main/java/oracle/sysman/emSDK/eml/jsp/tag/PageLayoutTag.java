package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.PageLayoutBean;

/**
 * A page layout: the nested beans are its contents, and the slot tags fill its named areas.
 */
public class PageLayoutTag extends MutableUINodeTag
{
  public UINode createBean()
  {
    // A new bean for each use, since the bean is released after every end tag.
    return new PageLayoutBean();
  }
}
