package oracle.sysman.emSDK.eml.jsp.tag;

/**
 * JSP tag to create and manipulate the ColumnFooterbean
 **
 */
public class ColumnFooterTag extends NameChildContainerTag
{

  public void initializeProperties()
  {
    super.initializeProperties();
    // Registers its children under the named slot "columnFooter".
    setName("columnFooter");
  }

}
