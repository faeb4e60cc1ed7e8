import java.awt.Graphics2D;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/* Base class providing a helper to print a table with its header. */
public class PrintFugacity {
  //print JTable
  int printTable (Graphics2D g2, JTable table, int startx, int starty) {
    //make sure table has height and set it if it doesn't
    if (table.getHeight ()==0) table.setSize (table.getPreferredSize ());
    //adjust header accordingly
    JTableHeader header = table.getTableHeader ();
    // A table never laid out on screen has zero size and would paint nothing, so its preferred
    // size is used.
    if (header.getHeight ()==0) header.setSize(header.getPreferredSize ());
    //set table and header heights
    int theight = table.getHeight ();
    int hheight = header.getHeight ();
    //put headers at proper location
    g2.translate (startx,starty);
    //paint header and shift
    header.paint (g2);
    // Each translation is undone after painting so the caller's origin is unchanged.
    g2.translate (0 - startx, 0 - starty);
    //put table at proper location
    starty = starty + header.getHeight ();
    g2.translate (startx,starty);
    //paint table
    table.paint (g2);
    // The returned height includes a 30-unit gap below the table.
    g2.translate (0 - startx, 0 - starty);
    //return vertical space used by header, table and gap
    return theight + hheight + 30;
  }
}
