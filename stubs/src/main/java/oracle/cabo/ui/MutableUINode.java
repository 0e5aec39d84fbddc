/*
 * Stand-in for the UI framework's node with attributes and children.
 */
package oracle.cabo.ui;

public interface MutableUINode extends UINode
{
  void setAttributeValue(String name, Object value);

  void addIndexedChild(UINode child);

  void setNamedChild(String name, UINode child);
}
