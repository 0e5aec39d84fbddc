/*
 * Container tag whose only added behaviour is to give itself the fixed name "largeAdvertisement"
 * once the inherited initialization has run.
 */
package oracle.sysman.emSDK.eml.jsp.tag;

//--------------------------------------------------------------------
// Title       :LargeAdvertisementTag.java
//--------------------------------------------------------------------
public class LargeAdvertisementTag extends NameChildContainerTag
{
  //---------------------------------------------------------------------
  // initialize properties 
  //---------------------------------------------------------------------

  public void  initializeProperties()
  {
    super.initializeProperties();
    // Set after the superclass step, so this constant is the name in place when initialization
    // returns.
    setName("largeAdvertisement");
  }

}
