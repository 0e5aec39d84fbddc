package oracle.sysman.emSDK.eml.jsp.tag;

//--------------------------------------------------------------------
// Title       :LocationTag.java
//--------------------------------------------------------------------
public class LocationTag extends NameChildContainerTag
{
  //---------------------------------------------------------------------
  // initialize properties 
  //---------------------------------------------------------------------

  public void  initializeProperties()
  {
    super.initializeProperties();
    // Set after the superclass runs, so the fixed name "location" always wins over an earlier
    // value.
    setName("location");
  }

}
