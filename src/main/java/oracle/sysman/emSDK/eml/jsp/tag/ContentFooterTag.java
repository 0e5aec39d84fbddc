/*
 * JSP tag that builds a ContentFooterBean, names it "contentFooter" and places it when the tag
 * ends. doEndTag applies the properties, then hands the bean to the nearest enclosing
 * MutableUINodeTag, or renders it on the spot when there is no such tag.
 */
package oracle.sysman.emSDK.eml.jsp.tag;

import javax.servlet.jsp.JspException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.ContentFooterBean;

/**
 * JSP tag to create and manipulate the ContentFooterBean
 **
 */
public class ContentFooterTag extends MutableUINodeTag
{
  String width;

  public UINode createBean()
  {
    return new ContentFooterBean();
  }

  public void initializeProperties()
  {
    super.initializeProperties();
    // The fixed name is the key under which the parent stores this footer in doEndTag.
    setName("contentFooter");

    ContentFooterBean bean = (ContentFooterBean)getBean();
    if (width != null)
    {
      bean.setWidth(width);
    }
  }

  public String getWidth()
  {
    return width;
  }

  public void setWidth(String newWidth)
  {
    width = newWidth;
  }

  public void releaseBean()
  {
    super.releaseBean();
    width = null;
  }

  public int doEndTag() throws JspException
  {
    try
    {
      initializeProperties();

      // Only the nearest matching ancestor is used, even if other container tags enclose it
      // further out.
      MutableUINodeTag parent = (MutableUINodeTag)findAncestorWithClass(this, MutableUINodeTag.class);
      if (parent != null)
      {
        // a page layout holds the footer as a named child
        if (parent instanceof PageLayoutTag)
          parent.getContainer().setNamedChild(getName(), getBean());
        else
          parent.addChildNode(getName(), getBean());
      }
      else
      {
        // no enclosing container tag: render directly
        RenderingContext rctx = CaboUtil.getCaboRenderingContext(pageContext, this);
        getContainer().render(rctx);
      }
      return EVAL_PAGE;
    }
    catch(Exception ex)
    {
      // Any failure becomes a JspException that carries only the localized message of the original
      // exception.
      throw new JspException(ex.getLocalizedMessage());
    }
  }


}
