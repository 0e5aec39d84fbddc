/*
 * Stand-in for the UI framework's look-and-feel manager: it keeps the registered extensions.
 */
package oracle.cabo.ui.laf;

import java.util.ArrayList;
import java.util.List;

public class LookAndFeelManager
{
  private static final LookAndFeelManager s_default = new LookAndFeelManager();

  private final List<UIExtension> m_extensions = new ArrayList<UIExtension>();

  public static LookAndFeelManager getDefaultLookAndFeelManager()
  {
    return s_default;
  }

  public synchronized void registerUIExtension(UIExtension extension)
  {
    m_extensions.add(extension);
  }
}
