/*
 * Paints input table cells by row position. One renderer serves the soil, NAPL and chemical tables
 * held by the Fugacity instance, and each call picks a row scheme by comparing the table
 * reference. The listed leading rows get HDR_BG_COLOR and the rest are white. Soil row 5 and
 * chemical row 4 turn light gray when the vadose flag of the current FugacityData is off.
 */
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/** InputColorRenderer 
   *    Colors background cell colors of table based on cell position.
   */
  class InputColorRenderer extends DefaultTableCellRenderer
  implements FugacityConstants {
    
    /**
     * May be null, in which case the colors chosen by the superclass call are left unchanged.
     */
    private Fugacity fugacity = null;
    
    InputColorRenderer (Fugacity fugacity) {
      this.fugacity = fugacity;
      setHorizontalAlignment (SwingConstants.LEFT);
    }
    
    public Component getTableCellRendererComponent
    (JTable table, Object value, boolean isSelected, boolean hasFocus,
    int row, int column) {
      //set value and return component
      super.getTableCellRendererComponent
      (table, value, isSelected, hasFocus, row, column);
      // Without opacity the label would not paint its background, so none of the colors set below
      // would show.
      setOpaque (true);
      if (fugacity != null) {
        // Tables are matched by reference, so any other table keeps the superclass colors; in the
        // three matched tables the fixed colors also replace the selection highlight.
        if (table == fugacity.getSoilTable()) {
          //set individual row colors
          switch (row) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              setBackground (HDR_BG_COLOR);
              setForeground (java.awt.Color.black);
              setToolTipText (null);
              break;
            // The flag is read on every paint, so changing vadose changes this row's shading the
            // next time the table repaints.
            case 5:
              //temperature row is only active in the vadose model
              if (fugacity.getFugacityData().vadose) {
                setBackground (HDR_BG_COLOR);
                setForeground (java.awt.Color.black);
              } else {
                setBackground (java.awt.Color.lightGray);
                setForeground (java.awt.Color.black);
              }
              break;
            default:
              setBackground (java.awt.Color.white);
              setForeground (java.awt.Color.black);
              break;
          }
        } else if (table == fugacity.getNAPLTable()) {
          switch (row) {
            case 0:
            case 1:
            case 2:
              setBackground (HDR_BG_COLOR);
              setForeground (java.awt.Color.black);
              break;
            default:
              setBackground (java.awt.Color.white);
              setForeground (java.awt.Color.black);
              break;
          }
        } else if (table == fugacity.getChemTable()) {
          //set individual row colors for chemical props table
          switch (row) {
            case 0:
            case 1:
            case 2:
            case 3:
              setBackground (HDR_BG_COLOR);
              setForeground (java.awt.Color.black);
              break;
            case 4:
              //row is only active in the vadose model
              if (fugacity.getFugacityData().vadose) {
                setBackground (HDR_BG_COLOR);
                setForeground (java.awt.Color.black);
              } else {
                setBackground (java.awt.Color.lightGray);
                setForeground (java.awt.Color.black);
              }
              break;
            default:
              setBackground (java.awt.Color.white);
              setForeground (java.awt.Color.black);
              break;
          }
        }
      }
      // The same component is returned for every cell, which is why each branch sets both colors
      // instead of relying on what an earlier cell left behind.
      return this;
    }
  }
