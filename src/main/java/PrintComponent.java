/*
 * Draws one page of a Printable on screen at the size of a PageFormat, so the page can be
 * previewed before it is printed. The printable, the format and the page index are set separately.
 * paintComponent fills the page white and then asks the printable to draw the chosen page into the
 * same Graphics.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.swing.JComponent;

/** PrintComponent
 *    shows one page of a Printable as it would be printed
 */
public class PrintComponent extends JComponent {
    protected Printable printable;
    protected PageFormat pageFormat;
    /**
     * Zero-based page index passed to Printable.print; it stays 0 until setDisplayPage is called.
     */
    protected int displayPage;

    public PrintComponent (Printable printable, PageFormat pageFormat) {
        this.printable = printable;
        this.pageFormat = pageFormat;
    }

    public void setPrintable (Printable printable) {
        this.printable = printable;
    }

    public void setPageFormat (PageFormat pageFormat) {
        this.pageFormat = pageFormat;
        // revalidate because getPreferredSize is taken from the format, so the layout has to ask
        // for the size again.
        revalidate ();
    }

    public void setDisplayPage (int displayPage) {
        this.displayPage = displayPage;
        // Only a repaint is needed here: the page size stays the same and only the drawing
        // changes.
        repaint ();
    }

    //the size of the page
    public Dimension getPreferredSize () {
        return new Dimension ((int)pageFormat.getWidth (), (int)pageFormat.getHeight ());
    }

    //white page, then the printable's drawing of it
    protected void paintComponent (Graphics g) {
        g.setColor (Color.white);
        g.fillRect (0, 0, (int)pageFormat.getWidth (), (int)pageFormat.getHeight ());
        try {
            // The result of print is not checked; whatever the printable draws for displayPage
            // lands on the white page.
            printable.print (g, pageFormat, displayPage);
        } catch (PrinterException pe) {
            // A page that fails to draw shows the exception text near the top left corner, so
            // painting carries on.
            g.setColor (Color.black);
            g.drawString (pe.toString (), 10, 20);
        }
    }
}
