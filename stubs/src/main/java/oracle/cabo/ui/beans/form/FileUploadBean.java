/*
 * Stand-in for the UI framework's FileUploadBean.
 */
package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.BaseMutableUINode;

/**
 * Renders a div; the framework's FileUploadBean writes a file input.
 */
public class FileUploadBean extends BaseMutableUINode
{
  public void setName(String value)
  {
    setAttributeValue("name", value);
  }

  public void setColumns(int value)
  {
    setAttributeValue("columns", Integer.valueOf(value));
  }
}
