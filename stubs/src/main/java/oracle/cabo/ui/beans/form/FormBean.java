/*
 * Stand-in for the UI framework's FormBean.
 */
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.BaseMutableUINode;

/**
 * Renders a div, where the framework's FormBean writes a form element.
 */
public class FormBean extends BaseMutableUINode
{
  public void setName(String value)
  {
    setAttributeValue("name", value);
  }

  public void setTargetFrame(String value)
  {
    setAttributeValue("targetFrame", value);
  }

  public void setOnSubmit(String value)
  {
    setAttributeValue("onSubmit", value);
  }

  public void setUsesUpload(boolean value)
  {
    setAttributeValue("usesUpload", Boolean.valueOf(value));
  }

  public void setDestination(String value)
  {
    setAttributeValue("destination", value);
  }

  public void setMethod(String value)
  {
    setAttributeValue("method", value);
  }
}
