/*
 * JSP tag that builds a ChoiceBean and applies its optional required attribute when the tag's
 * properties are initialized.
 */
package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.ChoiceBean;

/**
 * JSP tag to create and manipulate the ChoiceBean
 **
 */
public class ChoiceTag extends OptionContainerTag
{
  String required;

  ChoiceBean bean = null;
  
  public UINode createBean()
  {
    ChoiceBean bean = new ChoiceBean();
    return bean;
  }

  public void initializeProperties()
  {
    super.initializeProperties();

    ChoiceBean bean = (ChoiceBean)getBean();
    // The bean is changed only when the attribute was given, so its own default stays otherwise.
    if (required != null)
      bean.setRequired(required);
  }

  public String getRequired()
  {
    return required;
  }

  public void setRequired(String newRequired)
  {
    required = newRequired;
  }

  public void releaseBean()
  {
    super.releaseBean();
    // Cleared so a reused tag instance does not carry the value into its next use.
    required = null;
  }
}
