package oracle.sysman.emSDK.svc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.log4j.Category;

/**
 * Starts the console services named by the context parameter oracle.sysman.emSDK.svc.services
 * (class names) when the web application starts, registers each in the context under its class
 * name, and stops them, in the reverse order, when it stops.
 */
public class ServiceListener implements ServletContextListener
{
  private static final Category s_log = Category.getInstance(ServiceListener.class);

  /**
   * Holds only the services whose init succeeded, in start order.
   */
  private final List<Service> m_services = new ArrayList<Service>();

  public void contextInitialized(ServletContextEvent event)
  {
    ServletContext context = event.getServletContext();
    String names = context.getInitParameter("oracle.sysman.emSDK.svc.services");
    // Commas or whitespace separate the names: "a.B, c.D" gives a.B and c.D.
    for (String name : names.trim().split("[\\s,]+"))
    {
      try
      {
        // The class needs an accessible no-argument constructor.
        Service service = (Service) Class.forName(name).getDeclaredConstructor().newInstance();
        service.init(context);
        // Stored under the name as listed, which is the key that ServiceUtil.getService looks up.
        context.setAttribute(name, service);
        // Added only after init succeeds, so destroy is never called on a service that failed to
        // start.
        m_services.add(service);
      }
      catch (Exception e)
      {
        // Stops at the first service that cannot start; later names are not tried.
        throw new IllegalStateException("Could not start the service " + name, e);
      }
    }
  }

  public void contextDestroyed(ServletContextEvent event)
  {
    // Reversed in place, so a service started later, which may use an earlier one, is stopped
    // first.
    Collections.reverse(m_services);
    for (Service service : m_services)
    {
      try
      {
        service.destroy();
      }
      catch (RuntimeException e)
      {
        s_log.error("Could not stop the service " + service.getClass().getName(), e);
      }
    }
    m_services.clear();
  }
}
