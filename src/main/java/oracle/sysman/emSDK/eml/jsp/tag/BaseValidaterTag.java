package oracle.sysman.emSDK.eml.jsp.tag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.validate.ClientValidater;

/**
 * Base of the tags that give the enclosing form element a client-side validator, kept as its
 * onSubmitValidater attribute.
 */
public abstract class BaseValidaterTag extends TagSupport
{
  protected abstract ClientValidater createValidater();

  public int doEndTag() throws JspException
  {
    // Finds the nearest enclosing form element tag, not only the direct parent.
    FormElementTag parent = (FormElementTag) findAncestorWithClass(this, FormElementTag.class);
    if (parent == null)
    {
      throw new JspException("A validater tag must be inside a form element tag");
    }
    ((MutableUINode) parent.getBean()).setAttributeValue("onSubmitValidater", createValidater());
    return EVAL_PAGE;
  }
}
