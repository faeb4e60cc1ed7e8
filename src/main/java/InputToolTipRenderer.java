/*
 * Gives input table cells per-row tool tips. One renderer serves the soil, NAPL and chemical
 * tables from the Fugacity instance and picks a message by comparing the table reference and the
 * row. Each call first forces a white background and black text, so selected cells do not show the
 * superclass selection colors.
 */
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/** InputToolTipRenderer 
   *    Sets tool tip text for individual cells of table.
   */
  class InputToolTipRenderer extends DefaultTableCellRenderer
  implements FugacityConstants {
    private Fugacity fugacity = null;
    
    InputToolTipRenderer (Fugacity fugacity) {
      this.fugacity = fugacity;
      setHorizontalAlignment (SwingConstants.LEFT);
    }
    
    public Component getTableCellRendererComponent
    (JTable table, Object value, boolean isSelected, boolean hasFocus,
    int row, int column) {
      //set value and return component
      super.getTableCellRendererComponent
      (table, value, isSelected, hasFocus, row, column);
      setOpaque (true);
      setBackground (java.awt.Color.white);
      setForeground (java.awt.Color.black);
      if (fugacity != null) {
        // Soil rows 0 to 2 state the accepted entry ranges, and row 5 explains the vadose
        // temperature. The other rows clear the tip, since the single reused component would
        // otherwise carry the text from the last cell rendered.
        if (table == fugacity.getSoilTable()) {
          //set individual row tool tips
          switch (row) {
            case 0:
              setToolTipText ("Porosity must be > 0.0 and < 1.0");
              break;
            case 1:
              setToolTipText ("Fraction of organic carbon must be > 0.0 and <= 1.0");
              break;
            case 2:
              setToolTipText ("Water saturation ratio must be > 0.0 and <= 1.0");
              break;
            case 3:
            case 4:
              setToolTipText (null);
              break;
            case 5:
              setToolTipText ("Soil temperature for vadose zone");
              break;
            default:
              setToolTipText (null);
              break;
          }
        } else if (table == fugacity.getNAPLTable()) {
          // Every branch clears the tip, so NAPL cells show no tool tip.
          switch (row) {
            case 0:
              setToolTipText (null);
              break;
            case 1:
              setToolTipText (null);
              break;
            case 2:
              setToolTipText (null);
              break;
            default:
              setToolTipText (null);
              break;
          }
        } else if (table == fugacity.getChemTable()) {
          //set individual row tool tips for chemical props table
          switch (row) {
            // Only row 3 of the chemical table gets a message, the range for its mole fraction;
            // all other rows clear the tip.
            case 3:
              setToolTipText ("Mole Fraction in NAPL must be >= 0.0 and <= 1.0");
              break;
            case 0:
            case 1:
            case 2:
            case 4:
              setToolTipText (null);
              break;
            default:
              setToolTipText (null);
              break;
          }
        }
      }
      return this;
    }
  }
