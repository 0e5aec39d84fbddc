package oracle.sysman.emSDK.eml.jsp.tag;

import javax.servlet.jsp.JspException;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;

/**
 * JSP tag to create and manipulate the ContentsBean
 **
 */
public class ContentsTag extends MutableUINodeTag
{

  /**
   * Creates no bean of its own; children are passed through to the enclosing container tag.
   */
  public UINode createBean()
  {
      return null;   //no child 

  }
  public void addChildNode(String sName, UINode uinode)
  {
    //set child to parent instead
        MutableUINodeTag parent =
    (MutableUINodeTag)findAncestorWithClass(this, MutableUINodeTag.class);
    // Throws when there is no enclosing MutableUINodeTag.
    parent.addChildNode(sName, uinode);
  }
  
  
  public MutableUINode getContainer()
  {
    //return a parent.getContainer() instead

    if (container == null)
    {
        MutableUINodeTag parent =
      (MutableUINodeTag)findAncestorWithClass(this, MutableUINodeTag.class);
      if(parent != null)
        container = parent.getContainer();
      
    }
    
    return (super.getContainer());
  }
  public int doEndTag() throws JspException
  {
    return EVAL_PAGE;
  }

  
}
