package oracle.sysman.emSDK.eml.jsp.tag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.ui.UINode;

/**
 * Base of the tags that build a UI bean. The bean is created once per use of the tag; at the end
 * tag its properties are applied and it is handed to the nearest enclosing container tag or, with
 * no container around it, rendered into the page. Afterwards the bean and the tag's properties are
 * released, so that a pooled handler carries nothing into its next use.
 */
public abstract class UINodeTag extends TagSupport
{
  private UINode m_bean;
  /**
   * Kept apart from the bean so that a null from createBean counts as created and createBean is
   * not called again.
   */
  private boolean m_beanCreated;
  private String m_name;

  public abstract UINode createBean();

  /** @return the bean of this use of the tag, created on the first call; may be null */
  public UINode getBean()
  {
    if (!m_beanCreated)
    {
      m_bean = createBean();
      m_beanCreated = true;
    }
    return m_bean;
  }

  /** Applies the tag's properties to the bean. */
  public void initializeProperties()
  {
  }

  /** Forgets the bean and the tag's properties. */
  public void releaseBean()
  {
    m_bean = null;
    m_beanCreated = false;
    // The name is cleared too, so a pooled handler does not carry it into its next use.
    m_name = null;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public int doStartTag() throws JspException
  {
    // Reset at the start as well, so this use creates its own bean.
    m_bean = null;
    m_beanCreated = false;
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException
  {
    try
    {
      // Properties are applied before the bean is handed on or rendered.
      initializeProperties();
      MutableUINodeTag parent = (MutableUINodeTag) findAncestorWithClass(this, MutableUINodeTag.class);
      if (parent != null)
      {
        // With an enclosing container tag, the bean is added there and not rendered.
        parent.addChildNode(getName(), getBean());
      }
      else
      {
        // With no container, getBean must not return null here.
        getBean().render(CaboUtil.getCaboRenderingContext(pageContext, this));
      }
      return EVAL_PAGE;
    }
    catch (Exception ex)
    {
      // Every failure, rendering IOExceptions included, reaches the page as a JspException.
      throw new JspException(ex);
    }
    finally
    {
      // Released even when adding or rendering fails.
      releaseBean();
    }
  }

  public void release()
  {
    releaseBean();
    super.release();
  }
}
