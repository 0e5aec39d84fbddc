package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.nav.GlobalButtonBarBean;

/**
 * A tag representation of a {@link oracle.cabo.ui.beans.nav.GlobalButtonBarBean}.
 * @see oracle.cabo.ui.beans.nav.GlobalButtonBarBean
 **/
public class GlobalButtonBarTag  extends MutableUINodeTag
{

  /**
  * Retrieve a new button bar bean for this tag.
  * @return a new global button bar bean
  * @see oracle.cabo.ui.UINode
  */
  @Override
  public UINode createBean()
  {
    // Has no attributes of its own; everything comes from the superclass.
    return new GlobalButtonBarBean();
  }

}
