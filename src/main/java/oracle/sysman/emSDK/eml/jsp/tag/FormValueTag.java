package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.FormValueBean;

/**
 * A tag representation of a {@link oracle.cabo.ui.beans.form.FormValueBean}.
 * @see oracle.cabo.ui.beans.form.FormValueBean
 */
public class FormValueTag extends UINodeTag
{
  /** The value to set on the containing form.  This value isn't
   * displayed, but WILL be posted, so it is a way to
   * automatically post values back to the server, regardless
   * as to which form is used.
   */
  String value;
  String valueBinding;

  public String getValue()
  {
    return value;
  }
  public void setValue(String newValue)
  {
    value = newValue;
  }

  /**
   * Retrieve a new form value bean for this tag.
   * @return a new form value bean
   * @see oracle.cabo.ui.UINode
   */
  @Override
  public UINode createBean()
  {
    return new FormValueBean();
  }

  /**
   * Apply the attributes set on the tag to the bean.
   * @see #createBean()
   */
  @Override
  public void initializeProperties()
  {
    super.initializeProperties();
    FormValueBean bean = (FormValueBean)getBean();

    // The name is copied only when present; value and valueBinding are each applied only if set,
    // and both may be set together.
    if(getName() != null)         bean.setName(getName());

    if(value != null)             bean.setValue(value);
    if(valueBinding != null)      bean.setValueBinding(valueBinding);
  }

  public String getValueBinding()
  {
    return valueBinding;
  }

  public void setValueBinding(String newValueBinding)
  {
    valueBinding = newValueBinding;
  }

  @Override
  public void releaseBean()
  {
    // Both fields are cleared so a reused tag instance does not post a stale value.
    super.releaseBean();
    value = null;
    valueBinding = null;
  }

}
