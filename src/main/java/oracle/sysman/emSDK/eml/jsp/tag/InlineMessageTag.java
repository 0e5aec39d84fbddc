/*
 * Holds the attributes of an inline message as strings and copies the non-null ones onto a new
 * InlineMessageBean in initializeProperties. Unlike ImageTag, it applies its own properties first
 * and calls the superclass initialization last. Most values pass through as strings; only
 * accessKey is converted, to its first character. releaseBean clears each field so the next use of
 * the tag starts with nothing set. The property list in InlineMessageTagBeanInfo must match these
 * getter and setter names.
 */
package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.message.InlineMessageBean;

/**
 * A tag representation of a {@link oracle.cabo.ui.beans.message.InlineMessageBean}.
 * @see oracle.cabo.ui.beans.message.InlineMessageBean
 */
public class InlineMessageTag extends MutableUINodeTag
{
  String longdescurl;
  String message;
  String messagetype;
  String prompt;
  String required;
  String targetframe;
  String tip;
  String valign;
  String anchor;
  String accessKey;

  public String getLongDescURL()
  {
    return longdescurl;
  }
  public void setLongDescURL(String newLongdescurl)
  {
    longdescurl = newLongdescurl;
  }

  public String getMessage()
  {
    return message;
  }
  public void setMessage(String newMessage)
  {
    message = newMessage;
  }

  public String getMessageType()
  {
    return messagetype;
  }
  public void setMessageType(String newMessagetype)
  {
    messagetype = newMessagetype;
  }

  public String getPrompt()
  {
    return prompt;
  }
  public void setPrompt(String newPrompt)
  {
    prompt = newPrompt;
  }

  public String getRequired()
  {
    return required;
  }
  public void setRequired(String newRequired)
  {
    required = newRequired;
  }

  public String getTargetFrame()
  {
    return targetframe;
  }
  public void setTargetFrame(String newTargetframe)
  {
    targetframe = newTargetframe;
  }

  public String getTip()
  {
    return tip;
  }
  public void setTip(String newTip)
  {
    tip = newTip;
  }

  public String getVAlign()
  {
    return valign;
  }
  public void setVAlign(String newValign)
  {
    valign = newValign;
  }

  /**
   * Retrieve a new inline message bean for this tag.
   * @return a new inline message bean
   * @see oracle.cabo.ui.UINode
   */
  @Override
  public UINode createBean()
  {
    return new InlineMessageBean();
  }

  /**
   * Apply the attributes set on the tag to the bean.
   * @see #createBean()
   */
  @Override
  public void initializeProperties()
  {
    // The cast relies on the bean being the InlineMessageBean that createBean returns.
    InlineMessageBean bean = (InlineMessageBean)getBean();

    if (longdescurl != null)   bean.setLongDescURL(longdescurl);

    if (message != null)       bean.setMessage(message);

    if (messagetype != null)   bean.setMessageType(messagetype);

    if (prompt != null)        bean.setPrompt(prompt);

    // required is handed to the bean as the raw string and is not parsed to a boolean here.
    if (required != null)      bean.setRequired(required);

    if (targetframe != null)   bean.setTargetFrame(targetframe);

    if (tip != null)           bean.setTip(tip);

    if (valign != null)        bean.setVAlign(valign);

    if( anchor != null )       bean.setAnchor(anchor);
    // Only the first character is used: "Sx" sets 'S', and an empty string throws
    // StringIndexOutOfBoundsException.
    if (accessKey != null)     bean.setAccessKey(accessKey.charAt(0));

    // Superclass initialization runs after the message setters, so whatever it sets on this bean
    // is applied last.
    super.initializeProperties();
  }

  public String getAnchor()
  {
    return anchor;
  }

  public void setAnchor(String newAnchor)
  {
    anchor = newAnchor;
  }

  public String getAccessKey()
  {
    return accessKey;
  }
  public void setAccessKey(String newAccessKey)
  {
    accessKey = newAccessKey;
  }

  /**
   * Release the bean and clear the attributes set on this tag.
   * @see oracle.cabo.ui.UINode
   */
  @Override
  public void releaseBean()
  {
    // A null field counts as unset, and initializeProperties skips it on the next use.
    super.releaseBean();
    longdescurl = null;
    message = null;
    messagetype = null;
    prompt = null;
    required = null;
    targetframe = null;
    tip = null;
    valign = null;
    anchor = null;
    accessKey = null;
  }

}
