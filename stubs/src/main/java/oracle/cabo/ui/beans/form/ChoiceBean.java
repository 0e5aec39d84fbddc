/*
 * Stand-in for the UI framework's ChoiceBean.
 */
package oracle.cabo.ui.beans.form;

public class ChoiceBean extends FormElementBean
{
  public void setRequired(String value)
  {
    setAttributeValue("required", value);
  }
}
