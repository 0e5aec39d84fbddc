package oracle.sysman.eml.admin.rep;

/**
 * One grantee's privilege on a target: its name, its kind (0 a user, 1 a role, 2 a user with a
 * description), the description and the privilege.
 */
public class AccessElement
{
  private final String m_name;
  private final int m_type;
  private final String m_description;
  private final String m_privilege;

  /**
   * Values are kept as given. The type is not checked against 0, 1 or 2, and a null description or
   * privilege stays null.
   */
  public AccessElement(String name, int type, String description, String privilege)
  {
    m_name = name;
    m_type = type;
    m_description = description;
    m_privilege = privilege;
  }

  public String getName()
  {
    return m_name;
  }

  public int getType()
  {
    return m_type;
  }

  public String getDescription()
  {
    return m_description;
  }

  public String getPrivilege()
  {
    return m_privilege;
  }
}
