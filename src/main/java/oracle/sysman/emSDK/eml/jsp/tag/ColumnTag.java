package oracle.sysman.emSDK.eml.jsp.tag;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.table.ColumnBean;

/**
 * JSP tag to create and manipulate the Column Bean
 */
public class ColumnTag extends UINodeTag
{

  /**
   * Create the bean
   * @return UINode of the bean
   */
  public UINode createBean()
  {
    return new ColumnBean();
  }

  public void initializeProperties()
  {
    super.initializeProperties();
    // Exposes the column bean in request scope under the tag id, so later code in the same request
    // can reach it.
    pageContext.setAttribute(getId(), getBean(), PageContext.REQUEST_SCOPE);
  }
}
