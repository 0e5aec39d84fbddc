/*
 * Collects a chart's header fields, column headers and rows, then builds one XML string from them
 * on each getDescription call. Rows come out in the order addRow received them, each value as a
 * columnData attribute. The attribute helper skips nulls and escapes the rest.
 */
package oracle.sysman.emSDK.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of a chart: its title, subtitle, type (timeSeriesChart, barChart, pieChart or
 * timeSeriesBarChart), orientation (horizontal or vertical), column headers and rows. Its
 * description is the XML that EmChartBeanContentHandler reads.
 */
public class EMChart
{
  private final String m_title;
  private final String m_subtitle;
  private final String m_chartType;
  private final String m_orientation;
  private final String[] m_columnHeaders;
  /**
   * Rows are stored as given, not copied, so changing an array after addRow changes the
   * description.
   */
  private final List<String[]> m_rows = new ArrayList<String[]>();

  public EMChart(String title, String subtitle, String chartType, String orientation,
                 String[] columnHeaders)
  {
    m_title = title;
    m_subtitle = subtitle;
    m_chartType = chartType;
    m_orientation = orientation;
    m_columnHeaders = columnHeaders;
  }

  public void addRow(String[] values)
  {
    m_rows.add(values);
  }

  /** @return the description of the chart as XML */
  public String getDescription()
  {
    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<emChart");
    attribute(xml, "title", m_title);
    attribute(xml, "subtitle", m_subtitle);
    attribute(xml, "chartType", m_chartType);
    attribute(xml, "orientation", m_orientation);
    // False when no row was added: headers alone give dataAvailable="false" and no rowData
    // elements.
    attribute(xml, "dataAvailable", String.valueOf(!m_rows.isEmpty()));
    xml.append(">\n<chartColumn>");
    for (String header : m_columnHeaders)
    {
      xml.append("<columnHeader");
      attribute(xml, "displayLabel", header);
      xml.append("/>");
    }
    xml.append("</chartColumn>\n");
    for (String[] row : m_rows)
    {
      xml.append("<rowData>");
      // A row may have more or fewer values than there are headers; each is written as given.
      for (String value : row)
      {
        xml.append("<columnData");
        attribute(xml, "value", value);
        xml.append("/>");
      }
      xml.append("</rowData>\n");
    }
    return xml.append("</emChart>\n").toString();
  }

  private static void attribute(StringBuilder xml, String name, String value)
  {
    if (value != null)
    {
      // The ampersand is replaced first so the entities added after it are not escaped twice; for
      // example a"<b becomes a&quot;&lt;b.
      xml.append(' ').append(name).append("=\"").append(value.replace("&", "&amp;").replace("<", "&lt;")
                                                        .replace("\"", "&quot;")).append('"');
    }
  }
}
