package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.genericImpl;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;

/**
 * The context of a run of a web service: it carries the caller's credentials.
 */
public abstract class ServiceExecutionContext extends ExecutionContext
{
  /**
   * Set by the initial state from the alert and read by Authentication_State; null until set.
   */
  private String m_username;
  private String m_password;

  public String getUsername()
  {
    return m_username;
  }

  public void setUsername(String username)
  {
    m_username = username;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword(String password)
  {
    m_password = password;
  }
}
