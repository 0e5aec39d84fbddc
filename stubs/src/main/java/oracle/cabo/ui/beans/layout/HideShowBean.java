/*
 * Stand-in for the UI framework's HideShowBean.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class HideShowBean extends BaseMutableUINode
{
  public void setID(String value)
  {
    setAttributeValue("id", value);
  }

  public void setDestination(String value)
  {
    setAttributeValue("destination", value);
  }

  public void setDisclosed(boolean value)
  {
    setAttributeValue("disclosed", Boolean.valueOf(value));
  }

  public void setDisclosedText(String value)
  {
    setAttributeValue("disclosedText", value);
  }

  public void setFormName(String value)
  {
    setAttributeValue("formName", value);
  }

  public void setUndisclosedText(String value)
  {
    setAttributeValue("undisclosedText", value);
  }

  public void setFormSubmitted(boolean value)
  {
    setAttributeValue("formSubmitted", Boolean.valueOf(value));
  }
}
