package oracle.sysman.emSDK.chart;

/**
 * The chart of a page.
 */
public class EmChartBean
{
  /** The image format of charts (png, gif or svg); the chartImageFormat parameter sets it. */
  public static String CHART_FORMAT_DEFAULT = "png";
}
