/*
 * Stand-in for the UI framework's LovFieldBean.
 */
package oracle.cabo.ui.beans.form;

public class LovFieldBean extends TextInputBean
{
  public void setDestination(String value)
  {
    setAttributeValue("destination", value);
  }

  public void setOnClick(String value)
  {
    setAttributeValue("onClick", value);
  }
}
