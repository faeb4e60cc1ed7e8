/*
 * Shows one page of a Pageable at a time in a scrollable panel with previous, next and close
 * buttons. The constructor stores the pageable and start index, builds the layout, then renders
 * the start page. Each button press calls displayPage with a neighboring index, which hands that
 * page's Printable and PageFormat to the PrintComponent and enables the buttons by page bounds.
 * Closing is handed to the Fugacity instance through closePreview.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.Pageable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;

/** PrintPreviewer
 *    displays preview page and buttons
 */
public class PrintPreviewer extends JPanel {
    protected Pageable pageable;
    protected Fugacity fugacity;
    protected PrintComponent printComponent;
    protected int pageIndex; 
    protected JScrollPane scrollPane;
    protected JButton previousButton;
    protected JButton nextButton;
    protected JButton closeButton;
    
    public PrintPreviewer (Fugacity fugacity, Pageable pageable, int pageIndex) {
        this.fugacity = fugacity;
        this.pageable = pageable;
        this.pageIndex = pageIndex;
        // Created with nulls; its printable and page format are supplied later by displayPage.
        printComponent = new PrintComponent (null, null);
        printComponent.setBorder (BorderFactory.createBevelBorder
        (BevelBorder.RAISED));
        // Must run before displayPage, because the buttons that displayPage enables or disables
        // are created inside buildLayout.
        buildLayout ();
        displayPage (this.pageIndex);
    }
    
    protected void buildLayout () {
        setLayout (new BorderLayout ());
        JPanel p = new JPanel ();
        p.setLayout (new FlowLayout (FlowLayout.CENTER, 10, 10));
        p.add (printComponent);
        scrollPane = new JScrollPane (p);
        add (getButtonPanel (), BorderLayout.NORTH);
        add (scrollPane, BorderLayout.CENTER);
        addListeners ();
    }
    
    protected JPanel getButtonPanel () {
        JPanel mainPanel = new JPanel ();
        mainPanel.setBackground (java.awt.Color.white); 
        mainPanel.setLayout (new FlowLayout (FlowLayout.CENTER, 10, 0));      
        JPanel p = new JPanel ();
        p.setBackground (java.awt.Color.white); 
        // A grid with one fixed row derives its column count from the components added, so all
        // three buttons sit side by side.
        p.setLayout (new GridLayout (1, 2, 10, 0));      
        previousButton = new JButton ("<< Previous Page");
        previousButton.setBackground (new Color (255, 248, 220));
        p.add (previousButton);
        nextButton = new JButton ("Next Page >>");
        nextButton.setBackground (new Color (255, 248, 220));
        p.add (nextButton);
        closeButton = new JButton ("Close");
        closeButton.setBackground (new Color (255, 248, 220));
        p.add (closeButton);
        mainPanel.add (p);
        return mainPanel;
    }
    
    protected void addListeners () {
        previousButton.addActionListener (new ActionListener () {
            public void actionPerformed (ActionEvent e) {
                // Reads the pageIndex field, which is the page currently shown, not the
                // constructor argument.
                displayPage (pageIndex - 1);
            }
        });
        nextButton.addActionListener (new ActionListener () {
            public void actionPerformed (ActionEvent e) {
                displayPage (pageIndex + 1);
            }
        });
        closeButton.addActionListener (new ActionListener () {
            public void actionPerformed (ActionEvent e) {
                fugacity.closePreview ();
            }
        });
    }
    
    protected void displayPage (int pageIndex) {
        this.pageIndex = pageIndex;
        printComponent.setPrintable (pageable.getPrintable (pageIndex));
        printComponent.setPageFormat (pageable.getPageFormat (pageIndex));
        printComponent.setDisplayPage (pageIndex);
        // These checks keep the index between 0 and getNumberOfPages - 1. For example, a one-page
        // document shown at index 0 disables both buttons.
        previousButton.setEnabled (pageIndex > 0);
        nextButton.setEnabled (pageIndex < pageable.getNumberOfPages () - 1);
        repaint ();
    }
}
