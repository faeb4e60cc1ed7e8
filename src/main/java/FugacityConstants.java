import java.awt.Color;

/**
 * Program name: FugacityConstants.java
 * <p> Purpose: this class furnishes constants for Fugacity.java
 *
 */
public interface FugacityConstants {
  //	constants for miscellaneous purposes
  final static java.awt.Color BG_COLOR =
    new java.awt.Color( 255, 248, 220);
  /**
   * Highlight colour.
   */
  final static java.awt.Color SELECTED_COLOR =
    new java.awt.Color(255, 193, 193);
  final static java.awt.Color GRAD_COLOR =
    new java.awt.Color( 0, 128, 192);
  final static java.awt.Color HDR_BG_COLOR =
    new java.awt.Color( 165, 215, 252);
    
  // These entries specify the items of the model menu (name, tooltip).
  public final static String[][] FUGACITY_MODELS = {
    {"Default", "Reload the default model" }
  };
  public final static String VADOSE = "Vadose";
  public final static String SATURATED = "Saturated";
  public final static String WATER = "Water";
  public final static String SOIL = "Soil";
  public final static String NAPL = "NAPL";
  public final static String AIR = "Air";
  public final static float UNDEFINED = (float) -1.0;
  public final static String INCOMPLETE = "Incomplete input";
  
  /**
   * Number of unit systems; PIE_TITLE must hold exactly this many entries.
   */
  public final static int NUM_UNITS = 2;
  /**
   * MOL_UNITS and GRAM_UNITS index PIE_TITLE, so its entries must stay in this order.
   */
  public final static int MOL_UNITS = 0;
  public final static int GRAM_UNITS = 1;
  /**
   * Sizes every per-constituent array in FugacityData and most column counts below. The literal
   * rows of CALC2_DATA, COEFF_DATA, EQ_DATA, MASS_*, MOL_FRACT_DATA and CONC_* hold exactly three
   * value cells, so changing this also means editing those rows.
   */
  public final static int NUM_CONTAMINANTS = 3;
  public final static String[] PIE_TITLE = {"Pie charts (mols)",
					             	                "Pie charts (grams)"};
  
  // These titles define the headers for constants panel
  public final static String DESCR_TITLE = "Model Description";
  public final static String STUDENT_TITLE = "Student Name";
  public final static String SOIL_TITLE = "General Soil Properties";
  public final static String ZONE_TITLE = "Relation to Water Table";
  public final static String ENV_TITLE = "Environment";
  public final static String NAPL_TITLE = "Non-Aqueous Phase Liquid (NAPL) Properties";
  public final static String CHEM_TITLE = "Properties of NAPL Constituents";
  public final static String COEFF_TITLE = "Coefficients";
  public final static String EQ_TITLE = "Equations";
  
  public final static String MASS_MOL_TITLE = "Mass in each phase (in mols)";
  public final static String MOL_FRACT_TITLE = "% Mole fraction in each phase";
  public final static String MASS_GRAM_TITLE = "Mass in each phase (in grams)";
  public final static String CONC_MASS_TITLE = "Concentrations (mass based)";
  public final static String CONC_MOL_TITLE = "Concentrations (mol based)";
  
  /**
   * -1 is never a valid column index, so it cannot be confused with a real column.
   */
  final static int NULL_INPUT_COLNUM = -1;      //Column number of null input data
  
  // These constants define the layout of the Soil Properties Table.
  public final static int SOIL_ROWS = 6;
  /**
   * Column 0 holds the property label, column 1 the input and column 2 the unit.
   */
  public final static int SOIL_COLUMNS = 3;
  public final static int SOIL_PROPERTY_COLNUM = 0;
  public final static int SOIL_INPUT_COLNUM = 1;
  /**
   * The unit is always the last column: with 3 columns it is column 2.
   */
  public final static int SOIL_UNIT_COLNUM = SOIL_COLUMNS - 1;
  /**
   * These row numbers must follow the order of SOIL_PROPERTY and SOIL_UNIT. SOIL_ROWS (6) must
   * equal the length of both arrays.
   */
  public final static int N_ROWNUM = 0;                          //Row containing porosity
  public final static int FOC_ROWNUM = 1;                          //Row containing fraction of organic carbon
  public final static int THETA_ROWNUM = 2;                          //Row containing water saturation ratio
  public final static int VC_ROWNUM = 3;                          //Row containing control volume size
  public final static int RHO_ROWNUM = 4;                          //Row containing bulk density
  public final static int TEMP_ROWNUM = 5;                          //Row containing soil temperature
  public final static String[] SOIL_PROPERTY = { "Porosity (n)",
						 "Fraction of organic Carbon",
						 "Water saturation ratio (theta)",
						 "Control volume size (Vc)",
						 "Bulk density (pb)",
						 "Temperature" };
  /**
   * Unitless rows hold a single space rather than an empty string.
   */
  public final static String[] SOIL_UNIT = { " ",
					     "decimal fraction",
					     " ",
					     "L",
					     "kg/L", 
					     "Degrees Centigrade" };
  
