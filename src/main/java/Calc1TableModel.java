import javax.swing.JLabel;

/**
 * This class is used in conjunction with a JTable (Swing component) to show information
 * (i.e. column names) and to allow user editing of table locations that require
 * data input.
 */
class Calc1TableModel extends FugacityTableModel implements FugacityConstants
{
    /**
     * The following code places the static data contained in the
     * CALC1_DATA array into the respective table locations.
     */
    Calc1TableModel()
    {
      // The super constructor creates an empty table with the indicated number of rows
      // and columns.

      super(4, 3);

      // Copies the static 4x3 CALC1_DATA array cell by cell, so its shape must stay 4 rows by 3
      // columns.
      for (int row = 0; row < 4; row++) {
         for (int col = 0; col < 3; col++) {
            super.setValueAt(CALC1_DATA[row][col], row, col);
         }
      }

      // Set the column layout characteristics
      setColumnData(0, "Description", 91, JLabel.LEFT);
      setColumnData(1, "Value", 85, JLabel.LEFT);
      setColumnData(2, "Units", 97, JLabel.LEFT);
    }

    void setVw(float concw) {
      // Column 1 holds the value in every row, and each setter owns one row, 0 to 3.
      super.setValueAt(Float.toString(concw), 0, 1);
    }

    void setXs(float concs) {
      super.setValueAt(Float.toString(concs), 1, 1);
    }

    void setXnapl(float concn) {
      super.setValueAt(Float.toString(concn), 2, 1);
    }

    /**
     * With vadose false, row 3 shows a single space, so no earlier vapour value stays visible.
     */
    void setVv(float concg, boolean vadose) {
      if (vadose) {
        super.setValueAt(Float.toString(concg), 3, 1);
      } else {
        super.setValueAt(" ", 3, 1);
      }
    }
}
