/*
 * Stand-in for the UI framework's rendering context that hands on to another one.
 */
package oracle.cabo.ui;

import java.io.IOException;

import oracle.cabo.ui.io.OutputMethod;

public abstract class RenderingContextProxy implements RenderingContext
{
  protected abstract RenderingContext getRenderingContext();

  public OutputMethod getOutputMethod() throws IOException
  {
    return getRenderingContext().getOutputMethod();
  }

  public Object clone()
  {
    return getRenderingContext().clone();
  }
}
