package oracle.sysman.emWebservices.inbound.consumingExternalAlerts;

import java.util.Arrays;
import java.util.Date;

/**
 * One alert from an external system: the caller's credentials, the target, the metric (category
 * and name, both empty for the generic metric), the key values, the severity (CLEAR,
 * INFORMATIONAL, WARNING or CRITICAL), when it happened, its message and the producer's id.
 */
public class Alert
{
  private final String m_username;
  private final String m_password;
  private final String m_targetName;
  private final String m_targetType;
  private final String m_category;
  private final String m_metricName;
  /**
   * Never null, but it can be empty.
   */
  private final String[] m_keyValues;
  private final String m_severity;
  /**
   * Stored as given, not copied, so later changes to the caller's Date show here.
   */
  private final Date m_timeStamp;
  private final String m_message;
  private final String m_producerID;

  public Alert(String username, String password, String targetName, String targetType,
               String category, String metricName, String[] keyValues, String severity,
               Date timeStamp, String message, String producerID)
  {
    m_username = username;
    m_password = password;
    m_targetName = targetName;
    m_targetType = targetType;
    m_category = category;
    m_metricName = metricName;
    // Null key values become an empty array, so getKeyValues never returns null and toString
    // prints "[]".
    m_keyValues = keyValues == null ? new String[0] : keyValues;
    m_severity = severity;
    m_timeStamp = timeStamp;
    m_message = message;
    m_producerID = producerID;
  }

  public String getUsername()
  {
    return m_username;
  }

  public String getPassword()
  {
    return m_password;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getCategory()
  {
    return m_category;
  }

  public String getMetricName()
  {
    return m_metricName;
  }

  /**
   * Returns the stored array itself; changing its elements changes the alert.
   */
  public String[] getKeyValues()
  {
    return m_keyValues;
  }

  public String getSeverity()
  {
    return m_severity;
  }

  public Date getTimeStamp()
  {
    return m_timeStamp;
  }

  public String getMessage()
  {
    return m_message;
  }

  public String getProducerID()
  {
    return m_producerID;
  }

  /** Everything but the password, for the messages sent back to the caller. */
  public String toString()
  {
    // Builds the text for the caller's messages, so the password stays out of it.
    return "Alert [user=" + m_username + " target=" + m_targetType + ":" + m_targetName
           + " metric=" + m_category + "/" + m_metricName + " keys=" + Arrays.toString(m_keyValues)
           + " severity=" + m_severity + " time=" + m_timeStamp + " producer=" + m_producerID
           + " message=" + m_message + "]";
  }
}
