package oracle.sysman.emSDK.chart;

import oracle.cabo.ui.laf.UIExtension;

/**
 * Adds the chart beans to the UI framework.
 */
public class EmChartUIExtension implements UIExtension
{
}
