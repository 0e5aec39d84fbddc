package oracle.sysman.emd.targetIntg;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Helpers of the installer's component integration.
 */
public class Util
{
  /**
   * Locks held by this JVM, keyed by lock file. Every access synchronizes on the map itself.
   */
  private static final Map<File, FileLock> s_locks = new HashMap<File, FileLock>();

  /** @return the text of the key, or the key itself when the bundle has none */
  public static String getMessage(ResourceBundle bundle, String key)
  {
    try
    {
      return bundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      // A missing key yields the key's own text instead of an exception.
      return key;
    }
  }

  /**
   * @param methodHelp the help text of each exported method, by name
   * @return the public methods of the component that it exports, each with its help text
   */
  public static Collection getIntgMethods(Object bootstrap, Map methodHelp)
  {
    Collection<IntgMethod> methods = new ArrayList<IntgMethod>();
    // getMethods lists only public methods, inherited ones included. An overloaded name is added
    // once per overload, each with the same help text.
    for (Method method : bootstrap.getClass().getMethods())
    {
      if (methodHelp.containsKey(method.getName()))
      {
        methods.add(new IntgMethod(method, (String) methodHelp.get(method.getName())));
      }
    }
    return methods;
  }

  /**
   * Takes the installer's lock, shared by all processes of this host: the lock file in the
   * temporary directory; waits while another holds it.
   * @return the lock file, for fileUnlock
   */
  public static File fileLock() throws IOException
  {
    File file = new File(System.getProperty("java.io.tmpdir"), "emd_targetIntg.lock");
    // lock() blocks while another process holds the file. Within one JVM, a second lock before
    // fileUnlock throws OverlappingFileLockException, so unlock before locking again.
    FileLock lock = new RandomAccessFile(file, "rw").getChannel().lock();
    synchronized (s_locks)
    {
      // The file is the same every time, so the map holds at most one lock.
      s_locks.put(file, lock);
    }
    return file;
  }

  /** Releases the installer's lock. */
  public static void fileUnlock(File file)
  {
    FileLock lock;
    synchronized (s_locks)
    {
      // Removed before release, so a second unlock finds nothing and does nothing.
      lock = s_locks.remove(file);
    }
    if (lock != null)
    {
      try
      {
        lock.release();
        // Closing the channel also closes the file that fileLock opened.
        lock.channel().close();
      }
      catch (IOException e)
      {
        // the lock goes with the channel
      }
    }
  }

  /** An exported method of a component, with its help text. */
  public static class IntgMethod
  {
    private final Method m_method;
    private final String m_help;

    IntgMethod(Method method, String help)
    {
      m_method = method;
      m_help = help;
    }

    public Method getMethod()
    {
      return m_method;
    }

    public String getHelp()
    {
      return m_help;
    }
  }
}
