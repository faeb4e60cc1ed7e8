import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

import javax.swing.JTable;

/** PrintInput 
 *    printing class
 */
public class PrintInput extends PrintFugacity implements Printable, Pageable {
	private Graphics2D g2;
	//variables for descriptions
	private String modelDescr; 
	/**
	 * Description and name are printed as given after their labels.
	 */
	private String studentName; 
	private JTable soilTable = null;
	private JTable naplTable = null;
	private JTable chemTable = null;
	//instance variables for fonts
	private Font titleFont = new Font ("Helvetica", Font.BOLD, 16);
	private Font header1Font = new Font ("Helvetica", Font.BOLD, 14);
	private Font header2Font = new Font ("Helvetica", Font.PLAIN, 12);
	private Font contentFont = new Font ("Helvetica", Font.PLAIN, 10);
	//constructor
	public PrintInput (String modelDescr, String studentName, JTable soilTable,
	JTable naplTable, JTable chemTable) {
		this.modelDescr = modelDescr;
		this.studentName = studentName;
		this.soilTable = soilTable;
		this.naplTable = naplTable;
		this.chemTable = chemTable;
	}
	// Draw print strings and tables
	public int print (Graphics g, PageFormat f, int pageIndex) {
		// pageIndex is not checked; everything is drawn on the single page reported below.
		g2 = (Graphics2D)g;
		// Wireframes are drawn black, text is drawn black.
		g2.setColor (Color.black);
		// X is the distance from the left of the screen to the left of the page.
		int x = (int)f.getImageableX () + 10;
		// Y is the distance from the top of the screen to the top of the area
		// that can be printed. Add height of text string.
		int y = (int)f.getImageableY () + 12;
		// This is the default font, but if in print flow or preview
		// this should be reset 
		g2.setFont (titleFont);
		// Draw print heading and title strings.
		g2.drawString ("Equilibrium Partitioning Model: Input Parameters", x+20, y);
		// Draw content strings.
		y = y + 48;
		// The title sits one 12-unit line down; 48 more leaves space before the description.
		g2.setFont (header2Font);
		//write description
		g2.drawString ("Model Description:    " + modelDescr, x, y);
		//student's name on next line
		y = y + 20;
		g2.drawString ("Student Name:         " + studentName, x, y);
		// Extra space between the name line and the first table.
		y = y + 24;
		//draw tables
		g2.setFont (contentFont);
		// y advances by each returned height, so the tables stack in order; a 20-unit header and
		// 100-unit table move y down 150.
		y = y + printTable (g2, soilTable, x, y);
		y = y + printTable (g2, naplTable, x, y);
		y = y + printTable (g2, chemTable, x, y);
		//return value
		return (Printable.PAGE_EXISTS);
	}	
	//return printable
	public Printable getPrintable (int pageIndex) {
		return this;
	}
	//return page format
	public PageFormat getPageFormat (int pageIndex) {
		// A fresh default format each call, not one chosen in a print dialog.
		return new PageFormat ();
	}
	//return number of pages
	public int getNumberOfPages () {
		return 1;
	}					
}