  // These constants define the layout of the NAPL Properties Table.
  public final static int NAPL_ROWS = 3;
  public final static int NAPL_COLUMNS = 3;
  public final static int NAPL_PROPERTY_COLNUM = 0;
  public final static int NAPL_INPUT_COLNUM = 1;
  public final static int NAPL_UNIT_COLNUM = NAPL_COLUMNS - 1;
  /**
   * These row numbers must follow the order of NAPL_PROPERTY and NAPL_UNIT.
   */
  public final static int MWNAPL_ROWNUM = 0;                          //Row containing NAPL Molecular Weight
  public final static int VNAPLVC_ROWNUM = 1;                          //Row containing NAPL Loading Ratio
  public final static int RHONAPL_ROWNUM = 2;                          //Row containing NAPL Density
  public final static String[] NAPL_PROPERTY = { "Molecular weight of NAPL (MWnapl)",
						 "NAPL Loading Ratio (Vnapl/Vc)",
						 "NAPL density (pnapl)"};
  public final static String[] NAPL_UNIT = { "g/mol ",
					     "L/L",
					     "kg/L" };
  
  // These constants define the layout of the Chemical Properties Table.
  // (for up to NUM_CONTAMINANTS chemicals)
  public final static int CHEM_ROWS = 5;
  /**
   * One label column, one column per constituent and one unit column. With 3 constituents that is
   * 5 columns: inputs are columns 1 to 3 and the unit is column 4.
   */
  public final static int CHEM_COLUMNS = NUM_CONTAMINANTS + 2;
  public final static int CHEM_PROPERTY_COLNUM = 0;
  public final static int CHEM_START_INPUT_COLNUM = 1;
  /**
   * Inclusive bound, so loops use <= CHEM_END_INPUT_COLNUM.
   */
  public final static int CHEM_END_INPUT_COLNUM = NUM_CONTAMINANTS;
  public final static int CHEM_UNIT_COLNUM = CHEM_COLUMNS - 1;
  /**
   * These row numbers must follow the order of CHEM_PROPERTY and CHEM_UNIT.
   */
  public final static int MWT_ROWNUM = 0;                          //Row containing constituent molecular weight
  public final static int S0_ROWNUM = 1;                          //Row containing intrinsic solubility
  public final static int CHEM_KOC_ROWNUM = 2;                          //Row containing Koc
  public final static int X0_ROWNUM = 3;                          //Row containing mole fraction in NAPL
  public final static int KH_ROWNUM = 4;                          //Row containing Henry's constant
  public final static String[] CHEM_PROPERTY = { "Molecular weight",
						 "Intrinsic solubility",
						 "Koc",
						 "Mole fraction in NAPL",
						 "Henry's Constant" };
  public final static String[] CHEM_UNIT = { "g/mol",
					     "mg/L",
					     "L/kg",
					     "mol/mol",
					     "L-atm/mol" };
	
  // These constants define the layout of the 1st Calculated Properties Table.
  public final static int CALC1_ROWS = 4;
  public final static int CALC1_COLUMNS = 3;
  /**
   * Output goes in the middle column: 3 - 2 = 1, between the label and the unit.
   */
  public final static int CALC1_OUTPUT_COLNUM = CALC1_COLUMNS - 2;
  public final static int VW_ROWNUM = 0;                          //Row containing Volume of water
  public final static int XS_ROWNUM = 1;                          //Row containing Mass of soil
  public final static int XNAPL_ROWNUM = 2;                          //Row containing Mass of NAPL
  public final static int VV_ROWNUM = 3;                          //Row containing Volume of air
  /**
   * Each row is {label, value placeholder, unit}, ordered as VW_ROWNUM..VV_ROWNUM.
   */
  public final static String[][] CALC1_DATA = { {
    "Volume of water in control volume (Vw)", " ", "L" }, {
    "Mass of soil in control volume (Xs)", " ", "kg" }, {
    "Mass of NAPL in control volume (Xnapl)", " ", "grams" }, {
    "Volume of air in control volume (Vv)", " ", "L"
    } };
  
