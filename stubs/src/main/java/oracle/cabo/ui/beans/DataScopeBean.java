/*
 * Stand-in for the UI framework's DataScopeBean.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.ui.BaseMutableUINode;

public class DataScopeBean extends BaseMutableUINode
{
}
