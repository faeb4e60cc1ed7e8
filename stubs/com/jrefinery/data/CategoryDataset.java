// Stand-in for the old chart API's CategoryDataset, which no registry serves: only the members
// that the project calls. ChartFactory copies its values into an org.jfree dataset.
package com.jrefinery.data;

import java.util.List;

public interface CategoryDataset
{
  int getSeriesCount();

  String getSeriesName(int series);

  Number getValue(int series, Object category);

  List getCategories();

  int getCategoryCount();
}
