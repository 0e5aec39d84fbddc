package oracle.sysman.emSDK.eml.jsp.tag;

/**
 * JSP tag to create and manipulate the CoBrandingbean
 **
 */
public class CoBrandingTag extends NameChildContainerTag
{

  public void initializeProperties()
  {
    super.initializeProperties();
    // Registers its children under the named slot "cobranding" of the enclosing container.
    setName("cobranding");
  }

}
