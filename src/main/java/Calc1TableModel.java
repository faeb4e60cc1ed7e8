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

      super(CALC1_ROWS, CALC1_COLUMNS);

      // Copies the static 4x3 CALC1_DATA array cell by cell, so its shape must stay 4 rows by 3
      // columns.
      for (int row = 0; row < CALC1_ROWS; row++) {
         for (int col = 0; col < CALC1_COLUMNS; col++) {
            super.setValueAt(CALC1_DATA[row][col], row, col);
         }
      }

      // Set the column layout characteristics
      setColumnData(DESCRIPTION_COLNUM, "Description", 91, JLabel.LEFT);
      setColumnData(CALC1_OUTPUT_COLNUM, "Value", 85, JLabel.LEFT);
      setColumnData(2, "Units", 97, JLabel.LEFT);
    }

    void setVw(float vw) {
      // Column 1 holds the value in every row, and each setter owns one row, 0 to 3.
      super.setValueAt(Float.toString(vw), VW_ROWNUM, CALC1_OUTPUT_COLNUM);
    }

    void setXs(float xs) {
      super.setValueAt(Float.toString(xs), XS_ROWNUM, CALC1_OUTPUT_COLNUM);
    }

    void setXnapl(float xNapl) {
      super.setValueAt(Float.toString(xNapl), XNAPL_ROWNUM, CALC1_OUTPUT_COLNUM);
    }

    /**
     * With vadose false, row 3 shows a single space, so no earlier vapour value stays visible.
     */
    void setVv(float vv, boolean vadose) {
      if (vadose) {
        super.setValueAt(Float.toString(vv), VV_ROWNUM, CALC1_OUTPUT_COLNUM);
      } else {
        super.setValueAt(" ", VV_ROWNUM, CALC1_OUTPUT_COLNUM);
      }
    }
}
