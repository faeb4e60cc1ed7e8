// Stand-in for the old chart API's ChartFactory, which no registry serves. The bars are drawn by
// org.jfree's plot and renderer from a copy of the old dataset's values.
package com.jrefinery.chart;

import com.jrefinery.data.CategoryDataset;

import java.util.Iterator;

import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.data.category.DefaultCategoryDataset;

public class ChartFactory
{
  /**
   * A bar chart with vertical bars: one group of bars per category, one bar per series.
   */
  public static JFreeChart createVerticalBarChart(String title, String categoryAxisLabel,
                                                  String valueAxisLabel, CategoryDataset data,
                                                  boolean legend)
  {
    DefaultCategoryDataset values = new DefaultCategoryDataset();
    for (int series = 0; series < data.getSeriesCount(); series++)
      {
        Iterator iter = data.getCategories().iterator();
        while (iter.hasNext())
          {
            Comparable category = (Comparable) iter.next();
            values.addValue(data.getValue(series, category), data.getSeriesName(series), category);
          }
      }
    CategoryPlot plot = new CategoryPlot(values, new CategoryAxis(categoryAxisLabel),
                                         new NumberAxis(valueAxisLabel), new BarRenderer());
    JFreeChart chart = new JFreeChart(title, plot, legend);
    org.jfree.chart.ChartFactory.getChartTheme().apply(chart);
    return chart;
  }
}
