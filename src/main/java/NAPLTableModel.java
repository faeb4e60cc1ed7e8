import javax.swing.SwingConstants;

/**  NAPLTableModel
 *     Table model for NAPL table
 */
class NAPLTableModel extends FugacityTableModel 
implements FugacityConstants {
    
    //  reference to main Fugacity class
    private Fugacity fugacity = null;
    // reference to FugacityData instance
    private FugacityData data = null;
    //  build NAPL table
    NAPLTableModel (FugacityData d, Fugacity fugacity) {
        // Three rows (mwNapl, vNaplVc, rhoNapl) by three columns: property, value, units.
        super (NAPL_ROWS, NAPL_COLUMNS);
        this.fugacity = fugacity;
        //    set description/units columns
        for (int i=0; i < NAPL_ROWS; i++) {
            for (int j=0; j < NAPL_COLUMNS; j++) {
                // Column 1 is skipped here; setDataValues fills it.
                switch (j) {
                    case NAPL_PROPERTY_COLNUM:
                    super.setValueAt (NAPL_PROPERTY[i], i, j);
                    break;
                    case NAPL_UNIT_COLNUM:
                    super.setValueAt (NAPL_UNIT[i], i, j);
                    break;
                    default:
                    break;
                }
            }
        }
        // Also stores d, which later edits write into.
        setDataValues (d);
        //    set column headers
        setColumnData (NAPL_PROPERTY_COLNUM, "NAPL Property", 91,
        SwingConstants.LEFT);
        setColumnData (NAPL_INPUT_COLNUM, "Value", 85,
        SwingConstants.LEFT);
        setColumnData (NAPL_UNIT_COLNUM, "Units", 97,
        SwingConstants.LEFT);        
    }
    //  utility method to insert data values in column 1
    void setDataValues (FugacityData d) {
        // Replaces the data reference, so edits after this go to the new instance.
        this.data = d;
        super.setValueAt (new Float (data.mwNapl), MWNAPL_ROWNUM, NAPL_INPUT_COLNUM);
        super.setValueAt (new Float (data.vNaplVc), VNAPLVC_ROWNUM, NAPL_INPUT_COLNUM);
        super.setValueAt (new Float (data.rhoNapl), RHONAPL_ROWNUM, NAPL_INPUT_COLNUM);
    }
    //  determine which cells are editable
    //  only the "Value" column is editable
    public boolean isCellEditable (int row, int col) {
        if (col != NAPL_INPUT_COLNUM || row < 0 || row > RHONAPL_ROWNUM) return false;
        return true;
    }
    //  method to handle cell entry
    //  must be a non-negative value
    public void setValueAt (Object value, int row, int col) {
        // Edits outside column 1 are ignored. A value that does not parse or is below zero calls
        // invalidInput and changes neither data nor cell; zero is accepted.
        float val = 0;
        if (col != NAPL_INPUT_COLNUM) return;
        try {
            val = new Float ((String)value).floatValue ();
        } catch (NumberFormatException nfe) {
            fugacity.invalidInput (this);
            return;
        }
        if (val < 0F) {
            fugacity.invalidInput (this);
            return;
        }
        // The data field is set before the cell. A row outside 0 to 2 changes no field but the
        // cell is still stored.
        switch (row) {
            case MWNAPL_ROWNUM:
            data.mwNapl = val;
            break;
            case VNAPLVC_ROWNUM:
            data.vNaplVc = val;
            break;
            case RHONAPL_ROWNUM:
            data.rhoNapl = val;
            break;
        }
        // The cell keeps the entered text, not the parsed Float; super skips this method's checks.
        super.setValueAt (value, row, col);
    }
}
