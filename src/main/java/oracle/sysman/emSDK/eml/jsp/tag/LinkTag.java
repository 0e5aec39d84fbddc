/*
 * JSP tag handler that creates a LinkBean and, in initializeProperties, copies each attribute that
 * was set onto it after the superclass has initialized. All attributes arrive as strings:
 * accessKey is reduced to its first character, disabled and selected become booleans, and the rest
 * pass through unchanged. releaseBean nulls every attribute so the null checks skip anything not
 * set again.
 */
package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.nav.LinkBean;

//--------------------------------------------------------------------
// Title       :LinkTag.java
//--------------------------------------------------------------------
public class LinkTag extends MutableUINodeTag
{
  // properties
  String accessKey;
  /**
   * This and the other attribute fields hold raw strings from the page; null means the matching
   * LinkBean property is not set. Getters and setters for onFocus and onClick appear after
   * initializeProperties.
   */
  String disabled;
  String longDesc;
  String shortDesc;
  String onBlur;
  String targetFrame;
  String text;
  String destination;
  String selected;
  String onFocus;
  String onClick;

  public String getText()
  {
    return text;
  }

//---------------------------------------------------------------------
// setter method for text property 
  //---------------------------------------------------------------------

  public void setText(String newText)
  {
    text = newText;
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


  public String getSelected()
  {
    return selected;
  }

//---------------------------------------------------------------------
// setter method for selected property 
//---------------------------------------------------------------------

  public void setSelected(String newSelected)
  {
    selected = newSelected;
  }


//---------------------------------------------------------------------
// create bean 
//---------------------------------------------------------------------

  public UINode createBean()
  {
    // initializeProperties casts the result of getBean to LinkBean, so the bean created here must
    // stay of that type.
    return new LinkBean();
  }

  public String getAccessKey()
  {
    return accessKey;
  }

//---------------------------------------------------------------------
// setter method for accessKey property 
//---------------------------------------------------------------------

  public void setAccessKey(String newAccessKey)
  {
    accessKey = newAccessKey;
  }


  public String getDisabled()
  {
    return disabled;
  }

//---------------------------------------------------------------------
// setter method for disabled property 
//---------------------------------------------------------------------

  public void setDisabled(String newDisabled)
  {
    disabled = newDisabled;
  }


  public String getLongDesc()
  {
    return longDesc;
  }

//---------------------------------------------------------------------
// setter method for longDesc property 
//---------------------------------------------------------------------

  public void setLongDesc(String newLongDesc)
  {
    longDesc = newLongDesc;
  }


  public String getShortDesc()
  {
    return shortDesc;
  }

//---------------------------------------------------------------------
// setter method for shortDesc property 
//---------------------------------------------------------------------

  public void setShortDesc(String newShortDesc)
  {
    shortDesc = newShortDesc;
  }


  public String getOnBlur()
  {
    return onBlur;
  }

//---------------------------------------------------------------------
// setter method for onBlur property 
//---------------------------------------------------------------------

  public void setOnBlur(String newOnBlur)
  {
    onBlur = newOnBlur;
  }


  public String getTargetFrame()
  {
    return targetFrame;
  }

//---------------------------------------------------------------------
// setter method for targetFrame property 
//---------------------------------------------------------------------

  public void setTargetFrame(String newTargetFrame)
  {
    targetFrame = newTargetFrame;
  }


//---------------------------------------------------------------------
// initialize properties 
//---------------------------------------------------------------------

  public void  initializeProperties()
  {
    // The superclass step runs first, so every value copied below is applied after it.
    super.initializeProperties();
    LinkBean bean = (LinkBean) getBean();
    // The name comes from the inherited getName rather than from a field of this class, and is
    // copied only when non-null.
    if (getName() != null)
    {
      bean.setName(getName());
    }
    if (accessKey != null)
    {
      // Only the first character is used: "Save" gives 'S'; an empty string throws
      // StringIndexOutOfBoundsException.
      bean.setAccessKey(accessKey.charAt(0));
    }
    if (disabled != null)
    {
      // Case-insensitive match on "true": "TRUE" gives true, while "yes" or any other non-null
      // text sets false explicitly rather than leaving the bean default.
      bean.setDisabled (disabled.equalsIgnoreCase("true"));
    }
    if (longDesc != null)
    {
      bean.setLongDesc(longDesc);
    }
    if (shortDesc != null)
    {
      bean.setShortDesc(shortDesc);
    }
    if (onBlur != null)
    {
      bean.setOnBlur(onBlur);
    }
    if (targetFrame != null)
    {
      bean.setTargetFrame(targetFrame);
    }
    if (text != null)
    {
      // text and destination are handed to the bean exactly as given, with no trimming or
      // conversion.
      bean.setText(text);
    }
    if (destination != null)
    {
      bean.setDestination(destination);
    }
    if (selected != null)
    {
      // Same rule as disabled: only "true" in any letter case selects the link; any other non-null
      // text sets false.
      bean.setSelected (selected.equalsIgnoreCase("true"));
    }
    if (onFocus != null)
    {
      bean.setOnFocus(onFocus);
    }
    if (onClick != null)
    {
      bean.setOnClick(onClick);
    }
  }


  public String getOnFocus()
  {
    return onFocus;
  }

//---------------------------------------------------------------------
// setter method for onFocus property 
//---------------------------------------------------------------------

  public void setOnFocus(String newOnFocus)
  {
    onFocus = newOnFocus;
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
    onClick = newOnClick;
  }


//---------------------------------------------------------------------
// release bean 
//---------------------------------------------------------------------

  public void  releaseBean()
  {
    // Every attribute field of this class is reset to null after the superclass release, so a
    // later use of this tag instance starts with none of them set.
    super.releaseBean();
    accessKey = null;  
    disabled = null;  
    longDesc = null;  
    shortDesc = null;  
    onBlur = null;  
    targetFrame = null;  
    text = null;  
    destination = null;  
    selected = null;  
    onFocus = null;  
    onClick = null;  
  }

}
