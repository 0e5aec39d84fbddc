package oracle.sysman.emSDK.eml.jsp.tag;

/**
 * JSP tag to create and manipulate the ColumnHeaderbean
 **
 */
public class ColumnHeaderTag extends NameChildContainerTag
{

  public void initializeProperties()
  {
    super.initializeProperties();
    // Registers its children under the named slot "columnHeader".
    setName("columnHeader");
  }

}
