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
        super (3, 3);
        this.fugacity = fugacity;
        //    set description/units columns
        for (int i=0; i < 3; i++) {
            for (int j=0; j < 3; j++) {
                // Column 1 is skipped here; setDataValues fills it.
                switch (j) {
                    case 0:
                    super.setValueAt (NAPL_PROPERTY[i], i, j);
                    break;
                    case 2:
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
        setColumnData (0, "NAPL Property", 91,
        SwingConstants.LEFT);
        setColumnData (1, "Value", 85,
        SwingConstants.LEFT);
        setColumnData (2, "Units", 97,
        SwingConstants.LEFT);        
    }
    //  utility method to insert data values in column 1
    void setDataValues (FugacityData d) {
        // Replaces the data reference, so edits after this go to the new instance.
        this.data = d;
        super.setValueAt (new Float (data.mwNapl), 0, 1);
        super.setValueAt (new Float (data.vNaplVc), 1, 1);
        super.setValueAt (new Float (data.rhoNapl), 2, 1);
    }
    //  determine which cells are editable
    //  only the "Value" column is editable
    public boolean isCellEditable (int row, int col) {
        if (col != 1 || row < 0 || row > 2) return false;
        return true;
    }
    //  method to handle cell entry
    //  must be a non-negative value
    public void setValueAt (Object value, int row, int col) {
        // Edits outside column 1 are ignored. A value that does not parse or is below zero calls
        // invalidInput and changes neither data nor cell; zero is accepted.
        float val = 0;
        if (col != 1) return;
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
            case 0:
            data.mwNapl = val;
            break;
            case 1:
            data.vNaplVc = val;
            break;
            case 2:
            data.rhoNapl = val;
            break;
        }
        // The cell keeps the entered text, not the parsed Float; super skips this method's checks.
        super.setValueAt (value, row, col);
    }
}
