// Stand-in for the old chart API's ChartPanel, which no registry serves: org.jfree's ChartPanel.
package com.jrefinery.chart;

public class ChartPanel extends org.jfree.chart.ChartPanel
{
  public ChartPanel(JFreeChart chart, boolean properties, boolean save, boolean print,
                    boolean zoom, boolean tooltips)
  {
    super(chart, properties, save, print, zoom, tooltips);
  }
}
