import javax.swing.SwingConstants;

/** MoleFractTableModel 
 *    Table model for mole fraction table
 */
class MoleFractTableModel extends FugacityTableModel implements FugacityConstants {
    //mole fraction in each phase table
    MoleFractTableModel (FugacityData fd) {
        // Five rows by four columns: description plus three constituents, with no units column.
        // MOL_FRACT_DATA must be at least 5 by 4.
        super (MOL_FRACT_ROWS, MOL_FRACT_COLUMNS);
        for (int i=0; i < MOL_FRACT_ROWS; i++) {
            for (int j=0; j < MOL_FRACT_COLUMNS; j++) {
                super.setValueAt (MOL_FRACT_DATA[i][j], i, j);
            }
        }
        //set column headers
        for (int k=0; k < NUM_CONTAMINANTS; k++) {
            setColumnData (k + 1, fd.constituentName[k], 85,
            SwingConstants.LEFT);
        }
        setColumnData (DESCRIPTION_COLNUM, "Description", 91,
        SwingConstants.LEFT);
    }
    //method to set values
    void setFw (float value, int col) {
        // Fractions are rounded to 3 places; col should be 1 to 3.
        super.setValueAt (new Float (Fugacity.round (value, 3)), FW_ROWNUM, col);
    }
    //method to set values
    void setFs (float value, int col) {
        super.setValueAt (new Float (Fugacity.round (value, 3)), FS_ROWNUM, col);
    }
    //method to set values
    void setFn (float value, int col) {
        super.setValueAt (new Float (Fugacity.round (value, 3)), FN_ROWNUM, col);
    }
    //method to set values
    void setFv (float value, int col, boolean vadose) {
        // Row 3 holds a value only in the vadose model; otherwise a single space blanks it and
        // value is dropped.
        if (vadose) {
            super.setValueAt (new Float (Fugacity.round (value, 3)), FV_ROWNUM, col);
        } else {
            super.setValueAt (" ", FV_ROWNUM, col);
        }
    }
    //method to set values
    void setSigma (float value, int col) {
        super.setValueAt (new Float (Fugacity.round (value, 3)), MOL_FRACT_SUM_ROWNUM, col);
    }
    //method to set values
    void setFw (String value, int col) {
        // String overloads store the text as given, without rounding.
        super.setValueAt (value, FW_ROWNUM, col);
    }
    //method to set values
    void setFs (String value, int col) {
        super.setValueAt (value, FS_ROWNUM, col);
    }
    //method to set values
    void setFn (String value, int col) {
        super.setValueAt (value, FN_ROWNUM, col);
    }
    //method to set values
    void setFv (String value, int col, boolean vadose) {
        if (vadose) {
            super.setValueAt (value, FV_ROWNUM, col);
        } else {
            super.setValueAt (" ", FV_ROWNUM, col);
        }
    }
    //method to set values
    void setSigma (String value, int col) {
        super.setValueAt (value, MOL_FRACT_SUM_ROWNUM, col);
    }
}
