import javax.swing.JLabel;

/**
 * This class is used in conjunction with a JTable (Swing component) to show information
 * (i.e. column names) and to allow user editing of table locations that require
 * data input.
 */
class CoeffTableModel extends FugacityTableModel implements FugacityConstants
{
    /**
     * The following code places the static data contained in the
     * COEFF_DATA array into the respective table locations.
     */
    CoeffTableModel(FugacityData data)
    {
      // The super constructor creates an empty table with the indicated number of rows
      // and columns.

      super(COEFF_ROWS, COEFF_COLUMNS);

      // Copies the static 4x5 COEFF_DATA. The calculated setters later overwrite columns 1 to 3.
      for (int row = 0; row < COEFF_ROWS; row++) {
         for (int col = 0; col < COEFF_COLUMNS; col++) {
            super.setValueAt(COEFF_DATA[row][col], row, col);
         }
      }

      // Fill in the column headings for each of the three constituents with the
      // constituent names contained in the constituentName array.
      for (int row = 0; row < NUM_CONTAMINANTS; row++) {
         // constituentName must hold at least three entries, or this throws.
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
    void setCw(float cw, int column)
    {
      // Calculated values go through Fugacity.round with 6 digits before display.
      super.setValueAt(new Float(Fugacity.round(cw, 6)), CW_ROWNUM, column);
    }

    void setCs(float cs, int column)
    {
      super.setValueAt(new Float(Fugacity.round(cs, 6)), CS_ROWNUM, column);
    }

    void setX(float x, int column)
    {
      super.setValueAt(new Float(Fugacity.round(x, 6)), X_ROWNUM, column);
    }

    /**
     * Row 3 holds a number only in vadose mode. Otherwise it shows a single space, so an old value
     * does not remain.
     */
    void setCv(float cv, int column, boolean vadose)
    {
      if (vadose) {
        super.setValueAt(new Float(Fugacity.round(cv, 6)), CV_ROWNUM, column);
      } else {
        super.setValueAt(" ", CV_ROWNUM, column);
      }
    }

    /**
     * The String overloads store the text as given, without rounding.
     */
    void setCw(String cw, int column)
    {
      super.setValueAt(cw, CW_ROWNUM, column);
    }

    void setCs(String cs, int column)
    {
      super.setValueAt(cs, CS_ROWNUM, column);
    }

    void setX(String x, int column)
    {
      super.setValueAt(x, X_ROWNUM, column);
    }

    void setCv(String cv, int column, boolean vadose)
    {
      if (vadose) {
        super.setValueAt(cv, CV_ROWNUM, column);
      } else {
        super.setValueAt(" ", CV_ROWNUM, column);
      }
    }
}
