import javax.swing.JLabel;

/**
 * This class is used in conjunction with a JTable (Swing component) to show information
 * (i.e. column names) and to allow user editing of table locations that require
 * data input.
 */
class EqTableModel extends FugacityTableModel implements FugacityConstants
{
    /**
     * The following code places the static data contained in the
     * EQ_DATA array into the respective table locations.
     */
    EqTableModel(FugacityData data)
    {
      // The super constructor creates an empty table with the indicated number of rows
      // and columns.

      super(EQ_ROWS, EQ_COLUMNS);

      // The table has only 2 rows, but all five columns are still used: description, three
      // constituents and units.
      for (int row = 0; row < EQ_ROWS; row++) {
         for (int col = 0; col < EQ_COLUMNS; col++) {
            super.setValueAt(EQ_DATA[row][col], row, col);
         }
      }

      // Fill in the column headings for each of the three constituents with the
      // constituent names contained in the constituentName array.
      for (int row = 0; row < NUM_CONTAMINANTS; row++) {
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
    void setMt(float mt, int column)
    {
      // mt is rounded with 3 digits, while error uses 8.
      super.setValueAt(new Float(Fugacity.round(mt, 3)), MT_ROWNUM, column);
    }

    void setError(float error, int column)
    {
      super.setValueAt(new Float(Fugacity.round(error, 8)), ERROR_ROWNUM, column);
    }

    /**
     * The String overloads store the text without rounding.
     */
    void setMt(String mt, int column)
    {
      super.setValueAt(mt, MT_ROWNUM, column);
    }

    void setError(String error, int column)
    {
      super.setValueAt(error, ERROR_ROWNUM, column);
    }

}
