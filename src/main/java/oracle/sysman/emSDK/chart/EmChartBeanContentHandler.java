/*
 * Parses an emChart XML document through SAX callbacks and turns it into the data a chart
 * description page renders. startElement stores the chart attributes from the emChart element,
 * collects one header per columnHeader, and builds rows cell by cell from rowData and columnData
 * elements. Once parsing is done, getChartDescTable wraps the rows in a TableBean and adds the
 * title, subtitle and localized chart type and orientation to a DictionaryData. Headers must
 * arrive before any row, because each row array is sized from the header count.
 */
package oracle.sysman.emSDK.chart;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataTextNode;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.IntegerDataObject;
import oracle.cabo.ui.data.ListDataObjectList;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

class EmChartBeanContentHandler extends DefaultHandler implements EmChartConstants
{
	private static final Category s_log = Category.getInstance(EmChartBeanContentHandler.class);
	private ArrayList m_headers = new ArrayList();
	private ArrayList m_data = new ArrayList();
	private String m_title;
	private String m_subtitle;
	private String m_chartType;
	private String m_orientation;
	private String m_dataAvailable;
	private Object[] m_row;
	private int m_colIndex;
	private Locale m_locale;

	public EmChartBeanContentHandler(Locale locale)
	{
		m_locale = locale;
	}

	/**
	 * Reads only state left by a finished parse; strings come from the ChartMsg bundle for the
	 * locale given to the constructor.
	 */
	public DictionaryData getChartDescTable()
	{
		DictionaryData[] dd = null;

		ResourceBundle rb = ResourceBundle.getBundle(ChartMsg.class.getName(), m_locale);
		if(m_data != null && m_data.size() != 0)
		{
			dd = new DictionaryData[m_data.size()];
			for(int i = 0; i < m_data.size(); i++)
			{
				dd[i] = new DictionaryData();
				Object[] row = (Object[])m_data.get(i);
				for(int j = 0; j < row.length; j++)
				{
					// Null cells are stored as a single space; cell j goes under key "colj", so
					// the values "Time" and "12" land under col0 and col1.
					if(row[j] == null)
						dd[i].put("col" + j, " ");
					else
						dd[i].put("col" + j, row[j]);
				}
			}
		}
		else
		{
			// With no rows the table still gets a one-entry array whose only element is null.
			dd = new DictionaryData[1];
		}

		ArrayDataSet tableData = new ArrayDataSet(dd);
		TableBean table = new TableBean("chartDataTable", tableData);

		TableStyle numberFormat = TableStyle.getNumberFormat();
		TableStyle textFormat = TableStyle.getTextFormat();

		String[] headers = new String[m_headers.size()];
		DataObject[] columnFormatArray = new DataObject[m_headers.size()];

		for(int i = 0; i < m_headers.size(); i++)
		{
			headers[i] = (String)m_headers.get(i);
			// Column 0 holds the row labels and is formatted as text; every later column is
			// formatted as a number.
			if(i > 0)
				columnFormatArray[i] = numberFormat;
			else
				columnFormatArray[i] = textFormat;
			// Each indexed child reads the "col" + i key written above, so header order decides
			// which cell goes in which column.
			table.addIndexedChild(new DataTextNode("col" + i));
		}

		ArrayDataSet columnHeaderData = new ArrayDataSet(headers, "text");
		table.setSummary(rb.getString("CHART_DATA"));
		table.setColumnHeaderData(columnHeaderData);
                table.setColumnHeaderStamp (new DataTextNode("text"));

		// Makes column index 0, the row labels, the row header column.
		IntegerDataObject iob = new IntegerDataObject(0);
		ListDataObjectList list = new ListDataObjectList(1);
		list.addItem(iob);
		table.setRowHeaderColumns(list);

		ArrayDataSet allColumnFormatSet = new ArrayDataSet(columnFormatArray);
		table.setColumnFormats(allColumnFormatSet);

		DictionaryData data = new DictionaryData();
		data.put("chartDataTable", table);
		if(m_title == null)
			data.put("title", " ");
		else
			data.put("title", m_title);
		if(m_subtitle == null)
			data.put("subtitle", " ");
		else
			data.put("subtitle", m_subtitle);
		// Any value other than "false", in any letter case, is reported as "true".
		if(m_dataAvailable.equalsIgnoreCase("false"))
			data.put("dataAvailable", "false");
		else
			data.put("dataAvailable", "true");
		// A chart type not in this list maps to a single space.
		if(m_chartType.equals("timeSeriesChart"))
			data.put("chartType", rb.getString("TIME_SERIES_CHART"));
		else if(m_chartType.equals("barChart"))
			data.put("chartType", rb.getString("BAR_CHART"));
		else if(m_chartType.equals("pieChart"))
			data.put("chartType", rb.getString("PIE_CHART"));
		else if(m_chartType.equals("timeSeriesBarChart"))
			data.put("chartType", rb.getString("TIME_SERIES_BAR_CHART"));
		else
			data.put("chartType", " ");
		// Any orientation other than exactly "horizontal" is shown as vertical.
		if(m_orientation.equals("horizontal"))
			data.put("orientation", rb.getString("HORIZONTAL"));
		else
			data.put("orientation", rb.getString("VERTICAL"));
                if (m_title == null)
                    data.put("pageHeaderText", rb.getString("TEXT_DESCRIPTION_NO_TITLE"));
                else
                    data.put("pageHeaderText", MessageFormat.format(rb.getString("5005"),
                                                                m_title));
		return data;
	}

	public void startElement(String uri, String name, String qName, Attributes atts)
	{
		if(qName.equals("emChart"))
		{
			m_title = atts.getValue("title");
			m_subtitle = atts.getValue("subtitle");
			m_chartType = atts.getValue("chartType");
			m_orientation = atts.getValue("orientation");
			m_dataAvailable = atts.getValue("dataAvailable");
		}
		else if(qName.equals("chartColumn"))
		{
		}
		else if(qName.equals("columnHeader"))
		{
		  m_headers.add(atts.getValue("displayLabel"));
		}
		else if(qName.equals("rowData"))
		{
		  // A new row has one slot per header seen so far.
		  m_row = new Object[m_headers.size()];
		  m_colIndex = 0;
		}
		else if(qName.equals("columnData"))
		{
		  // Each columnData fills the next slot; the row joins m_data only when its last slot is
		  // filled, so with 3 headers and 2 cells the row is dropped.
		  m_row[m_colIndex] = atts.getValue("value");
		  m_colIndex++;
		  if(m_colIndex == m_headers.size())
		    m_data.add(m_row);
		}
		else if(qName.equals("threshold"))
		{
		  // Threshold elements are only logged and never reach the table.
		  s_log.info(atts.getValue("displayLabel"));
		  s_log.info(atts.getValue("value"));
		}
	}

        public void endElement(String uri, String name, String qName)
	{
	}

	/**
	 * Parser warnings, errors and fatal errors are logged here, not rethrown.
	 */
	public void warning(SAXParseException e)
	{
		s_log.error("EmChartBeanContentHandler.warning: EXCEPTION = " + e.toString(), e);
	}

	public void error(SAXParseException e)
	{
		s_log.error("EmChartBeanContentHandler.error: EXCEPTION = " + e.toString(), e);
	}

	public void fatalError(SAXParseException e)
	{
		s_log.error("EmChartBeanContentHandler.fatalError: EXCEPTION = " + e.toString(), e);
	}

}
