package oracle.sysman.emSDK.eml.jsp.tag;

/**
 * This is both a convenience tag, and a way to reuse components
 *  in different pages.
 */

public class InnerLeftTag  extends NameChildContainerTag
{
  /**
   * Apply the attributes set on the tag to the bean.
   * @see #createBean()
   */
  @Override
  public void initializeProperties()
  {
    super.initializeProperties();
    // Fixed name set after the superclass, overriding any name given on the tag.
    setName("innerLeft");
  }
}
