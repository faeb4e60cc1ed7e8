/*
 * Builds a menu bar with one "Load Model" item per FUGACITY_MODELS entry and two print items, then
 * creates the Fugacity panel from the applet's code base and adds it to the content pane. Every
 * menu action checks fugacity for null first, because the listeners are registered before the
 * panel exists. paint redraws the menu bar and the panel.
 */
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import netscape.javascript.JSObject;

/**
 * Program name: Fugacity_Applet.java
 * <p> Purpose: Displays Fugacity model
 */

public class Fugacity_Applet extends JApplet implements FugacityConstants
{
  private Fugacity fugacity = null;
  private JSObject printWindow;
  private boolean printable = true;
  // Create the Menu bar and menu items.
  private JMenuBar menuBar;
  
  public void init()
  {
    printable = true;
    
    menuBar = new JMenuBar();
    menuBar.setBackground(FugacityConstants.HDR_BG_COLOR);
    
    JMenu fugacityMenu = new JMenu("Load Model");
    fugacityMenu.setMnemonic('L');
    fugacityMenu.setBackground(FugacityConstants.HDR_BG_COLOR);
    menuBar.add(fugacityMenu);
    for ( int i = 0; i < FUGACITY_MODELS.length; ++i )
      {
	JMenuItem modelOption = new JMenuItem( FUGACITY_MODELS[i][0] );
	// The mnemonic is the first letter of the model name, e.g. 'D' for "Default".
	modelOption.setMnemonic( FUGACITY_MODELS[i][0].charAt(0) );
	modelOption.setToolTipText(FUGACITY_MODELS[i][1]);
	modelOption.setBackground(FugacityConstants.HDR_BG_COLOR);
	modelOption.addActionListener(
				      new ActionListener()
					{
					  public void actionPerformed( ActionEvent event )
					    {
					      if (fugacity != null)
						{
						  // The action command defaults to the item's text, so choosing "Default"
						  // loads "Default.xml".
						  String inputName = event.getActionCommand();
						  fugacity.loadModel(inputName+".xml");
						}
					    }
					}
				      );
	fugacityMenu.add( modelOption );
      }
    
    JMenu printMenu = new JMenu("Print Model");
    printMenu.setMnemonic('P');
    printMenu.setBackground(FugacityConstants.HDR_BG_COLOR);
    menuBar.add(printMenu);
		
    JMenuItem printOption = new JMenuItem( "Print preview" );
    printOption.setMnemonic( 'v' );
    printOption.setBackground(FugacityConstants.HDR_BG_COLOR);
    printOption.addActionListener(
				  new ActionListener()
				    {
				      public void actionPerformed( ActionEvent event )
					{
					  if (fugacity != null)
					    fugacity.printPreview();
					}
				    } 
				  );
    printMenu.add( printOption );

    JMenuItem printDialogOption = new JMenuItem( "Print..." );
    printDialogOption.setMnemonic( 'P' );
    printDialogOption.setBackground(FugacityConstants.HDR_BG_COLOR);
    printDialogOption.addActionListener(
				   new ActionListener()
				     {
				       public void actionPerformed( ActionEvent event )
					 {
					   if (fugacity != null)
					     fugacity.print();
					 }
				     }
				   );
    printMenu.add( printDialogOption );
    
    // printable is set true at the start of init, so with this code the print menu stays enabled.
    if (!printable){
      printMenu.setEnabled(false);
    }
    // Created after the listeners are added; until this line, their null checks make menu actions
    // do nothing.
    fugacity = new Fugacity(this,getCodeBase());
    menuBar.repaint();
    setJMenuBar( menuBar );
    
    getContentPane().add( fugacity );
    getContentPane().setVisible( true );
    
  } // init()
  
  /**
   * Shows the menu bar, repaints it and the panel, and makes the content pane visible.
   */
  public void paint(Graphics g){
    menuBar.repaint();
    menuBar.setVisible(true);
    if (fugacity != null)
      fugacity.repaintAll();
    getContentPane().setVisible( true );		
  }
} // class Fugacity_Applet
