// Stand-in for the old chart API's JFreeChart, which no registry serves. org.jfree's JFreeChart
// gives setBackgroundPaint, getPlot and draw.
package com.jrefinery.chart;

public class JFreeChart extends org.jfree.chart.JFreeChart
{
  JFreeChart(String title, CategoryPlot plot, boolean legend)
  {
    super(title, DEFAULT_TITLE_FONT, plot, legend);
  }
}
