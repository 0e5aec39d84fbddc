/*
 * Stand-in for the UI framework's extension: a set of beans a product adds to the framework.
 * Beans of the stand-in render themselves, so an extension only has to be registered.
 */
package oracle.cabo.ui.laf;

public interface UIExtension
{
}
