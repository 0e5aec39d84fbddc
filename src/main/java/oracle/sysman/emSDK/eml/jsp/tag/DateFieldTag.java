package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.DateFieldBean;

/**
 * JSP tag to create and manipulate the DateField bean.
 */
public class DateFieldTag extends TextInputTag
{
  /**
   * Create a new DateFieldBean.
   * @return UINode of the bean.
  */
  public UINode createBean()
  {
    // Inherits every text input attribute and only swaps the bean type.
    return new DateFieldBean();
  }
}
