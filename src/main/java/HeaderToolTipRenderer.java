import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Program name: HeaderToolTipRenderer.java
 * <p> Purpose: This class modifies the tooltip for column headers in a table
 *
 */
class HeaderToolTipRenderer extends DefaultTableCellRenderer implements FugacityConstants
{
  private Fugacity fugacity = null;
	
  HeaderToolTipRenderer(Fugacity f) {
    fugacity = f;
    setHorizontalAlignment( SwingConstants.LEFT );
  }
	
  public Component getTableCellRendererComponent(
						 JTable table, Object obj, boolean isSelected, 
						 boolean hasFocus, int row, int col) {
    // The superclass call sets the cell text. The colours are set afterwards so the header colours
    // override the defaults.
    super.getTableCellRendererComponent(
					table, obj, isSelected, hasFocus, row, col);
    setBackground(FugacityConstants.HDR_BG_COLOR);
    setForeground(Color.black);
    // The tooltip applies only to the constituent columns of the chemical table.
    if (fugacity != null && table == fugacity.getChemTable())
      {
	//Test header column
	if (col >= CHEM_START_INPUT_COLNUM && col <= CHEM_END_INPUT_COLNUM )
	  //Change tooltip for header
	  setToolTipText("Right click constituent name to rename constituent");
	else
	  setToolTipText(null);
      }
    return this;
  }
}
