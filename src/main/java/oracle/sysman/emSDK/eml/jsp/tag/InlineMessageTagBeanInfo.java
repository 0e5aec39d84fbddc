/*
 * Describes the ten properties of InlineMessageTag for JavaBeans introspection, building the
 * descriptors once in the constructor. Each PropertyDescriptor finds its getter and setter by
 * capitalizing the name, so "vAlign" binds to getVAlign and setVAlign.
 */
package oracle.sysman.emSDK.eml.jsp.tag;

import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

import org.apache.log4j.Category;

/**
 * Bean info describing the properties of {@link InlineMessageTag}.
 * @see oracle.cabo.ui.beans.message.InlineMessageBean
 */
public class InlineMessageTagBeanInfo extends SimpleBeanInfo {

  private static final Category m_log =
                                 Category.getInstance(InlineMessageTagBeanInfo.class);

  /**
   * Stays null if the constructor's lookup fails.
   */
  PropertyDescriptor[] props = null;
  public InlineMessageTagBeanInfo()
  {
    try
    {
      // If any name has no matching getter or setter, the constructor throws
      // IntrospectionException and none of the array is assigned.
      props = new PropertyDescriptor[] {new PropertyDescriptor("longDescURL", InlineMessageTag.class),
                                        new PropertyDescriptor("message", InlineMessageTag.class),
                                        new PropertyDescriptor("messageType", InlineMessageTag.class),
                                        new PropertyDescriptor("prompt", InlineMessageTag.class),
                                        new PropertyDescriptor("required", InlineMessageTag.class),
                                        new PropertyDescriptor("targetFrame", InlineMessageTag.class),
                                        new PropertyDescriptor("tip", InlineMessageTag.class),
                                        new PropertyDescriptor("vAlign", InlineMessageTag.class),
                                        new PropertyDescriptor("anchor", InlineMessageTag.class),
                                        new PropertyDescriptor("accessKey", InlineMessageTag.class)
                                      };

    }
    catch (Exception ex)
    {
        // The failure is only logged, so construction still succeeds and props stays null.
        m_log.error("Exception message: " + ex.getMessage(), ex);
    }

  }

  @Override
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    // A null return tells the Introspector to fall back to plain reflection over InlineMessageTag.
    return props;
  }

}
