/*
 * Stand-in for the UI framework's GlobalButtonBarBean.
 */
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.BaseMutableUINode;

public class GlobalButtonBarBean extends BaseMutableUINode
{
}
