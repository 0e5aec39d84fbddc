/*
 * Stand-in for the UI framework's GlobalButtonBean.
 */
package oracle.cabo.ui.beans.nav;

public class GlobalButtonBean extends LinkBean
{
  public void setSource(String value)
  {
    setAttributeValue("source", value);
  }

  public void setIcon(String value)
  {
    setAttributeValue("icon", value);
  }
}
