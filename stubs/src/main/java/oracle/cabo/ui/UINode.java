/*
 * Stand-in for the UI framework's node: a bean that renders itself as HTML.
 */
package oracle.cabo.ui;

import java.io.IOException;

public interface UINode
{
  void render(RenderingContext context) throws IOException;
}
