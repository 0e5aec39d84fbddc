/*
 * Stand-in for the UI framework's HTML output over a writer, with the text and attribute values
 * escaped.
 */
package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.PrintWriter;

public class HTMLOutputMethod extends OutputMethod
{
  private final PrintWriter m_out;
  private boolean m_inStartTag;

  public HTMLOutputMethod(PrintWriter out)
  {
    m_out = out;
  }

  public void startElement(String name) throws IOException
  {
    closeStartTag();
    m_out.write("<" + name);
    m_inStartTag = true;
  }

  public void writeAttribute(String name, Object value) throws IOException
  {
    if (value != null)
    {
      m_out.write(" " + name + "=\"" + escape(value.toString()) + "\"");
    }
  }

  public void writeText(String text) throws IOException
  {
    closeStartTag();
    m_out.write(escape(text));
  }

  public void endElement(String name) throws IOException
  {
    closeStartTag();
    m_out.write("</" + name + ">");
    m_out.flush();
  }

  private void closeStartTag()
  {
    if (m_inStartTag)
    {
      m_out.write(">");
      m_inStartTag = false;
    }
  }

  private static String escape(String text)
  {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
