/*
 * Stand-in for the UI framework's TextInputBean.
 */
package oracle.cabo.ui.beans.form;

public class TextInputBean extends FormElementBean
{
}
