package oracle.sysman.emSDK.eml.jsp.tag;

/**
 * JSP tag to create and manipulate the Endbean
 **
 */
public class EndTag extends NameChildContainerTag
{

  public void initializeProperties()
  {
    super.initializeProperties();
    // Registers its children under the named slot "end".
    setName("end");
  }

}
