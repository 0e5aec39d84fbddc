/*
 * Stand-in for the UI framework's DateFieldBean.
 */
package oracle.cabo.ui.beans.form;

public class DateFieldBean extends TextInputBean
{
}
