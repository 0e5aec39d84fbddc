package oracle.sysman.emSDK.svlt;

import javax.servlet.ServletContext;

/**
 * Servlet helpers of the console.
 */
public class EMServletUtil
{
  /**
   * @return the context path of the web application, without a trailing slash ("" at the root)
   */
  public static String getContextPath(ServletContext context)
  {
    // As in the servlet API: "" at the root, otherwise a leading slash, e.g. "/em".
    return context.getContextPath();
  }
}
