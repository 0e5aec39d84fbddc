package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.DocumentBean;

/**
 * JSP tag to create and manipulate the DocumentBean
 **
 */
public class DocumentTag extends MutableUINodeTag
{

  public UINode createBean()
  {
    // Root document bean for the page.
    return new DocumentBean();
  }
}
