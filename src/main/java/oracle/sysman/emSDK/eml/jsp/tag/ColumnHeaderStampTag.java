package oracle.sysman.emSDK.eml.jsp.tag;

/**
 * JSP tag to create and manipulate the ColumnHeaderbean
 **
 */
public class ColumnHeaderStampTag extends NameChildContainerTag
{

  public void initializeProperties()
  {
    super.initializeProperties();
    // Uses the same slot name, "columnHeader", as ColumnHeaderTag.
    setName("columnHeader");
  }

}