  // These constants define the layout of the 2nd Calculated Properties Table.
  public final static int CALC2_ROWS = 3;
  public final static int CALC2_COLUMNS = NUM_CONTAMINANTS + 2;
  public final static int CALC2_START_OUTPUT_COLNUM = 1;
  public final static int CALC2_END_OUTPUT_COLNUM = NUM_CONTAMINANTS;
  public final static int CALC2_KOC_ROWNUM = 0;                          //Row containing Organic Carbon partition constant (OC/W)
  public final static int KD_ROWNUM = 1;                          //Row containing Distribution coefficient (soil/water)
  public final static int MT0_ROWNUM = 2;                          //Row containing Total mass added
  /**
   * Each row is {label, one placeholder per constituent, unit}, giving 5 cells to match
   * CALC2_COLUMNS.
   */
  public final static String[][] CALC2_DATA = { {
    "Koc", " ", " ", " ", "L/kg" }, {
    "Kd", " ", " ", " ", "L/kg" }, {
    "Total mass added", " ", " ", " ", "grams"}
  };
	
  // These constants define the layout of the Coefficients Table.
  public final static int COEFF_ROWS = 4;
  public final static int COEFF_COLUMNS = NUM_CONTAMINANTS + 2;
  public final static int COEFF_START_OUTPUT_COLNUM = 1;
  public final static int COEFF_END_OUTPUT_COLNUM = NUM_CONTAMINANTS;
  public final static int CW_ROWNUM = 0;                          //Row containing Concentration in water phase 
  public final static int CS_ROWNUM = 1;                          //Row containing Concentration in soil phase 
  public final static int X_ROWNUM = 2;                          //Row containing Mole fraction 
  public final static int CV_ROWNUM = 3;                          //Row containing Concentration in air 
  /**
   * Rows are ordered as CW_ROWNUM..CV_ROWNUM.
   */
  public final static String[][] COEFF_DATA = { {
    "Equilibrium Concentration in Water", " ", " ", " ", "mol/L" }, {
    "Equilibrium Concentration in Soil", " ", " ", " ", "mol/kg" }, {
    "Equilibrium Mol Fraction", " ", " ", " ", "mol/mol" }, {
    "Equilibrium Concentration in Air", " ", " ", " ", "mol/L" }
  };
  
  // These constants define the layout of the Equations Table.
  public final static int EQ_ROWS = 2;
  public final static int EQ_COLUMNS = NUM_CONTAMINANTS + 2;
  public final static int EQ_START_OUTPUT_COLNUM = 1;
  public final static int EQ_END_OUTPUT_COLNUM = NUM_CONTAMINANTS;
  public final static int MT_ROWNUM = 0;                          //Row containing Equilibrium total mass 
  public final static int ERROR_ROWNUM = 1;                          //Row containing Error 
  /**
   * The Error row has a blank unit cell, but it still keeps the unit column so the row has 5
   * cells.
   */
  public final static String[][] EQ_DATA = { {"Equilibrium Total Mass", " ", " ", " ", "grams" }, {"Error", " ", " ", " ", " " }};
  
