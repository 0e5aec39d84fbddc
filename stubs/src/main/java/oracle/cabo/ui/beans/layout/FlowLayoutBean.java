/*
 * Stand-in for the UI framework's FlowLayoutBean.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;

public class FlowLayoutBean extends BaseMutableUINode
{
}
