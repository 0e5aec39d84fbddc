/*
 * Stand-in for the UI framework's beans: attributes in a map, children in an indexed list and a
 * named map. A bean renders as one HTML element, <div class="KIND" attributes...>, holding its
 * named children (each in <div class="slot" name="NAME">) and then its indexed children; KIND is
 * the bean's class name without "Bean".
 */
package oracle.cabo.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cabo.ui.io.OutputMethod;

public class BaseMutableUINode implements MutableUINode
{
  private final Map<String, Object> m_attributes = new LinkedHashMap<String, Object>();
  private final List<UINode> m_indexedChildren = new ArrayList<UINode>();
  private final Map<String, UINode> m_namedChildren = new LinkedHashMap<String, UINode>();

  public void setAttributeValue(String name, Object value)
  {
    m_attributes.put(name, value);
  }

  public void addIndexedChild(UINode child)
  {
    m_indexedChildren.add(child);
  }

  public void setNamedChild(String name, UINode child)
  {
    m_namedChildren.put(name, child);
  }

  public void render(RenderingContext context) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    String kind = getClass().getSimpleName();
    out.startElement("div");
    out.writeAttribute("class", kind.endsWith("Bean") ? kind.substring(0, kind.length() - 4) : kind);
    for (Map.Entry<String, Object> attribute : m_attributes.entrySet())
    {
      out.writeAttribute(attribute.getKey(), attribute.getValue());
    }
    for (Map.Entry<String, UINode> child : m_namedChildren.entrySet())
    {
      out.startElement("div");
      out.writeAttribute("class", "slot");
      out.writeAttribute("name", child.getKey());
      child.getValue().render(context);
      out.endElement("div");
    }
    for (UINode child : m_indexedChildren)
    {
      child.render(context);
    }
    out.endElement("div");
  }
}
