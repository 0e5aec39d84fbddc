package oracle.sysman.eml.ecm.track;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ecm.ui.EcmUIUtil;

/**
 * A repository operation failed. Besides its message it carries the bundle, key and arguments of
 * the text shown to the user.
 */
public class RepositoryOperationException extends Exception
{
  private final String m_bundleName;
  private final String m_msgKey;
  private final String[] m_msgArgs;

  public RepositoryOperationException(String message, String bundleName, String msgKey,
                                      String[] msgArgs, Throwable cause)
  {
    super(message, cause);
    m_bundleName = bundleName;
    m_msgKey = msgKey;
    m_msgArgs = msgArgs;
  }

  /** @return the text shown to the user, in the default locale */
  public String getLocalizedMessage()
  {
    // With no request, the bundle is read in the default locale. When the key is missing, null
    // comes back and the plain message is shown instead.
    String text = EcmUIUtil.getResourceString((HttpServletRequest) null, m_bundleName, m_msgKey, m_msgArgs);
    return text != null ? text : getMessage();
  }
}
