/*
 * Stand-in for the UI framework's LabeledFieldLayoutBean.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class LabeledFieldLayoutBean extends BaseMutableUINode
{
  public void setColumns(int value)
  {
    setAttributeValue("columns", Integer.valueOf(value));
  }

  public void setFieldWidth(String value)
  {
    setAttributeValue("fieldWidth", value);
  }

  public void setLabelWidth(String value)
  {
    setAttributeValue("labelWidth", value);
  }

  public void setWidth(String value)
  {
    setAttributeValue("width", value);
  }
}