  // These constants define the layout of the Equation Results.
  public final static int DESCRIPTION_COLNUM = 0;
  public final static int MASS_ROWS = 5;
  public final static int MASS_COLUMNS = NUM_CONTAMINANTS + 2;
  public final static int MASS_START_OUTPUT_COLNUM = 1;
  public final static int MASS_END_OUTPUT_COLNUM = NUM_CONTAMINANTS;
  public final static int MW_ROWNUM = 0;                          //Row containing Mass in water
  public final static int MS_ROWNUM = 1;                          //Row containing Mass in soil
  public final static int MN_ROWNUM = 2;                          //Row containing Mass in NAPL
  public final static int MV_ROWNUM = 3;                          //Row containing Mass in air
  /**
   * The Total row is always last: row 4 of 5, after the four phase rows.
   */
  public final static int MASS_SUM_ROWNUM = MASS_ROWS - 1;                          //Row containing Total mass 
  public final static String[][] MASS_MOL_DATA = { {
    "Mass in Water", " ", " ", " ", "mol" }, {
    "Mass in Soil", " ", " ", " ", "mol" }, {
    "Mass in NAPL", " ", " ", " ", "mol" }, {
    "Mass in Air", " ", " ", " ", "mol"}, {
    "Total", " ", " ", " ", "mol"}
  };
  public final static int MOL_FRACT_ROWS = 5;
  /**
   * Only + 1 because this table has no unit column, so its rows have 4 cells, not 5.
   */
  public final static int MOL_FRACT_COLUMNS = NUM_CONTAMINANTS + 1;
  public final static int MOL_FRACT_START_OUTPUT_COLNUM = 1;
  public final static int MOL_FRACT_END_OUTPUT_COLNUM = NUM_CONTAMINANTS;
  public final static int FW_ROWNUM = 0;                          //Row containing Mole fraction in water
  public final static int FS_ROWNUM = 1;                          //Row containing Mole fraction in soil
  public final static int FN_ROWNUM = 2;                          //Row containing Mole fraction in NAPL
  public final static int FV_ROWNUM = 3;                          //Row containing Mole fraction in air
  /**
   * Total is the last row (row 4), as in the mass tables.
   */
  public final static int MOL_FRACT_SUM_ROWNUM = MOL_FRACT_ROWS - 1;                          //Row containing Total mole fraction 
  public final static String[][] MOL_FRACT_DATA = { {
    "Fraction in Water", " ", " ", " " }, {
    "Fraction in Soil", " ", " ", " " }, {
    "Fraction in NAPL", " ", " ", " " }, {
    "Fraction in Air", " ", " ", " "}, {
    "Total", " ", " ", " "}
  };
  /**
   * Same shape as MASS_MOL_DATA, so the MASS_* row and column numbers index both tables.
   */
  public final static String[][] MASS_GRAM_DATA = { {
    "Mass in Water", " ", " ", " ", "grams" }, {
    "Mass in Soil", " ", " ", " ", "grams" }, {
    "Mass in NAPL", " ", " ", " ", "grams" }, {
    "Mass in Air", " ", " ", " ", "grams"}, {
    "Total", " ", " ", " ", "grams"}
  };
  public final static int CONC_ROWS = 3;
  public final static int CONC_COLUMNS = NUM_CONTAMINANTS + 2;
  public final static int CONC_START_OUTPUT_COLNUM = 1;
  public final static int CONC_END_OUTPUT_COLNUM = NUM_CONTAMINANTS;
  public final static int CONCW_ROWNUM = 0;                          //Row containing Concentration in water
  public final static int CONCS_ROWNUM = 1;                          //Row containing Concentration in soil
  public final static int CONCN_ROWNUM = 2;                          //Row containing Concentration in NAPL
  public final static String[][] CONC_MASS_DATA = { {
    "Concentration in Water", " ", " ", " ", "mg/L" }, {
    "Concentration in Soil", " ", " ", " ", "mg/kg" }, {
    "Concentration in NAPL", " ", " ", " ", "mg/L NAPL"}
  };
  /**
   * Same shape as CONC_MASS_DATA, so the CONC_* row and column numbers index both tables.
   */
  public final static String[][] CONC_MOL_DATA = { {
    "Concentration in Water", " ", " ", " ", "mol/L" }, {
    "Concentration in Soil", " ", " ", " ", "mol/kg" }, {
    "Concentration in NAPL", " ", " ", " ", "mol/L NAPL"}
  };
  
  // These are element names for the XML input file
  public final static String FUGACITY_ROOT = "FUGACITY";
  public final static String MODEL_DESCR = "modelDescr";
  public final static String STUDENT_NAME = "studentName";
  public final static String WATER_TABLE = "waterTable";
  public final static String ZONE = "zone";
  /**
   * SOIL_PROPERTIES, NAPL_PROPERTIES and CONSTITUENT_PROPERTIES name elements. The names grouped
   * under each are read as attributes of that element.
   */
  public final static String SOIL_PROPERTIES = "soil";
  public final static String SOIL_POROSITY = "porosity";
  public final static String SOIL_FOC = "foc";
  public final static String SOIL_WATER = "water";
  public final static String SOIL_VOLUME = "volume";
  public final static String SOIL_BULK = "bulk";
  public final static String SOIL_TEMP = "temperature";
  public final static String NAPL_PROPERTIES = "napl";
  public final static String NAPL_WEIGHT = "weight";
  public final static String NAPL_LOAD = "load";
  public final static String NAPL_DENSITY = "density";
  public final static String CONSTITUENT_PROPERTIES = "constituent";
  public final static String CONSTITUENT_NAME = "name";
  /**
   * Shares the text "weight" with NAPL_WEIGHT. This does not clash because the two are attributes
   * of different elements.
   */
  public final static String CONSTITUENT_WEIGHT = "weight";
  public final static String CONSTITUENT_SOLUBILITY = "solubility";
  public final static String CONSTITUENT_KOC = "koc";
  public final static String CONSTITUENT_MOLEFRACT = "molfract";
  public final static String CONSTITUENT_HENRY = "henry";
}
