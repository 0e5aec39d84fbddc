package oracle.sysman.emSDK.eml.jsp.tag;

/**
 * JSP tag to create and manipulate the CorporateBrandingbean
 **
 */
public class CorporateBrandingTag extends NameChildContainerTag
{

  public void initializeProperties()
  {
    super.initializeProperties();
    // Registers its children under the named slot "corporateBranding".
    setName("corporateBranding");
  }
}
