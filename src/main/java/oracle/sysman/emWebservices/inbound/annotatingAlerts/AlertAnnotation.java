package oracle.sysman.emWebservices.inbound.annotatingAlerts;

/**
 * A request to annotate an alert: the caller's credentials, the alert's GUID (hex) and the text.
 */
public class AlertAnnotation
{
  private final String m_username;
  /**
   * Read only through getPassword; toString leaves it out, so logged or returned text does not
   * carry it.
   */
  private final String m_password;
  private final String m_alertGUID;
  private final String m_annotation;

  /**
   * Nothing is checked here; the GUID stays as the hex text it was given.
   */
  public AlertAnnotation(String username, String password, String alertGUID, String annotation)
  {
    m_username = username;
    m_password = password;
    m_alertGUID = alertGUID;
    m_annotation = annotation;
  }

  public String getUsername()
  {
    return m_username;
  }

  public String getPassword()
  {
    return m_password;
  }

  public String getAlertGUID()
  {
    return m_alertGUID;
  }

  public String getAnnotation()
  {
    return m_annotation;
  }

  /** Everything but the password. */
  public String toString()
  {
    return "user=" + m_username + " alertGUID=" + m_alertGUID + " annotation=" + m_annotation;
  }
}
