/*
 * Stand-in for the UI framework's FormElementBean.
 */
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.BaseMutableUINode;

public class FormElementBean extends BaseMutableUINode
{
  public void setDisabled(boolean value)
  {
    setAttributeValue("disabled", Boolean.valueOf(value));
  }

  public void setName(String value)
  {
    setAttributeValue("name", value);
  }

  public void setReadOnly(boolean value)
  {
    setAttributeValue("readOnly", Boolean.valueOf(value));
  }

  public void setOnFocus(String value)
  {
    setAttributeValue("onFocus", value);
  }

  public void setOnBlur(String value)
  {
    setAttributeValue("onBlur", value);
  }

  public void setID(String value)
  {
    setAttributeValue("id", value);
  }

  public void setShortDesc(String value)
  {
    setAttributeValue("shortDesc", value);
  }

  public void setStyleClass(String value)
  {
    setAttributeValue("styleClass", value);
  }
}
