/*
 * Table model holding the mass results. The constructor seeds every cell from MASS_MOL_DATA or
 * MASS_GRAM_DATA according to the molar flag and names one column per contaminant. The setters
 * then overwrite a single row in a given column. Float overloads store values rounded through
 * Fugacity.round with 6, and String overloads store the text as given.
 */
import javax.swing.SwingConstants;

/** MassTableModel
 *    Table model for mass table
 */
class MassTableModel extends FugacityTableModel implements FugacityConstants { 
    //mass in each phase table
    MassTableModel (FugacityData fd, boolean molar) {
        super (MASS_ROWS, MASS_COLUMNS);
        for (int i=0; i < MASS_ROWS; i++) {
            for (int j=0; j < MASS_COLUMNS; j++) {
                if (molar) {
                    super.setValueAt (MASS_MOL_DATA[i][j], i, j);
                } else {
                    super.setValueAt (MASS_GRAM_DATA[i][j], i, j);
                }
            }
        }
        //set column headers
        for (int k=0; k < NUM_CONTAMINANTS; k++) {
            // Contaminant k goes to column k + 1, leaving column 0 for the seeded row labels; for
            // example, the first constituent name heads column 1.
            setColumnData (k + 1, fd.constituentName[k], 85,
            SwingConstants.LEFT);
        }
        setColumnData (DESCRIPTION_COLNUM, "Description", 91,
        SwingConstants.LEFT);
        setColumnData (4, "Units", 97, SwingConstants.LEFT);
    }
    //methods to set values
    void setMw (float value, int col) {
        // Calls super.setValueAt directly, so the value is written into the parent model without
        // passing through any override in this class.
        super.setValueAt (new Float (Fugacity.round (value, 6)), MW_ROWNUM, col);
    }
    void setMs (float value, int col) {
        super.setValueAt (new Float (Fugacity.round (value, 6)), MS_ROWNUM, col);
    }
    void setMn (float value, int col) {
        super.setValueAt (new Float (Fugacity.round (value, 6)), MN_ROWNUM, col);
    }
    void setMv (float value, int col, boolean vadose) {
        // With vadose off, the row is blanked with a single space whatever value is passed, so the
        // cell never shows a number for that mode.
        if (vadose) {
            super.setValueAt (new Float (Fugacity.round (value, 6)),
            MV_ROWNUM, col);
        } else {
            super.setValueAt (" ", MV_ROWNUM, col);
        }
    }
    void setSigma (float value, int col) {
        super.setValueAt (new Float (Fugacity.round (value, 6)), MASS_SUM_ROWNUM, col);
    }
    //methods to set values
    void setMw (String value, int col) {
        super.setValueAt (value, MW_ROWNUM, col);
    }
    void setMs (String value, int col) {
        super.setValueAt (value, MS_ROWNUM, col);
    }
    void setMn (String value, int col) {
        super.setValueAt (value, MN_ROWNUM, col);
    }
    void setMv (String value, int col, boolean vadose) {
        if (vadose) {
            super.setValueAt (value, MV_ROWNUM, col);
        } else {
            super.setValueAt (" ", MV_ROWNUM, col);
        }
    }
    void setSigma (String value, int col) {
        super.setValueAt (value, MASS_SUM_ROWNUM, col);
    }
}
