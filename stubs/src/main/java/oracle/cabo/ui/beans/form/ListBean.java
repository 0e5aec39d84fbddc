/*
 * Stand-in for the UI framework's ListBean.
 */
package oracle.cabo.ui.beans.form;

/**
 * Renders a div; the framework's ListBean writes a select element.
 */
public class ListBean extends FormElementBean
{
  public void setMultiple(boolean value)
  {
    setAttributeValue("multiple", Boolean.valueOf(value));
  }

  public void setSize(int value)
  {
    setAttributeValue("size", Integer.valueOf(value));
  }
}
