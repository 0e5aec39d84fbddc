package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.nav.FooterBean;

/**
 * JSP tag to create and manipulate the Footer Bean
 */
public class FooterTag extends MutableUINodeTag
{

  /**
   * Create the bean
   * @return UINode of the bean
   */
  public UINode createBean()
  {
    // Page footer bean for its child content.
    return new FooterBean();
  }


}
