package oracle.sysman.emSDK.eml.jsp.tag;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.HTMLOutputMethod;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Helpers between the JSP pages and the UI framework.
 */
public class CaboUtil
{
  /**
   * @return a rendering context that writes into the page of the tag
   */
  public static RenderingContext getCaboRenderingContext(PageContext pageContext, Tag tag)
  {
    // One writer over the page's output, shared by every output method this context returns.
    final PrintWriter out = new PrintWriter(pageContext.getOut());
    RenderingContext pageContextRendering = new RenderingContext()
    {
      public OutputMethod getOutputMethod() throws IOException
      {
        return new HTMLOutputMethod(out);
      }

      public Object clone()
      {
        // Returns this same context, so every copy writes through the same writer.
        return this;
      }
    };
    return new JSPRenderingContextProxy(pageContextRendering, out);
  }
}
