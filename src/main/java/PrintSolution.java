import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

import javax.swing.JTable;

/** PrintSolution 
 *    printing class for calculations
 */
public class PrintSolution extends PrintFugacity implements Printable, Pageable {
	private Graphics2D g2;
	/**
	 * Selects the content: 0 calculations and coefficients, 1 mass and mole fractions, 2
	 * concentrations; any other value prints only the heading.
	 */
	private int index;
	private JTable calc1Table = null;
	private JTable calc2Table = null;
	private JTable coeffTable = null;
	private JTable eqTable = null;
	private JTable massMolTable = null;
	private JTable massGramTable = null;
	private JTable molFracTable = null;
	private JTable concMassTable = null;
	private JTable concMolTable = null;
	//instance variables for fonts
	private Font titleFont = new Font ("Helvetica", Font.BOLD, 16);
	private Font header1Font = new Font ("Helvetica", Font.BOLD, 14);
	private Font header2Font = new Font ("Helvetica", Font.PLAIN, 12);
	private Font contentFont = new Font ("Helvetica", Font.PLAIN, 10);
	//constructor
	public PrintSolution (int index, JTable calc1Table, JTable calc2Table, JTable coeffTable,
	JTable eqTable, JTable massMolTable, JTable massGramTable, JTable molFracTable,
	JTable concMassTable, JTable concMolTable) {
		this.index = index;
		this.calc1Table = calc1Table;
		this.calc2Table = calc2Table;
		this.coeffTable = coeffTable;
		this.eqTable = eqTable;
		this.massMolTable = massMolTable;
		this.massGramTable = massGramTable;
		this.molFracTable = molFracTable;
		this.concMassTable = concMassTable;
		this.concMolTable = concMolTable;
	}
	//print calculations
	public int print (Graphics g, PageFormat f, int pageIndex) {
		// pageIndex is ignored; index alone decides what is drawn, and each instance reports one
		// page.
		g2 = (Graphics2D)g;
		// This is the default font, but if in print flow or preview
		// this should be reset 
		g2.setFont (titleFont);
		// Wireframes are drawn black, text is drawn black.
		g2.setColor (Color.black);
		// X is the distance from the left of the screen to the left of the page.
		int x = (int)f.getImageableX ();
		// Y is the distance from the top of the screen to the top of the area
		int y = (int)f.getImageableY () + 12; // add line height of 12
		//header
		g2.drawString ("Equilibrium Partitioning Model: Solution", x+20, y);
		//print lines identified by table index
		y = y + 35;
		// Each group's tables must fit on one page; y is not checked against the page height.
		switch (index) {
			// Calculation results
			case 0:
			g2.setFont (header1Font);
			g2.drawString ("Calculations", x, y);
			//title of table only plus blank line
			y = y + 15;
			//draw table
			g2.setFont (contentFont);
			// printTable returns the header and table height plus a 30-unit gap, so tables stack
			// downward.
			y = y + printTable (g2, calc1Table, x, y);
			//draw table
			y = y + printTable (g2, calc2Table, x, y);
			//blank line between calculations
			y = y + 30;
			//for coeff table
			g2.setFont (header1Font);
			g2.drawString ("Coefficients and Equations", x, y);
			//title of table only plus blank line
			y = y + 15;
			//draw table
			g2.setFont (contentFont);
			y = y + printTable (g2, coeffTable, x, y);
			//draw table
			y = y + printTable (g2, eqTable, x, y);
			// Gap after the group, matching the one between its two sections.
			y = y + 30;
			break;
			
			// Mass in each phase results
			case 1:
			g2.setFont (header1Font);
			g2.drawString ("Mass in each phase", x, y);
			//title of table only plus blank line
			y = y + 15;
			//draw table
			g2.setFont (contentFont);
			// Moles table is drawn first, then grams.
			y = y + printTable (g2, massMolTable, x, y);
			//draw table
			y = y + printTable (g2, massGramTable, x, y);
			//blank line between calculations
			y = y + 30;
			g2.setFont (header1Font);
			g2.drawString ("% Mol fraction in each phase", x, y);
			//title of table only plus blank line
			y = y + 15;
			//draw table
			g2.setFont (contentFont);
			y = y + printTable (g2, molFracTable, x, y);
			y = y + 30;
			break;
			
			// Concentrations results
			case 2:
			g2.setFont (header1Font);
			g2.drawString ("Concentrations", x, y);
			//title of table only plus blank line
			y = y + 15;
			//draw table
			g2.setFont (contentFont);
			y = y + printTable (g2, concMassTable, x, y);
			//draw table
			y = y + printTable (g2, concMolTable, x, y);
			// No trailing gap, since nothing follows the concentrations.
			break;
		}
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
