package oracle.sysman.emSDK.testMetadata;

import oracle.sysman.util.jdk.Version;

/**
 * A property of a test metric, valid from a version of the target type's metadata on.
 */
public class MetricProperty extends TestMetadata
{
  private final String m_propertyName;
  private final Version m_typeMetaVer;

  /**
   * Both fields are final, so freezing through TestMetadata has no effect on them.
   */
  public MetricProperty(String propertyName, Version typeMetaVer)
  {
    m_propertyName = propertyName;
    m_typeMetaVer = typeMetaVer;
  }

  public String getPropertyName()
  {
    return m_propertyName;
  }

  public Version getTypeMetaVer()
  {
    return m_typeMetaVer;
  }

  /**
   * Does not call TestMetadata.print, so the mutability flag and generator are not printed.
   */
  public void print()
  {
    System.out.println("\tProperty: " + m_propertyName + " (" + m_typeMetaVer + ")");
  }
}
