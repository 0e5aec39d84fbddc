/*
 * Stand-in for the UI framework's output: elements, attributes and text.
 */
package oracle.cabo.ui.io;

import java.io.IOException;

public abstract class OutputMethod
{
  public abstract void startElement(String name) throws IOException;

  /** Writes an attribute of the element just started; null values are left out. */
  public abstract void writeAttribute(String name, Object value) throws IOException;

  public abstract void writeText(String text) throws IOException;

  public abstract void endElement(String name) throws IOException;
}
