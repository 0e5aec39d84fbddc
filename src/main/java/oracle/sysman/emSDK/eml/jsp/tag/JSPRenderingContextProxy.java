package oracle.sysman.emSDK.eml.jsp.tag;

import java.io.IOException;
import java.io.PrintWriter;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RenderingContextProxy;
import oracle.cabo.ui.io.HTMLOutputMethod;
import oracle.cabo.ui.io.OutputMethod;

/**
 * This class provides a mechanism to hold a JSP-specific
 * HTML output method proxy.
 */
public class JSPRenderingContextProxy extends RenderingContextProxy
{
  PrintWriter _out;
  RenderingContext _rctx;
  HTMLOutputMethod _htmloutput;

  public JSPRenderingContextProxy(RenderingContext rctx, PrintWriter out)
  {
    _rctx = rctx;
    _out = out;
    // One HTML output method is built over the JSP writer and reused for every call.
    _htmloutput = new HTMLOutputMethod(out);
  }

  public OutputMethod getOutputMethod() throws IOException
  {
    // Always returns the same output method, whatever the wrapped context would give.
    return _htmloutput;
  }


  public RenderingContext getRenderingContext()
  {
    // Return the rendering context we were given.
    return _rctx;
  }

  /**
  * Returns a clone of the wrapped rendering context.
  */
  @Override
  public Object clone()
  {
    // The clone is of the wrapped context, not of this proxy, so the result is not a
    // JSPRenderingContextProxy.
    return _rctx.clone();
  }

}
