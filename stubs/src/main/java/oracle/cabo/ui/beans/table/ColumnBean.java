/*
 * Stand-in for the UI framework's ColumnBean.
 */
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.BaseMutableUINode;

public class ColumnBean extends BaseMutableUINode
{
}
