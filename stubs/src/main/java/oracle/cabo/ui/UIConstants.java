/*
 * Stand-in for the UI framework's attribute names.
 */
package oracle.cabo.ui;

public interface UIConstants
{
  String WIDTH_ATTR = "width";
  String HEIGHT_ATTR = "height";
}
