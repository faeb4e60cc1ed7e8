import com.jrefinery.data.AbstractSeriesDataset;
import com.jrefinery.data.CategoryDataset;

import java.util.Arrays;

/** MolFractCategoryDataset
 *    implements CategoryDataset
 */
public class MolFractCategoryDataset extends AbstractSeriesDataset
implements CategoryDataset, FugacityConstants {
	/**
	 * 3 or 4 depending on the constructor; series 0 to 3 are water, soil, napl, air in both
	 * getSeriesName and getValue.
	 */
	private int numSeries;
	private float water[] = new float[NUM_CONTAMINANTS];
	private float soil[] = new float[NUM_CONTAMINANTS];
	private float napl[] = new float[NUM_CONTAMINANTS];
	private float air[] = new float[NUM_CONTAMINANTS];
	private String categories[] = new String[NUM_CONTAMINANTS];
	/**
	 * Always 3, taken from the array length at construction.
	 */
	private int numCategories = categories.length;
	//constructor 
	public MolFractCategoryDataset (FugacityData d, float waterMolFrac[], float soilMolFrac[],
	float naplMolFrac[], float airMolFrac[]) {
		// Each series array is indexed by category position, so each needs at least three entries.
		setCategories (d);
		water = waterMolFrac;
		soil = soilMolFrac;
		napl = naplMolFrac;
		air = airMolFrac;
		numSeries = 4;
	}
	//overloaded constructor without the air series
	public MolFractCategoryDataset (FugacityData d, float waterMolFrac[], float soilMolFrac[],
	float naplMolFrac[]) {
		setCategories (d);
		water = waterMolFrac;
		soil = soilMolFrac;
		napl = naplMolFrac;
		// air keeps its zero-filled initial array; with a count of 3 the air series is not
		// reported.
		numSeries = 3;
	}
	//set category names
	void setCategories (FugacityData d) {
		for (int i=0; i < NUM_CONTAMINANTS; i++) {
			categories[i] = d.constituentName[i];
		}
		// Listeners are told the names changed.
		fireDatasetChanged();
	}
	//implement method to return series count
	public int getSeriesCount () {
		return numSeries; 
	}
	//implement method to return series name
	public String getSeriesName (int series) {
		switch (series) {
			case 0:
			return "Water";
			case 1:
			return "Soil";
			case 2:
			return "Napl";
			case 3:
			return "Air";
			//just show error string if appropriate
			default:
			return "Error";
		}
	}
	//implement method to return value
	public java.lang.Number getValue (int series, Object category) {
		//if category, then series must be value in appropriate array 
		//get index of category first
		for (int i=0; i < numCategories; i++) {
			// Categories match by name, so if two constituents share a name the first index wins.
			// An unknown category or series gives 0.
			if (categories[i].equals (category)) {
				//match series to array
				switch (series) {
					case 0:
					return new Float (water[i]);
					case 1:
					return new Float (soil[i]);
					case 2:
					return new Float (napl[i]);
					case 3:
					return new Float (air[i]);
					//just show zero value
					default:
					return new Float (0.0F);
				}
			}
		}
		//just show zero value
		return new Float (0.0F);
	}
	//implement method to return categories
	public java.util.List getCategories () {
		// The list is backed by the array, so later setCategories calls show through it.
		return Arrays.asList (categories); 
	}
	//implement method to return category count
	public int getCategoryCount () {
		return NUM_CONTAMINANTS; 
	}				
}
