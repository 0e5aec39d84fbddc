package oracle.sysman.emSDK.svc;

import javax.servlet.ServletContext;

/**
 * A console service: started with the web application and stopped with it.
 */
public interface Service
{
  /**
   * An exception thrown here aborts the web application's start.
   */
  void init(ServletContext context) throws Exception;

  void destroy();
}
