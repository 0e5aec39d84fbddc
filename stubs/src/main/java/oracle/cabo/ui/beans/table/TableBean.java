/*
 * Stand-in for the UI framework's table: rows from a list of data objects, one column for each
 * indexed child (a DataTextNode picks the cell's value out of the row), column headers from a
 * header list through the header stamp, the row header columns written as <th>, and a column
 * format per column as its class.
 */
package oracle.cabo.ui.beans.table;

import java.io.IOException;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataTextNode;
import oracle.cabo.ui.io.OutputMethod;

public class TableBean extends BaseMutableUINode
{
  private final String m_name;
  private final DataObjectList m_rows;
  private final java.util.List<UINode> m_columns = new java.util.ArrayList<UINode>();
  private String m_summary;
  private DataObjectList m_columnHeaderData;
  private DataTextNode m_columnHeaderStamp;
  private DataObjectList m_rowHeaderColumns;
  private DataObjectList m_columnFormats;

  public TableBean(String name, DataObjectList rows)
  {
    m_name = name;
    m_rows = rows;
  }

  /**
   * Each column must be a DataTextNode, since render casts it; the framework's table takes any
   * node as a column stamp.
   */
  public void addIndexedChild(UINode child)
  {
    m_columns.add(child);
  }

  public void setSummary(String summary)
  {
    m_summary = summary;
  }

  public void setColumnHeaderData(DataObjectList columnHeaderData)
  {
    m_columnHeaderData = columnHeaderData;
  }

  /**
   * Casts the stamp to DataTextNode, so any other node throws ClassCastException here; the
   * framework's TableBean accepts any node as a stamp.
   */
  public void setColumnHeaderStamp(UINode stamp)
  {
    m_columnHeaderStamp = (DataTextNode) stamp;
  }

  public void setRowHeaderColumns(DataObjectList rowHeaderColumns)
  {
    m_rowHeaderColumns = rowHeaderColumns;
  }

  public void setColumnFormats(DataObjectList columnFormats)
  {
    m_columnFormats = columnFormats;
  }

  public void render(RenderingContext context) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("table");
    out.writeAttribute("id", m_name);
    out.writeAttribute("summary", m_summary);
    if (m_columnHeaderData != null)
    {
      out.startElement("tr");
      for (int i = 0; i < m_columnHeaderData.getLength(); i++)
      {
        out.startElement("th");
        m_columnHeaderStamp.render(context, m_columnHeaderData.getItem(i));
        out.endElement("th");
      }
      out.endElement("tr");
    }
    for (int row = 0; row < m_rows.getLength(); row++)
    {
      out.startElement("tr");
      for (int col = 0; col < m_columns.size(); col++)
      {
        String cell = isRowHeader(context, col) ? "th" : "td";
        out.startElement(cell);
        if (m_columnFormats != null && m_columnFormats.getItem(col) != null)
        {
          out.writeAttribute("class", m_columnFormats.getItem(col).selectValue(context, null));
        }
        ((DataTextNode) m_columns.get(col)).render(context, m_rows.getItem(row));
        out.endElement(cell);
      }
      out.endElement("tr");
    }
    out.endElement("table");
  }

  private boolean isRowHeader(RenderingContext context, int column)
  {
    for (int i = 0; m_rowHeaderColumns != null && i < m_rowHeaderColumns.getLength(); i++)
    {
      if (Integer.valueOf(column).equals(m_rowHeaderColumns.getItem(i).selectValue(context, null)))
      {
        return true;
      }
    }
    return false;
  }
}
