package oracle.sysman.emSDK.eml.jsp.tag;

import javax.servlet.jsp.JspException;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;

/**
 * Base of the tags whose bean holds the beans of the tags nested in it.
 */
public abstract class MutableUINodeTag extends UINodeTag
{
  protected MutableUINode container;

  /** @return the bean that holds the nested beans */
  public MutableUINode getContainer()
  {
    if (container == null)
    {
      // The bean is cached here on first use. doStartTag and releaseBean clear it.
      container = (MutableUINode) getBean();
    }
    return container;
  }

  /** Adds the bean of a nested tag as an indexed child. */
  public void addChildNode(String name, UINode node)
  {
    // The name is ignored. Children are added in the order their tags end.
    getContainer().addIndexedChild(node);
  }

  public int doStartTag() throws JspException
  {
    // Cleared at each start so a pooled handler never adds to the bean of its previous use.
    container = null;
    return super.doStartTag();
  }

  public void releaseBean()
  {
    super.releaseBean();
    container = null;
  }
}
