/*
 * Stand-in for the UI framework's FooterBean.
 */
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.BaseMutableUINode;

public class FooterBean extends BaseMutableUINode
{
}
