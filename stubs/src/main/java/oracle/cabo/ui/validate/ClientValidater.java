/*
 * Stand-in for the UI framework's client-side validator of a form element's value.
 */
package oracle.cabo.ui.validate;

public interface ClientValidater
{
}
