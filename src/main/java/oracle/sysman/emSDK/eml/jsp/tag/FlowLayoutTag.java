package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;

/**
 * JSP tag to create and manipulate the FlowLayout Bean
 */
public class FlowLayoutTag extends MutableUINodeTag
{

  /**
   * Create the bean
   * @return UINode of the bean
   */
  public UINode createBean()
  {
    // Lays its children out in a flow.
    return new FlowLayoutBean();
  }

}
