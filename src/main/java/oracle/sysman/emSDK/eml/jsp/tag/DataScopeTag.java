package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.DataScopeBean;

/**
 * JSP tag to create and manipulate the DataScope Bean
 */
public class DataScopeTag extends MutableUINodeTag
{

  /**
   * Create the bean
   * @return UINode of the bean
   */
  public UINode createBean()
  {
    DataScopeBean bean = new DataScopeBean();
    // Page-scoped attribute under the tag id, so later page code can reach the bean.
    pageContext.setAttribute(getId(), bean);
    return bean;
  }


}
