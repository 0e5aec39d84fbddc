/*
 * JSP tag handler that creates a LabeledFieldLayoutBean and, during initialization, copies its
 * four string attributes onto that bean, converting only the column count to an int; releaseBean
 * then clears the attributes.
 */
package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.LabeledFieldLayoutBean;

//--------------------------------------------------------------------
// Title       :LabeledFieldLayoutTag.java
// Description :A tag that renders a labeled field layout bean
//--------------------------------------------------------------------
public class LabeledFieldLayoutTag extends MutableUINodeTag 
{
  /**
   * This and the next three fields hold attribute values as written in the page; each stays null
   * until its setter runs, and null leaves the matching bean property untouched.
   */
  String width;
  String fieldwidth;
  String labelwidth;
  String columns;
  public String getColumns()
  {
    return columns;
  }

  public void setColumns(String newColumns)
  {
    columns = newColumns;
  }

  public String getFieldWidth()
  {
    return fieldwidth;
  }

  public void setFieldWidth(String newFieldwidth)
  {
    fieldwidth = newFieldwidth;
  }

  public String getLabelWidth()
  {
    return labelwidth;
  }

  public void setLabelWidth(String newLabelwidth)
  {
    labelwidth = newLabelwidth;
  }

  public String getWidth()
  {
    return width;
  }

  public void setWidth(String newWidth)
  {
    width = newWidth;
  }

  public UINode createBean()
  {
    return new LabeledFieldLayoutBean();
  }

  public void initializeProperties()
  {
    // The tag's own attributes are copied before the superclass initialization step runs; columns
    // "3" becomes setColumns(3), while a non-numeric value throws NumberFormatException from
    // Integer.parseInt.
    LabeledFieldLayoutBean bean = (LabeledFieldLayoutBean) getBean();
    if (columns != null)
    {
      bean.setColumns(Integer.parseInt(columns));
    }
    if (fieldwidth != null)
    {
      bean.setFieldWidth(fieldwidth);
    }
    if (labelwidth != null)
    {
      bean.setLabelWidth(labelwidth);
    }
    if (width != null)
    {
      bean.setWidth(width);
    }
    super.initializeProperties();
  }

  public void releaseBean()
  {
    super.releaseBean();
    columns = null;
    fieldwidth = null;
    labelwidth = null;
    width = null;
  }

}
