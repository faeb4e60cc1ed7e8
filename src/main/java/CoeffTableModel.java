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

      super(4, 5);

      // Copies the static 4x5 COEFF_DATA. The calculated setters later overwrite columns 1 to 3.
      for (int row = 0; row < 4; row++) {
         for (int col = 0; col < 5; col++) {
            super.setValueAt(COEFF_DATA[row][col], row, col);
         }
      }

      // Fill in the column headings for each of the three constituents with the
      // constituent names contained in the constituentName array.
      for (int row = 0; row < 3; row++) {
         // constituentName must hold at least three entries, or this throws.
         setColumnData(row+1, data.constituentName[row], 85, JLabel.LEFT);
      }

      // Set the column layout characteristics
      setColumnData(0, "Description", 91, JLabel.LEFT);
      setColumnData(4, "Units", 97, JLabel.LEFT);
    }

    /**
     * The following methods are used to set the calculated values for
     * a single contaminant.
     */
    void setCw(float cw, int column)
    {
      // Calculated values go through Fugacity.round with 6 digits before display.
      super.setValueAt(new Float(Fugacity.round((double)cw, 6)), 0, column);
    }

    void setCs(float cs, int column)
    {
      super.setValueAt(new Float(Fugacity.round((double)cs, 6)), 1, column);
    }

    void setX(float x, int column)
    {
      super.setValueAt(new Float(Fugacity.round((double)x, 6)), 2, column);
    }

    /**
     * Row 3 holds a number only in vadose mode. Otherwise it shows a single space, so an old value
     * does not remain.
     */
    void setCv(float cv, int column, boolean vadose)
    {
      if (vadose) {
        super.setValueAt(new Float(Fugacity.round((double)cv, 6)), 3, column);
      } else {
        super.setValueAt(" ", 3, column);
      }
    }

    /**
     * The String overloads store the text as given, without rounding.
     */
    void setCw(String cw, int column)
    {
      super.setValueAt(cw, 0, column);
    }

    void setCs(String cs, int column)
    {
      super.setValueAt(cs, 1, column);
    }

    void setX(String x, int column)
    {
      super.setValueAt(x, 2, column);
    }

    void setCv(String cv, int column, boolean vadose)
    {
      if (vadose) {
        super.setValueAt(cv, 3, column);
      } else {
        super.setValueAt(" ", 3, column);
      }
    }
}
