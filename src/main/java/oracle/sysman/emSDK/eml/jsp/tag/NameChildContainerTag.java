package oracle.sysman.emSDK.eml.jsp.tag;

import javax.servlet.jsp.JspException;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;

/**
 * A named slot of the enclosing bean: the beans of the tags nested in it become the named child
 * of that bean under the slot's name, which the subclass sets in initializeProperties. The slot
 * has no bean of its own.
 */
public class NameChildContainerTag extends MutableUINodeTag
{
  public UINode createBean()
  {
    // The slot has no bean of its own; it only passes its children on.
    return null;
  }

  public int doStartTag() throws JspException
  {
    super.doStartTag();
    // Runs before the body, because nested tags call addChildNode at their own end tags, which
    // needs the name already set.
    initializeProperties();
    return EVAL_BODY_INCLUDE;
  }

  /** Sets the node as the named child of the enclosing bean, a table column's too. */
  public void addChildNode(String name, UINode node)
  {
    UINodeTag parent = (UINodeTag) findAncestorWithClass(this, UINodeTag.class);
    // A container tag's children go into its container. Any other tag's go into its bean.
    MutableUINode parentBean = parent instanceof MutableUINodeTag
                               ? ((MutableUINodeTag) parent).getContainer()
                               : (MutableUINode) parent.getBean();
    parentBean.setNamedChild(getName(), node);
  }

  public int doEndTag() throws JspException
  {
    // Unlike UINodeTag, this end tag neither adds nor renders a bean; it only resets.
    releaseBean();
    return EVAL_PAGE;
  }
}
