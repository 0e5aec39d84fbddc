/*
 * Supplies the English chart-description texts as a ListResourceBundle, which loads the key/value
 * rows of contents the first time a text is looked up.
 */
package oracle.sysman.emSDK.chart;

import java.util.ListResourceBundle;

/**
 * Messages of the charts' text descriptions. "5005" takes the chart title as {0}.
 */
public class ChartMsg extends ListResourceBundle
{
  /**
   * Column one is the lookup key, column two the text returned for it.
   */
  private static final Object[][] contents =
  {
    { "CHART_DATA", "Chart data" },
    { "TIME_SERIES_CHART", "Time series chart" },
    { "BAR_CHART", "Bar chart" },
    { "PIE_CHART", "Pie chart" },
    { "TIME_SERIES_BAR_CHART", "Time series bar chart" },
    { "HORIZONTAL", "Horizontal" },
    { "VERTICAL", "Vertical" },
    { "TEXT_DESCRIPTION_NO_TITLE", "Text description of the chart" },
    { "5005", "Text description of the chart {0}" },
  };

  protected Object[][] getContents()
  {
    return contents;
  }
}
