// Stand-in for the old chart API's AbstractSeriesDataset, which no registry serves.
// org.jfree's AbstractDataset keeps the listeners and does the notifying of fireDatasetChanged.
package com.jrefinery.data;

import org.jfree.data.general.AbstractDataset;

public abstract class AbstractSeriesDataset extends AbstractDataset
{
}
