package oracle.sysman.emSDK.eml.jsp.tag;

/**
 * JSP tag to create and manipulate the CopyRightbean
 **
 */
public class CopyRightTag extends NameChildContainerTag
{

  public void initializeProperties()
  {
    super.initializeProperties();
    setName("copyright");
  }

}
