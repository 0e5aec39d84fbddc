package oracle.sysman.emSDK.svc;

import javax.servlet.ServletContext;

/**
 * Finds the running console services.
 */
public class ServiceUtil
{
  /**
   * @return the service registered under the name (its class name), or null
   */
  public static Service getService(ServletContext context, String name)
  {
    // A different object stored under the name throws ClassCastException.
    return (Service) context.getAttribute(name);
  }
}
