/*
 * Stand-in for the UI framework's rendering context: where a bean writes its HTML.
 */
package oracle.cabo.ui;

import java.io.IOException;

import oracle.cabo.ui.io.OutputMethod;

public interface RenderingContext extends Cloneable
{
  OutputMethod getOutputMethod() throws IOException;

  Object clone();
}
