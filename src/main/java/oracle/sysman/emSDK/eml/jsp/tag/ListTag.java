/*
 * JSP tag handler for a ListBean that, after the option-container superclass initializes, converts
 * the string attributes multiple and size to a boolean and an int on the bean; releaseBean clears
 * both.
 */
package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.ListBean;

//--------------------------------------------------------------------
// Title       :ListTag.java
//--------------------------------------------------------------------
public class ListTag extends OptionContainerTag
{
  // properties
  String multiple;
  /**
   * This and multiple are kept as strings until initializeProperties converts them; a null value
   * leaves the bean's own setting in place.
   */
  String size;

  public String getMultiple()
  {
    return multiple;
  }

//---------------------------------------------------------------------
// setter method for multiple property 
//---------------------------------------------------------------------

  public void setMultiple(String newMultiple)
  {
    multiple = newMultiple;
  }


  public String getSize()
  {
    return size;
  }

//---------------------------------------------------------------------
// setter method for size property 
//---------------------------------------------------------------------

  public void setSize(String newSize)
  {
    size = newSize;
  }


//---------------------------------------------------------------------
// create bean 
//---------------------------------------------------------------------

  public UINode createBean()
  {
    return new ListBean();
  }
  //---------------------------------------------------------------------
  // initialize properties 
  //---------------------------------------------------------------------

  public void  initializeProperties()
  {
    super.initializeProperties();
    ListBean bean = (ListBean) getBean();
    if (multiple != null)
    {
      // Only "true", in any letter case, allows multiple selection; any other non-null text sets
      // false.
      bean.setMultiple (multiple.equalsIgnoreCase("true"));
    }
    if (size != null)
    {
      // size "5" becomes setSize(5); a non-numeric or empty string throws NumberFormatException
      // from Integer.parseInt.
      bean.setSize(Integer.parseInt(size));
    }
  }



  //---------------------------------------------------------------------
  // release bean 
  //---------------------------------------------------------------------

  public void  releaseBean()
  {
    super.releaseBean();
    multiple = null;  
    size = null;  
  }

}
