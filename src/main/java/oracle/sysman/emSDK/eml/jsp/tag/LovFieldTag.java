/*
 * Extends the text-input tag to create a LovFieldBean instead, then, after the inherited
 * initialization, copies destination and onClick onto it when they are set; releaseBean nulls
 * these fields along with name.
 */
package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.LovFieldBean;

//--------------------------------------------------------------------
// Title       :LovFieldTag.java
//--------------------------------------------------------------------
public class LovFieldTag extends TextInputTag
{

  private String name = null;
  private String onClick = null;
  String destination;

  //---------------------------------------------------------------------
  // create a LovFieldBean 
  //---------------------------------------------------------------------

  public UINode createBean()
  {
    // initializeProperties casts getBean() to LovFieldBean, so this factory must keep returning
    // that type.
    LovFieldBean bean = new LovFieldBean();
    return bean;
  }


  public String getOnClick()
  {
    return onClick;
  }

//---------------------------------------------------------------------
// setter method for onClick property 
//---------------------------------------------------------------------

  public void setOnClick(String newOnClick)
  {
    this.onClick = newOnClick;
  }

  public String getDestination()
  {
    return destination;
  }

//---------------------------------------------------------------------
// setter method for destination property 
//---------------------------------------------------------------------

  public void setDestination(String newDestination)
  {
    destination = newDestination;
  }

//---------------------------------------------------------------------
// initialize properties 
//---------------------------------------------------------------------

  public void  initializeProperties()
  {
    // The text-input superclass initializes its properties first, and the two values here are
    // applied afterwards.
    super.initializeProperties();
    LovFieldBean bean = (LovFieldBean) getBean();
    // Each value is passed as given; a null value leaves the corresponding bean property
    // untouched.
    if (destination != null)
    {
      bean.setDestination(destination);
    }
    if (onClick != null)
    {
      bean.setOnClick(onClick);
    }
  }

//---------------------------------------------------------------------
// release bean 
//---------------------------------------------------------------------

  public void  releaseBean()
  {
    // Clearing after the superclass release means a reused instance skips both setters unless the
    // page sets them again.
    super.releaseBean();
    name = null;  
    destination = null;  
    onClick = null;  
  }

}
