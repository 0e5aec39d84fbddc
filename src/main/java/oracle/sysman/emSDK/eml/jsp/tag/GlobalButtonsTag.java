package oracle.sysman.emSDK.eml.jsp.tag;

/**
 * This is both a convenience tag, and a way to reuse components
 *  in different pages.  Its contents are named "globalButtons".
 */

public class GlobalButtonsTag  extends NameChildContainerTag
{
  /**
   * Apply the attributes set on the tag to the bean.
   * @see #createBean()
   */
  @Override
  public void initializeProperties()
  {
    super.initializeProperties();
    // Runs after the superclass so the fixed name "globalButtons" replaces any name given on the
    // tag.
    setName("globalButtons");
  }
}
