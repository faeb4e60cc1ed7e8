import javax.swing.JLabel;

/**
 * This class is used in conjunction with a JTable (Swing component) to show information
 * (i.e. column names) and to allow user editing of table locations that require
 * data input.
 */
class Calc2TableModel extends FugacityTableModel implements FugacityConstants
{
    /**
     * The following code places the static data contained in the
     * CALC2_DATA array into the respective table locations.
     */
    Calc2TableModel(FugacityData data)
    {
      // The super constructor creates an empty table with the indicated number of rows
      // and columns.

      super(CALC2_ROWS, CALC2_COLUMNS);

      for (int row = 0; row < CALC2_ROWS; row++) {
         for (int col = 0; col < CALC2_COLUMNS; col++) {
            super.setValueAt(CALC2_DATA[row][col], row, col);
         }
      }

      // Fill in the column headings for each of the three constituents with the
      // constituent names contained in the constituentName array.
      for (int row = 0; row < NUM_CONTAMINANTS; row++) {
         // The loop variable indexes columns here: constituent names go into columns 1 to 3.
         // Columns 0 and 4 are kept for description and units.
         setColumnData(row+1, data.constituentName[row], 85, JLabel.LEFT);
      }

      // Set the column layout characteristics
      setColumnData(DESCRIPTION_COLNUM, "Description", 91, JLabel.LEFT);
      setColumnData(4, "Units", 97, JLabel.LEFT);
    }

    void setKoc(float koc, int column) {
      // Fugacity.round is given 2 digits in this table. The concentration tables use 6.
      super.setValueAt(new Float(Fugacity.round(koc, 2)), CALC2_KOC_ROWNUM, column);
    }

    void setKd(float kd, int column) {
      super.setValueAt(new Float(Fugacity.round(kd, 2)), KD_ROWNUM, column);
    }

    void setMt0(float mt0, int column) {
      super.setValueAt(new Float(Fugacity.round(mt0, 2)), MT0_ROWNUM, column);
    }

    /**
     * The String overloads store the text exactly as given, with no rounding, so a cell can hold
     * non-numeric text. The column is 1 to 3.
     */
    void setKoc(String koc, int column) {
      super.setValueAt(koc, CALC2_KOC_ROWNUM, column);
    }

    void setKd(String kd, int column) {
      super.setValueAt(kd, KD_ROWNUM, column);
    }

    void setMt0(String mt0, int column) {
      super.setValueAt(mt0, MT0_ROWNUM, column);
    }
}
