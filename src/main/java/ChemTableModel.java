import javax.swing.JLabel;

/**
 * This class is used in conjunction with a JTable (Swing component) to show information
 * (i.e. column names) and to allow user editing of table locations that require
 * data input.
 */
class ChemTableModel extends FugacityTableModel implements FugacityConstants
{
    // Instance declaration of parent data objects
    private Fugacity fugacity = null;
    /**
     * Edits write straight into this shared object's arrays, so every holder of the same
     * FugacityData sees them.
     */
    private FugacityData data = null;

    /**
     * 0 means no column holds a mol fraction of exactly 1.0. Otherwise it is the table column, 1
     * to 3, not the array index.
     */
    private int singleContaminant = 0;

    /**
     * The following code places the static data contained in the
     * CHEM_PROPERTY array into the first column of the table and the
     * CHEM_UNIT array into the last column.  The data in each
     * constituent column is filled in by the setDataValues() method.
     */
    ChemTableModel(FugacityData data, Fugacity fugacity)
    {
      // The super constructor creates an empty table with the indicated number of rows
      // and columns.

      super(CHEM_ROWS, CHEM_COLUMNS);

      this.fugacity = fugacity;
      this.data = data;

      // Only columns 0 and 4 are filled here. Columns 1 to 3 come from setDataValues.
      for (int row = 0; row < CHEM_ROWS; row++) {
         for (int col = 0; col < CHEM_COLUMNS; col++) {
           switch (col) {
             case CHEM_PROPERTY_COLNUM:
               super.setValueAt(CHEM_PROPERTY[row], row, col);
               break;

             case CHEM_UNIT_COLNUM:
               super.setValueAt(CHEM_UNIT[row], row, col);
               break;
           }
         }
       }

      // Call another method to set the data values for each
      // constituent inside the data object.
      setDataValues(data);

      // Fill in the column headings for each of the three constituents with the
      // constituent names contained in the constituentName array.
      for (int row = 0; row < NUM_CONTAMINANTS; row++) {
         setColumnData(row+1, this.data.constituentName[row], 85, JLabel.LEFT);
      }

      // Set the column layout characteristics
      setColumnData(CHEM_PROPERTY_COLNUM, "Constituent Property", 91, JLabel.LEFT);
      setColumnData(CHEM_UNIT_COLNUM, "Units", 97, JLabel.LEFT);
    }

    /**
     * Set the data values for each of the three constituents (each constituent
     * has five data values).
     */
    void setDataValues(FugacityData data)
    {
      // Replaces the held object, so later edits and resets go to the new one.
      this.data = data;
      singleContaminant = 0;
      for (int row = 0; row < NUM_CONTAMINANTS; row++)
      {
         // Row order is mWt, s0, koc, x0, kH. It must match CHEM_PROPERTY and the property switch
         // in setValueAt.
         super.setValueAt(new Float(this.data.mWt[row]), MWT_ROWNUM, row + 1);
         super.setValueAt(new Float(this.data.s0[row]), S0_ROWNUM, row + 1);
         super.setValueAt(new Float(this.data.koc[row]), CHEM_KOC_ROWNUM, row + 1);
         super.setValueAt(new Float(this.data.x0[row]), X0_ROWNUM, row + 1);
         super.setValueAt(new Float(this.data.kH[row]), KH_ROWNUM, row + 1);
         if (this.data.x0[row] == 1.0F) {
           singleContaminant = row + 1;
         }
      }
    }

    /**
     * Reset the data values for one constituent.
     */
    void resetDataValues(int row)
    {
      // The argument is a constituent index, 0 to 2, shown in table column index+1. -1 marks a
      // value as unset. Any negative value counts as missing in the completeness checks.
      super.setValueAt(" ", MWT_ROWNUM, row + 1);
      super.setValueAt(" ", S0_ROWNUM, row + 1);
      super.setValueAt(" ", CHEM_KOC_ROWNUM, row + 1);
      super.setValueAt(" ", X0_ROWNUM, row + 1);
      super.setValueAt(" ", KH_ROWNUM, row + 1);
      data.mWt[row] = UNDEFINED;
      data.s0[row] = UNDEFINED;
      data.koc[row] = UNDEFINED;
      data.x0[row] = UNDEFINED;
      data.kH[row] = UNDEFINED;
      data.dataComplete[row] = false;
    }

    /**
     * The following method checks the row / column indexes to determine
     * if the value should be editable on this panel.  The FugacityData
     * object vadose flag requires that the Henry's Constants row be
     * editable.
     */
    public boolean isCellEditable(int row, int col) {
      int maxRow;

      // The Henry's Constant row (4) is editable only in vadose mode. Otherwise only rows 0 to 3
      // of columns 1 to 3 can be edited.
      if (data.vadose) { maxRow = KH_ROWNUM; }
      else { maxRow = X0_ROWNUM; }

      if ((col >= CHEM_START_INPUT_COLNUM && col <= CHEM_END_INPUT_COLNUM) && (row >= 0 && row <= maxRow)) {
        return true;
      } else {
        return false;
      }
    }

