/*
 * Stand-in for the UI framework's FormValueBean.
 */
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.BaseMutableUINode;

public class FormValueBean extends BaseMutableUINode
{
  public void setName(String value)
  {
    setAttributeValue("name", value);
  }

  public void setValue(String value)
  {
    setAttributeValue("value", value);
  }

  public void setValueBinding(String value)
  {
    setAttributeValue("valueBinding", value);
  }
}
