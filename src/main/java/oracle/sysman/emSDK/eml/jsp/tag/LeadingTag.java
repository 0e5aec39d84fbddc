/*
 * Container tag whose only added behaviour is to give itself the fixed name "leading" after
 * inherited initialization.
 */
package oracle.sysman.emSDK.eml.jsp.tag;

//--------------------------------------------------------------------
// Title       :LeadingTag.java
//--------------------------------------------------------------------
public class LeadingTag extends NameChildContainerTag
{
  //---------------------------------------------------------------------
  // initialize properties 
  //---------------------------------------------------------------------

  public void  initializeProperties()
  {
    super.initializeProperties();
    // Set after the superclass step, so this constant is the name in place when initialization
    // returns.
    setName("leading");
  }

}