    /**
     * Set the data object's value for the constituent.  A constituent can
     * contain up to five data points:  Molecular Weight, Solibility, Koc,
     * Mol Fraction, and Henry's Constant.
     *
     * In addition to setting the value, this method also sets the
     * data.dataComplete flag to true for a single constituent.  This
     * method also keeps track of 'singleContaminant', the column whose
     * mol fraction has been set to exactly 1.0.
     */
    public void setValueAt(Object value, int property, int column)
    {
      final float ZERO = 0.0F;
      final float ONE = 1.0F;
      // Tolerance for snapping typed values to exactly 0 or 1. For example, 0.999999999 is treated
      // as 1.
      final float EPSILON = 0.00000001F;

      float newValue = ZERO;

      // Edits to the description or units columns are dropped without any message.
      if ((column == 1) || (column == 2) || (column == 3)) {
        try {
          newValue = (new Float((String)value)).floatValue();
        } catch (NumberFormatException ex) {
          fugacity.invalidInput(this);
          return;
        }
      } else {
        return;
      }

      // Negative input is rejected, so -1 can only ever mean "unset".
      if (newValue < ZERO) {
        fugacity.invalidInput(this);
        return;
      }

      // Maps table column to array index, e.g. column 2 to index 1.
      int realCol = column - 1;
      switch (property) {
        case MWT_ROWNUM:
          data.mWt[realCol] = newValue;
          break;

        case S0_ROWNUM:
          data.s0[realCol] = newValue;
          break;

        case CHEM_KOC_ROWNUM:
          data.koc[realCol] = newValue;
          break;

        case X0_ROWNUM:
          // The first step is to check that the edited entry in row three is valid.
          // The valid criteria for this entry is either to leave it blank (value
          // of x0[x] == 0.0), enter a value >= 0.0 < 1.0, or to enter a value
          // of exactly 1.0.

          if (singleContaminant > 0) {
             // While a column holds 1.0, a different column accepts only values near 0 or 1. Any
             // other value for it returns without a message or a change.
             if (Math.abs(ONE - newValue) <= EPSILON) {
                newValue = ONE;
             } else if (Math.abs(ZERO - newValue) <= EPSILON) {
                newValue = ZERO;
             } else if (singleContaminant != column) {
               return;
             }
          }

          // Check to make sure the user didn't enter the value 0.0.  If this
          // is the case, then we substitute a new float object for the value
          // that was passed in.
          if (Math.abs(ZERO - newValue) <= EPSILON) {
            newValue = ZERO;
            value = new Float(ZERO);
          }

          // Values >= 0.0 and < 1.0 are stored directly.  A value of exactly
          // one makes this column the single contaminant and sets the mol
          // fraction of the other constituents to zero.
          if ((newValue >= ZERO) && (newValue < ONE)) {
            data.x0[realCol] = newValue;
            singleContaminant = 0;
          } else {
            // The cell is written with 1.0 by the final cell update below, after the
            // completeness check.
            if (Math.abs(ONE - newValue) <= EPSILON) {
              data.x0[realCol] = ONE;
              value = new Float(ONE);
              Float newFloat = new Float(ZERO);
              for (int i = CHEM_START_INPUT_COLNUM; i <= CHEM_END_INPUT_COLNUM; i++) {
                if (i != column) {
                  data.x0[i-1] = ZERO;
                  super.setValueAt(newFloat, property, i);
                }
              }
              singleContaminant = column;
              break;
            } else {
              // Values above 1 are rejected with a message.
              fugacity.invalidInput("Value must be >= 0.0 and <= 1.0", this);
              return;
            }
          }
          break;

          case KH_ROWNUM:
            data.kH[realCol] = newValue;
            break;
      }

      // If the data is not complete, then make sure that each row is completely
      // filled in with data.
      if (!(data.dataComplete[realCol])) {
        // A constituent is complete once every value is non-negative, with kH required only in
        // vadose mode. The flag is only ever set to true here.
        if (data.mWt[realCol] >= 0.0F && data.s0[realCol] >= 0.0F &&
            data.koc[realCol] >= 0.0F && data.x0[realCol] >= 0.0F &&
            ((!data.vadose) || (data.kH[realCol] >= 0.0F))) {
          data.dataComplete[realCol] = true;
        }
      }

      // Update the local table model in the super class instance.
      super.setValueAt(value, property, column);
    }

    /**
     * Marks every constituent whose Henry's Constant has not been
     * filled in as incomplete.
     */
    void checkKhComplete() {
      // Only clears flags. A constituent whose kH is set keeps its current flag.
      for (int i = 0; i < NUM_CONTAMINANTS; i++) {
        if (data.kH[i] < 0.0F) {
          data.dataComplete[i] = false;
        }
      }
    }
}
