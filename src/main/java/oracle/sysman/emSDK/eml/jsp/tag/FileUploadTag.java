/*
 * JSP tag that builds a FileUploadBean and copies its name and column count onto it. Unlike the
 * other tags here, it sets these values before calling the parent's initializeProperties.
 */
package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.FileUploadBean;

/**
 * JSP tag to create and manipulate the UploadFile Bean
 **
 */
public class FileUploadTag extends UINodeTag
{
  String name;
  String columns;

  public String getName()
  {
    return name;
  }

  public void setName(String newName)
  {
    name = newName;
  }

  public String getColumns()
  {
    return columns;
  }

  public void setColumns(String newColumns)
  {
    columns = newColumns;
  }

  /**
   * Create the bean
   * @return UINode of the bean
   */
  public UINode createBean()
  {
    return new FileUploadBean();
  }

  public void initializeProperties()
  {
    FileUploadBean bean = (FileUploadBean)getBean();
    bean.setName(name);
    // The columns attribute must be present and hold a decimal integer, such as "40"; null or text
    // like "wide" makes Integer.parseInt throw NumberFormatException.
    bean.setColumns(Integer.parseInt(columns));
    super.initializeProperties();
  }

  public void releaseBean()
  {
    super.releaseBean();
    // Both attributes are cleared so a reused tag instance does not carry them into its next use.
    name = null;
    columns = null;
  }
}
