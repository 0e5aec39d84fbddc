/*
 * Stand-in for the UI framework's DocumentBean.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.ui.BaseMutableUINode;

public class DocumentBean extends BaseMutableUINode
{
}
