/*
 * Holds a fixed grid of string cells with a title, width and alignment for each column, sized once
 * at construction. The column count comes from the column-data array, so setColumnData must fill
 * every column before titles, widths or alignments are read. Cells are never editable in the
 * table; values change only through setValueAt, which also notifies listeners.
 */
import javax.swing.table.AbstractTableModel;

/**
 * Program name: FugacityTableModel.java
 * <p> Purpose: Table model for Fugacity.java
 *
 */
class FugacityTableModel extends AbstractTableModel implements FugacityConstants
{
  private String fugacityTableData[][];
  private ColumnData fugacityColumnData[];
  /**
   * Static, so setEditMode changes the one flag that every table model reads.
   */
  private static boolean editMode = false;
	
  FugacityTableModel( int rows, int columns ) {
    super();
    fugacityTableData = new String[rows][columns];
    fugacityColumnData = new ColumnData[columns];
  }
	
  public static void setEditMode(boolean mode)
  {
    editMode = mode;
  }
	
  public boolean getEditMode()
  {
    return editMode;
  }
	
  public void setColumnData (int col, String name, int width, int alignment) {
    fugacityColumnData[col] = new ColumnData( name, width, alignment);
  }
	
  public int getColumnWidth (int col) {
    return fugacityColumnData[col].getWidth();
  }
	
  public int getColumnAlignment (int col) {
    return fugacityColumnData[col].getAlignment();
  }
	
  public int getRowCount() {
    return fugacityTableData.length;
  }
	
  public int getColumnCount() {
    return fugacityColumnData.length;
  }
	
  public String getColumnName( int col ) {
    return fugacityColumnData[col].getTitle();
  }
	
  public Object getValueAt( int row, int col ) {
    return fugacityTableData[row][col];
  }
	
  public boolean isCellEditable( int row, int col ) {
    return false;
  }
	
  /**
   * Stores the value's string form, so value must not be null.
   */
  public void setValueAt( Object value, int row, int col ) {
    fugacityTableData[row][col] = value.toString();
    //Notify observers that data value has changed
    fireTableCellUpdated( row, col );
  }
}
