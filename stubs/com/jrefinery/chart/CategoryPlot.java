// Stand-in for the old chart API's CategoryPlot, which no registry serves: org.jfree's CategoryPlot
// with the old names for the gaps between categories and between the bars of one category.
package com.jrefinery.chart;

import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.data.category.CategoryDataset;

public class CategoryPlot extends org.jfree.chart.plot.CategoryPlot
{
  CategoryPlot(CategoryDataset dataset, CategoryAxis domainAxis, ValueAxis rangeAxis,
               BarRenderer renderer)
  {
    super(dataset, domainAxis, rangeAxis, renderer);
  }

  /** The share of the axis left between categories, as a fraction. */
  public void setCategoryGapsPercent(double percent)
  {
    getDomainAxis().setCategoryMargin(percent);
  }

  /** The share of a category left between its bars, as a fraction. */
  public void setItemGapsPercent(double percent)
  {
    ((BarRenderer) getRenderer()).setItemMargin(percent);
  }
}
