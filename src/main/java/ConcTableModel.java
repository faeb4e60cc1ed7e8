import javax.swing.JLabel;

/**
 * This class is used in conjunction with a JTable (Swing component) to show information
 * (i.e. column names) and to allow user editing of table locations that require
 * data input.
 */
class ConcTableModel extends FugacityTableModel implements FugacityConstants
{
    /**
     * The following code places the static data contained in the
     * CONC_MOL_DATA or CONC_MASS_DATA array into the respective
     * table locations.
     */
    ConcTableModel(FugacityData data, boolean molarPart)
    {
      // The super constructor creates an empty table with the indicated number of rows
      // and columns.

      super(CONC_ROWS, CONC_COLUMNS);

      for (int row = 0; row < CONC_ROWS; row++) {
         for (int col = 0; col < CONC_COLUMNS; col++) {
           // molarPart chooses between the mol and mass static text. Both arrays must be 3x5 to
           // match the table.
           if (molarPart) {
             super.setValueAt(CONC_MOL_DATA[row][col], row, col);
           } else {
             super.setValueAt(CONC_MASS_DATA[row][col], row, col);
           }
         }
      }

      // Fill in the column headings for each of the three constituents with the
      // constituent names contained in the constituentName array.
      for (int row = 0; row < NUM_CONTAMINANTS; row++) {
         // Column headings 1 to 3 take the constituent names. constituentName needs at least three
         // entries.
         setColumnData(row+1, data.constituentName[row], 85, JLabel.LEFT);
      }

      // Set the column layout characteristics
      setColumnData(DESCRIPTION_COLNUM, "Description", 91, JLabel.LEFT);
      setColumnData(4, "Units", 97, JLabel.LEFT);
    }

    /**
     * The following methods are used to set the calculated values for
     * a single contaminant.
     */
    void setConcw(float concw, int column)
    {
      // Each setter owns one row, 0 to 2, and rounds with 6 digits through Fugacity.round.
      super.setValueAt(new Float(Fugacity.round(concw, 6)), CONCW_ROWNUM, column);
    }

    void setConcs(float concs, int column)
    {
      super.setValueAt(new Float(Fugacity.round(concs, 6)), CONCS_ROWNUM, column);
    }

    void setConcn(float concn, int column)
    {
      super.setValueAt(new Float(Fugacity.round(concn, 6)), CONCN_ROWNUM, column);
    }

    /**
     * The String overloads store the text unchanged, so a cell can show non-numeric text.
     */
    void setConcw(String concw, int column)
    {
      super.setValueAt(concw, CONCW_ROWNUM, column);
    }

    void setConcs(String concs, int column)
    {
      super.setValueAt(concs, CONCS_ROWNUM, column);
    }

    void setConcn(String concn, int column)
    {
      super.setValueAt(concn, CONCN_ROWNUM, column);
    }

}
