/*
 * JSP tag handler that creates a MessageBoxBean and copies its six string attributes onto it when
 * they are non-null, turning automatic into a boolean. Unlike the tags that initialize the
 * superclass first, it sets its own properties and then calls super.initializeProperties().
 * releaseBean resets all six fields to null.
 */
package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.message.MessageBoxBean;

//--------------------------------------------------------------------
// Title       :MessageBoxTag.java
//--------------------------------------------------------------------
public class MessageBoxTag extends MutableUINodeTag 
{
  /**
   * This and the next five fields are raw attribute values; messagetype is passed to the bean as
   * the exact string given.
   */
  String message;
  String messagetype;
  String text;
  String automatic;
  String dataName;
  String dataNamespace;

  public String getMessage()
  {
    return message;
  }

//---------------------------------------------------------------------
// setter method for message property 
//---------------------------------------------------------------------

  public void setMessage(String newMessage)
  {
    message = newMessage;
  }


  public String getMessageType()
  {
    return messagetype;
  }

//---------------------------------------------------------------------
// setter method for messagetype property 
//---------------------------------------------------------------------

  public void setMessageType(String newMessagetype)
  {
    messagetype = newMessagetype;
  }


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


//---------------------------------------------------------------------
// create bean 
//---------------------------------------------------------------------

  public UINode createBean()
  {
    // initializeProperties casts getBean() to MessageBoxBean, so the bean created here must be of
    // that type.
    return new MessageBoxBean();
  }
//---------------------------------------------------------------------
// initialize properties 
//---------------------------------------------------------------------

  public void  initializeProperties()
  {
    // Own properties are set first and the superclass step runs last, after all six have been
    // copied.
    MessageBoxBean bean = (MessageBoxBean) getBean();
    if (message != null)
    {
      // message and text are separate attributes, and each reaches the bean only when it was set.
      bean.setMessage(message);
    }
    if (messagetype != null)
    {
      bean.setMessageType(messagetype);
    }
    if (text != null)
    {
      bean.setText(text);
    }
    if (automatic != null)
    {
      // Only the text "true", in any letter case, yields true; "yes" or "1" sets false rather than
      // leaving the bean default.
      bean.setAutomatic (automatic.equalsIgnoreCase("true"));
    }
    if (dataName != null)
    {
      // dataName and dataNamespace are copied independently, so either may be set without the
      // other.
      bean.setDataName(dataName);
    }
    if (dataNamespace != null)
    {
      bean.setDataNamespace(dataNamespace);
    }
    super.initializeProperties();
  }


  public String getAutomatic()
  {
    return automatic;
  }

//---------------------------------------------------------------------
// setter method for automatic property 
//---------------------------------------------------------------------

  public void setAutomatic(String newAutomatic)
  {
    automatic = newAutomatic;
  }


  public String getDataName()
  {
    return dataName;
  }

//---------------------------------------------------------------------
// setter method for dataName property 
//---------------------------------------------------------------------

  public void setDataName(String newDataName)
  {
    dataName = newDataName;
  }


  public String getDataNamespace()
  {
    return dataNamespace;
  }

//---------------------------------------------------------------------
// setter method for dataNamespace property 
//---------------------------------------------------------------------

  public void setDataNamespace(String newDataNamespace)
  {
    dataNamespace = newDataNamespace;
  }


//---------------------------------------------------------------------
// release bean 
//---------------------------------------------------------------------

  public void  releaseBean()
  {
    // Fields are cleared after the superclass release; the null values make the next
    // initializeProperties skip each attribute not set again.
    super.releaseBean();
    message = null;  
    messagetype = null;  
    text = null;  
    automatic = null;  
    dataName = null;  
    dataNamespace = null;  
  }

}
