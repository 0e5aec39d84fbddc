package oracle.sysman.emdrep.notification;

/**
 * One named line of a notification, with its value and an optional link.
 */
public class ContentItem
{
  private final String m_name;
  private final String m_value;
  private final String m_link;

  /**
   * No field is checked; any of them may be null.
   */
  public ContentItem(String name, String value, String link)
  {
    m_name = name;
    m_value = value;
    m_link = link;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }

  public String getLink()
  {
    return m_link;
  }
}
