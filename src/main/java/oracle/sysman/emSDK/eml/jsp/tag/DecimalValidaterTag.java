package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.validate.ClientValidater;
import oracle.cabo.ui.validate.DecimalValidater;

/**
 * JSP tag to create and manipulate the DecimalValidater Bean
 **
 */
public class DecimalValidaterTag extends BaseValidaterTag
{

  /**
   * Create a ClientValidater
   * @return ClientValidater
   */
  protected ClientValidater createValidater()
  {
    // A new validater with default settings; this tag reads no attributes of its own.
    DecimalValidater validater = new DecimalValidater();
    return validater;
  }
}
