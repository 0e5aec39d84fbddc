/*
 * Runs every cache read and write on this one thread. Each public call wraps its work in a
 * FutureTask, submit queues it, and run executes the tasks in FIFO order. Because getCachedChart
 * is queued behind earlier requests, a read after setCachedChartImage for the same key finds that
 * file. The thread must be started, or queued tasks never run and getCachedChart waits forever.
 */
package oracle.sysman.emSDK.chart;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import org.apache.log4j.Category;

/**
 * Writes the cached charts of the EmChartCacheManager, one request after another: the image
 * (image<key>.<format>) and the description (chart<key>_desc.xml) go to the cache directory. The
 * files written for a session are listed in it under SESSION_ELEMENTS_NAME and removed when the
 * session ends.
 */
public class EmChartCacheWorker extends Thread
{
  private static final Category s_log = Category.getInstance(EmChartCacheWorker.class);

  private final EmChartCacheManager m_manager;
  /**
   * Unbounded FIFO: add never blocks a caller, and take makes the worker wait until work arrives.
   */
  private final LinkedBlockingQueue<FutureTask<Object>> m_requests = new LinkedBlockingQueue<FutureTask<Object>>();
  /**
   * Maps each key to its last written image file; only image tasks fill it, so descriptions cannot
   * be read back through getCachedChart.
   */
  private final Map<String, File> m_images = new ConcurrentHashMap<String, File>();

  public EmChartCacheWorker(EmChartCacheManager manager)
  {
    super("EmChartCacheWorker");
    m_manager = manager;
  }

  public void run()
  {
    while (true)
    {
      try
      {
        // FutureTask catches what the work throws and hands it to setException in submit, so one
        // failing request does not end this loop.
        m_requests.take().run();
      }
      catch (InterruptedException e)
      {
        // Interrupting the thread ends the loop; requests still queued are then never run.
        return;
      }
    }
  }

  public void setCachedChart(HttpSession session, String key, EmChartBean chartBean, EMChart chart,
                             ByteArrayOutputStream chartImage, boolean cacheChartDetails,
                             String format)
  {
    setCachedChartImage(session, key, chartImage, format);
    if (cacheChartDetails)
    {
      setCachedChartDescription(session, key, chartBean, chart);
    }
  }

  public void setCachedChartImage(final HttpSession session, final String key,
                                  final ByteArrayOutputStream chartImage, final String format)
  {
    submit(new Callable<Object>()
    {
      public Object call() throws IOException
      {
        // The stream is read when the task runs, not when it is queued.
        File file = write(session, m_manager.getCacheImageFilename(key, "." + format),
                          chartImage.toByteArray());
        // Recorded only after the write succeeds; a failed write leaves any earlier entry for the
        // key in place.
        m_images.put(key, file);
        return file;
      }
    });
  }

  public void setCachedChartDescription(final HttpSession session, final String key,
                                        EmChartBean chartBean, final EMChart chart)
  {
    submit(new Callable<Object>()
    {
      public Object call() throws IOException
      {
        // Encoded as UTF-8, the encoding declared in the XML header EMChart writes.
        return write(session, m_manager.getCacheChartFilename(key, EmChartCacheManager.DESC),
                     chart.getDescription().getBytes(StandardCharsets.UTF_8));
      }
    });
  }

  /**
   * @return the image cached under the key, once the requests before this one are done
   * @throws Exception when no image is cached under the key
   */
  public ByteArrayOutputStream getCachedChart(final String key) throws Exception
  {
    FutureTask<Object> request = submit(new Callable<Object>()
    {
      public Object call() throws IOException
      {
        File file = m_images.get(key);
        // A listed file that is gone, for example deleted by SessionElements when its session
        // ended, counts as missing too.
        if (file == null || !file.exists())
        {
          throw new IOException("No cached chart " + key);
        }
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        image.write(Files.readAllBytes(file.toPath()));
        return image;
      }
    });
    try
    {
      return (ByteArrayOutputStream) request.get();
    }
    catch (ExecutionException e)
    {
      // Rethrows the work's own exception, such as the IOException above, instead of the wrapper.
      throw (Exception) e.getCause();
    }
  }

  private FutureTask<Object> submit(Callable<Object> work)
  {
    FutureTask<Object> request = new FutureTask<Object>(work)
    {
      protected void setException(Throwable t)
      {
        // Each failed request is logged here on the worker thread; for the writes this is the only
        // report, since their futures are not kept.
        s_log.error("EmChartCacheWorker: " + t, t);
        super.setException(t);
      }
    };
    m_requests.add(request);
    return request;
  }

  private static File write(HttpSession session, String filename, byte[] bytes) throws IOException
  {
    File file = new File(filename);
    Files.write(file.toPath(), bytes);
    // With no session the file is not listed and is never removed by this class.
    if (session != null)
    {
      SessionElements elements =
        (SessionElements) session.getAttribute(EmChartCacheManager.SESSION_ELEMENTS_NAME);
      if (elements == null)
      {
        elements = new SessionElements();
        session.setAttribute(EmChartCacheManager.SESSION_ELEMENTS_NAME, elements);
      }
      elements.add(file);
    }
    return file;
  }

  /** The cache files of a session, removed when the session ends. */
  static class SessionElements implements HttpSessionBindingListener, Serializable
  {
    /**
     * Guarded by this object's lock, since the worker thread adds while the container's thread
     * unbinds.
     */
    private final List<File> m_files = new ArrayList<File>();

    synchronized void add(File file)
    {
      m_files.add(file);
    }

    public void valueBound(HttpSessionBindingEvent event)
    {
    }

    public synchronized void valueUnbound(HttpSessionBindingEvent event)
    {
      for (File file : m_files)
      {
        // The result of delete is ignored, so a file that cannot be removed stays on disk
        // unreported.
        file.delete();
      }
      m_files.clear();
    }
  }
}
