/*
 * Runs the chart cache as a servlet-context service that other code reaches through the static
 * chartCacheManager set in init. init registers the chart UI extension, resolves the on-disk cache
 * directory and its URL, takes an optional image format from the context, creates the directory,
 * empties it, then starts a daemon worker. The setCached and getCachedChart methods hand all work
 * to that worker. The filename helpers build cache paths from a key and an extension, and init
 * must run before any of them.
 */
package oracle.sysman.emSDK.chart;

import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.sysman.emSDK.svc.Service;
import oracle.sysman.emSDK.svlt.EMServletUtil;

import org.apache.log4j.Category;

public class EmChartCacheManager implements Service, EmChartConstants
{
  protected final static String SESSION_ELEMENTS_NAME = "EmChartCacheSessionElements";

  protected final static String REL_CACHE_DIRECTORY = File.separator + "images" + File.separator + "chartCache";
  protected final static String IMG_DIRECTORY = File.separator + "images";

  public final static String SERVICE_NAME = "oracle.sysman.emSDK.chart.EmChartCacheManager";

  private String m_cacheDirectory;
  private String m_cacheURLPath;
  private String m_imagesDirectory;
  private EmChartCacheWorker m_worker;

  /**
   * Set by init to the instance being initialized; null until then.
   */
  protected static EmChartCacheManager chartCacheManager = null;

  private static final Category s_log = Category.getInstance(EmChartCacheManager.class);

  protected final static String DESC = "_desc.xml";

  /**
    * Initialize service with given servlet context.
    *
    * @param context
    *
    */
  public void init(ServletContext context) throws Exception
  {
    LookAndFeelManager manager = LookAndFeelManager.getDefaultLookAndFeelManager();
    manager.registerUIExtension(new EmChartUIExtension());
    chartCacheManager = this;

    // Each path resolves against the web application root; getRealPath returns null when the
    // container cannot map it to a file.
    m_cacheDirectory = context.getRealPath(REL_CACHE_DIRECTORY);
    m_cacheURLPath = EMServletUtil.getContextPath(context) + "/images/chartCache";
    m_imagesDirectory = context.getRealPath(IMG_DIRECTORY);

    String chartFormatProp = context.getInitParameter("chartImageFormat");
    if(chartFormatProp != null)
    {
      // The match is exact and case-sensitive, so "PNG" is rejected and the current default is
      // kept.
      if(chartFormatProp.compareTo("png") == 0 ||
	 chartFormatProp.compareTo("gif") == 0 ||
	 chartFormatProp.compareTo("svg") == 0 )
      {
        // This writes a static default on EmChartBean, so every bean created afterwards shares the
        // new format.
        EmChartBean.CHART_FORMAT_DEFAULT = chartFormatProp;
      }
      else
      {
        if(s_log.isInfoEnabled())
          s_log.info("EmChartCacheManager.initialize: unsupported value for "
		   + "chartImageFormat using default of "
		   + EmChartBean.CHART_FORMAT_DEFAULT);
      }
    }

    if(s_log.isInfoEnabled())
    {
      s_log.info("EmChartCacheManager.initialize: CACHE_DIRECTORY = " +
	       m_cacheDirectory);
      s_log.info("EmChartCacheManager.initialize: CHART_FORMAT_DEFAULT = " +
	       EmChartBean.CHART_FORMAT_DEFAULT);
    }

    try
    {
      File cacheDir = new File(m_cacheDirectory);
      if(!cacheDir.exists())
      {
        // The result of mkdirs is not checked, so a failed creation only shows later when files
        // are written.
        cacheDir.mkdirs();
      }
    }
    catch(Exception e)
    {
      s_log.error("EmChartCacheManager.initialize: EXCEPTION CREATING CACHE " +
                "DIRECTORY = " + e.toString(), e);
      throw(e);
    }

    // Clearing the directory before the worker starts removes files left by an earlier run, so the
    // worker begins with an empty cache.
    destroy();

    m_worker = new EmChartCacheWorker(this);
    m_worker.setDaemon(true);
    m_worker.start();

  }

  /**
    * Destroy service.
    */
  public void destroy()
  {
    // cleanup the cache directory
    if(m_cacheDirectory != null)
    {
      String[] list = null;
      File cacheDir = null;

      try
      {
        cacheDir = new File(m_cacheDirectory);

        // A missing directory means there is nothing to delete.
        if(!cacheDir.exists())
        {
          return;
        }

        list = cacheDir.list();
      }
      catch(Exception e)
      {
        s_log.error("EmChartCacheManager.destroy: EXCEPTION getting cache files = "
            + e.toString(), e);
      }

      if(list != null)
      {
        for(int i = 0; i < list.length; i++)
        {
          try
          {
            // Each file is deleted in its own try, so one failure does not stop the rest;
            // File.delete reports failure by returning false, and a non-empty subdirectory stays
            // in place.
            File temp = new File(cacheDir, list[i]);
            temp.delete();
          }
          catch(Exception e)
          {
            s_log.error("EmChartCacheManager.destroy: EXCEPTION deleting cache file = " + e.toString(), e);
          }
        }
      }
    }
  }

  public void setCachedChart(HttpSession session, String key,
                             EmChartBean chartBean, EMChart chart,
			     ByteArrayOutputStream chartImage,
			     boolean cacheChartDetails, String format)
  {
    m_worker.setCachedChart(session, key, chartBean, chart, chartImage, cacheChartDetails, format);
  }

  public void setCachedChartImage(HttpSession session, String key,
			     EmChartBean chartBean,
			     ByteArrayOutputStream chartImage, String format)
  {
    // The chart bean is not passed on; the worker needs only the key, the image bytes and the
    // format.
    m_worker.setCachedChartImage(session, key, chartImage, format);
  }

  public void setCachedChartDescription(HttpSession session, String key,
			     EmChartBean chartBean,
			     EMChart chart)
  {
    m_worker.setCachedChartDescription(session, key, chartBean, chart);
  }

  public ByteArrayOutputStream getCachedChart(String key) throws Exception
  {
    return m_worker.getCachedChart(key);
  }

  protected String getCacheDirectory()
  {
    return m_cacheDirectory;
  }

  protected String getCacheURLPath()
  {
    return m_cacheURLPath;
  }

  protected String getImagesDirectory()
  {
    return m_imagesDirectory;
  }

  protected String getCacheChartFilename(String key, String extension)
  {
    // Key "42" with extension ".png" gives <cacheDir>/chart42.png.
    return (getCacheDirectory() + File.separator + "chart" + key + extension);
  }

  public String getCacheImageFilename(String key, String extension)
  {
    String basename = getCacheImageBasename(key, extension);
    return (getCacheDirectory() + File.separator + basename);
  }

  public String getCacheImageBasename(String key, String extension)
  {
    return ("image" + key + extension);
  }

  public String getCacheImageURL(String key, String extension)
  {
    // For key "42" and ".png" this yields <contextPath>/images/chartCache/image42.png, the URL
    // form of the file named by getCacheImageFilename.
    return (getCacheURLPath() + "/" + getCacheImageBasename(key, extension));
  }

}
