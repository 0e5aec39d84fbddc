/*
 * Stand-in for the UI framework's PageLayoutBean.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class PageLayoutBean extends BaseMutableUINode
{
}
