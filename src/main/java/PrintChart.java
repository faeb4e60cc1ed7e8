import com.jrefinery.chart.JFreeChart;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

/** PrintChart 
 *    printing class for chart
 */
public class PrintChart implements Printable, Pageable {
	private Graphics2D g2;
	private JFreeChart barChart;
	//instance variables for fonts
	private Font titleFont = new Font ("Helvetica", Font.PLAIN, 16);
	private Font header1Font = new Font ("Helvetica", Font.PLAIN, 14);
	private Font header2Font = new Font ("Helvetica", Font.PLAIN, 12);
	private Font contentFont = new Font ("Helvetica", Font.PLAIN, 10);
	//constructor
	public PrintChart (JFreeChart chart) {
		barChart = chart;
	}
	//draw chart
	public int print (Graphics g, PageFormat f, int pageIndex) {
		// pageIndex is not checked; the Pageable side reports one page.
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
		// Draw print heading and title strings.
		g2.setFont (header1Font);
		// The heading starts 20 units right of the imageable left edge, one 12-unit line down.
		g2.drawString ("Equilibrium Partitioning Model: Chart", x+20, y);
		// Draw content strings.
		y = y + 25;
		//configure chart
		double locx = f.getImageableX ();
		double locy = y;
		double locwidth = f.getImageableWidth ();
		double locheight = f.getImageableHeight () - (y - f.getImageableY ());
		// The chart fills the imageable area below the heading.
		Rectangle2D rect = new Rectangle2D.Double (locx, locy, locwidth, locheight);
		//render chart
		barChart.draw (g2, rect, null);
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
