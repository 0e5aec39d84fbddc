package oracle.sysman.emSDK.chart;

/**
 * Constants shared by the chart classes.
 */
public interface EmChartConstants
{
}
