/*
 * Starts the applet through the stub that FugacityAppletViewer supplies and tests the Fugacity
 * panel from end to end: the default model and its computed figures, input rules in each input
 * table, loading and rejecting models, renaming constituents from the header, the bar chart window
 * and the five-page print preview. Modal dialogs are handled by running the action that opens them
 * on a separate thread. Meanwhile the test thread polls for a showing JDialog, closes it and
 * returns its message, so a test can assert on what the user would have been told.
 */
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.data.category.CategoryDataset;
import org.junit.Before;
import org.junit.Test;

/**
 * The applet as its host starts it: Fugacity_Applet.init through FugacityAppletViewer's stub.
 */
public class FugacityTest implements FugacityConstants
{
  Fugacity_Applet applet;
  Fugacity fugacity;

  /**
   * Runs before each test, so edits, loaded models and renames never carry over from one test to
   * the next.
   */
  @Before
  public void start() throws Exception
  {
    applet = new Fugacity_Applet();
    applet.setStub(new FugacityAppletViewer());
    applet.init();
    // The cast expects the Fugacity panel to be the first component that Fugacity_Applet.init puts
    // in its content pane.
    fugacity = (Fugacity) applet.getContentPane().getComponent(0);
  }

  static String dialogMessage(Runnable action) throws Exception
  {
    // With no answer, the dialog is closed without setting an input value.
    return dialogMessage(action, null);
  }

  /**
   * Runs action on another thread and returns the message of the dialog that it shows, after
   * closing it with answer as its input value (none when null); null when it shows no dialog.
   */
  static String dialogMessage(Runnable action, String answer) throws Exception
  {
    // The action runs off the test thread because showMessageDialog and showInputDialog block
    // until they are closed; that leaves the test thread free to find the dialog and close it.
    Thread thread = new Thread(action);
    thread.start();
    // If the action finishes without showing any dialog, the loop ends and null is returned.
    while (thread.isAlive())
      {
	JDialog dialog = (JDialog) showing(JDialog.class);
	if (dialog != null)
	  {
	    // The cast expects the option pane to be the dialog's first content component.
	    JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
	    // Setting the input value before dispose makes showInputDialog return answer; without it,
	    // the input dialog returns null, as if it had been cancelled.
	    if (answer != null)
	      pane.setInputValue(answer);
	    dialog.dispose();
	    // join waits for the action to return, so whatever it changes after the dialog closes is
	    // in place before the test asserts.
	    thread.join();
	    // String.valueOf is used because a message may be any Object.
	    return String.valueOf(pane.getMessage());
	  }
	// Polls every 20 ms while the action is still running.
	Thread.sleep(20);
      }
    return null;
  }

  /**
   * Types text into a cell as the table's editor hands it on; returns the message shown, if any.
   */
  static String enter(JTable table, String text, int row, int col) throws Exception
  {
    // row and col are view indexes; they equal model columns because table() turns off column
    // reordering. A refused value comes back as the dialog's text, an accepted one as null.
    return dialogMessage(() -> table.setValueAt(text, row, col));
  }

  @Test
  public void startShowsDefaultModel()
  {
    // The table models return formatted strings, so 15 comes back as "15.0". Column 0 holds
    // labels, so chem column 3 is the third constituent.
    assertEquals("0.35", fugacity.getSoilTable().getValueAt(0, 1));
    assertEquals("15.0", fugacity.getSoilTable().getValueAt(5, 1));
    assertEquals("0.75", fugacity.getNAPLTable().getValueAt(2, 1));
    assertEquals("o-Xylene", fugacity.getChemTable().getColumnName(3));
    assertEquals("106.17", fugacity.getChemTable().getValueAt(0, 3));
    assertEquals("Gasoline release in the vadose zone", fugacity.getFugacityData().modelDescr);
  }

  @Test
  public void loadDefaultBringsDefaultBack() throws Exception
  {
    // Changes n and benzene's molecular weight before reloading, so both must come back to the
    // file's values.
    assertNull(enter(fugacity.getSoilTable(), "0.5", 0, 1));
    assertNull(enter(fugacity.getChemTable(), "90", 0, 1));
    // Item 0 of the first menu is expected to load Default, the model the constructor loads first.
    JMenu load = applet.getJMenuBar().getMenu(0);
    load.getItem(0).doClick();
    assertEquals(0.35f, fugacity.getFugacityData().n, 0f);
    assertEquals("0.35", fugacity.getSoilTable().getValueAt(0, 1));
    assertEquals("78.11", fugacity.getChemTable().getValueAt(0, 1));
  }

  @Test
  public void modelThatBreaksTheDtdIsReportedAndCurrentStays() throws Exception
  {
    Path dir = Files.createTempDirectory("fugacity");
    Files.copy(new File("target/classes/fugacity.dtd").toPath(), dir.resolve("fugacity.dtd"));
    String model = new String(Files.readAllBytes(new File("target/classes/Default.xml").toPath()));
    File bad = dir.resolve("Bad.xml").toFile();
    // Removing the studentName element from a copy of Default.xml breaks the DTD, while the DTD is
    // still copied beside it, so the missing element is the one thing that can fail.
    Files.write(bad.toPath(), model.replaceAll("<studentName>.*</studentName>", "").getBytes());
    FugacityData current = fugacity.getFugacityData();

    // The name is an absolute file: URI, so new URL(codeBase, name) resolves to that file and not
    // to the code base. readModel reports the error with the file name and returns null.
    String message = dialogMessage(() -> fugacity.loadModel(bad.toURI().toString()));
    assertTrue(message, message.contains("Bad.xml"));
    // assertSame checks for the very same object, because loadModel returns before it replaces
    // data.
    assertSame(current, fugacity.getFugacityData());
    assertEquals("0.35", fugacity.getSoilTable().getValueAt(0, 1));
  }

  @Test
  public void soilRules() throws Exception
  {
    JTable soil = fugacity.getSoilTable();
    FugacityData data = fugacity.getFugacityData();
    // Text that isn't a number and a number outside n's open range (0, 1) give different messages,
    // and both leave n at 0.35.
    assertEquals("Value must be a non-negative number", enter(soil, "abc", 0, 1));
    assertEquals("Value must be > 0.0 and < 1.0", enter(soil, "1.5", 0, 1));
    assertEquals(0.35f, data.n, 0f);
    assertEquals("0.35", soil.getValueAt(0, 1));

    assertTrue(soil.isCellEditable(5, 1));
    // Row 2 is the water saturation theta; at 1.0 there is no air, so the zone turns saturated.
    // Then soil temperature (row 5) and Henry's constant (chem row 4), which only the air phase
    // uses, lock.
    assertNull(enter(soil, "1.0", 2, 1));
    assertFalse(data.vadose);
    assertFalse(soil.isCellEditable(5, 1));
    assertFalse(fugacity.getChemTable().isCellEditable(4, 1));
  }

  @Test
  public void naplRules() throws Exception
  {
    JTable napl = fugacity.getNAPLTable();
    // A negative number gets the same message as text that isn't a number.
    assertEquals("Value must be a non-negative number", enter(napl, "-1", 0, 1));
    assertEquals("Value must be a non-negative number", enter(napl, "x", 1, 1));
    assertEquals(100f, fugacity.getFugacityData().mwNapl, 0f);
    assertEquals("100.0", napl.getValueAt(0, 1));
    assertNull(enter(napl, "120", 0, 1));
    assertEquals(120f, fugacity.getFugacityData().mwNapl, 0f);
  }

  @Test
  public void constituentRules() throws Exception
  {
    JTable chem = fugacity.getChemTable();
    FugacityData data = fugacity.getFugacityData();
    // Row 1 of the chem table is solubility and row 3 is the mol fraction; each has its own
    // message.
    assertEquals("Value must be a non-negative number", enter(chem, "-5", 1, 2));
    assertEquals("Value must be >= 0.0 and <= 1.0", enter(chem, "1.5", 3, 2));
    assertEquals(515f, data.s0[1], 0f);
    assertEquals(0.05f, data.x0[1], 0f);

    // A mol fraction of 1.0 for benzene sets the other constituents' fractions to 0, and their
    // cells show "0.0".
    assertNull(enter(chem, "1.0", 3, 1));
    assertEquals(1f, data.x0[0], 0f);
    assertEquals(0f, data.x0[1], 0f);
    assertEquals(0f, data.x0[2], 0f);
    assertEquals("0.0", chem.getValueAt(3, 2));

    // A loaded model with no mol fraction of 1.0 leaves every column open.
    applet.getJMenuBar().getMenu(0).getItem(0).doClick();
    assertNull(enter(chem, "0.2", 3, 2));
    assertEquals(0.2f, fugacity.getFugacityData().x0[1], 0f);
    assertEquals("0.173503", fugacity.coeffTableModel.getValueAt(2, 2));
  }

  @Test
  public void defaultFiguresAfterStart()
  {
    // With n 0.35 these figures give Vc = 1000 L and theta = 0.4: Vw = 0.35*0.4*1000 = 140 L and
    // Vv = 350 - 140 = 210 L. Xs = 1700 kg gives rho = 1.7, and Xnapl = 7500 g gives 10 L of NAPL
    // at 0.75.
    assertEquals("140.0", fugacity.calc1TableModel.getValueAt(0, 1));
    assertEquals("1700.0", fugacity.calc1TableModel.getValueAt(1, 1));
    assertEquals("7500.0", fugacity.calc1TableModel.getValueAt(2, 1));
    assertEquals("210.0", fugacity.calc1TableModel.getValueAt(3, 1));
    // Benzene's Mt0 = x0 * n0 * MW = 0.01 * 75 mol * 78.11 = 58.58 g, where n0 = 7500 g / 100
    // g/mol.
    assertEquals("58.58", fugacity.calc2TableModel.getValueAt(2, 1));
    assertEquals("1.5", fugacity.calc2TableModel.getValueAt(1, 2));
    assertEquals("4.15", fugacity.calc2TableModel.getValueAt(1, 3));
    assertEquals("0.008019", fugacity.coeffTableModel.getValueAt(2, 1));
    assertEquals("0.042374", fugacity.coeffTableModel.getValueAt(2, 2));
    assertEquals("0.088164", fugacity.coeffTableModel.getValueAt(2, 3));
    assertEquals("1.83E-4", fugacity.coeffTableModel.getValueAt(0, 1));
    assertEquals("14.274417", fugacity.concMassTableModel.getValueAt(0, 1));
    assertEquals("68455.54", fugacity.concMassTableModel.getValueAt(2, 3));
    assertEquals("78.197", fugacity.moleFractTableModel.getValueAt(2, 1));
    assertEquals("1.201", fugacity.moleFractTableModel.getValueAt(3, 1));
    assertEquals("16.105", fugacity.moleFractTableModel.getValueAt(1, 2));
    // Row 4 of the mol-fraction table is the sum over all phases, so it is 100 up to rounding.
    assertEquals("100.0", fugacity.moleFractTableModel.getValueAt(4, 1));
    assertEquals("345.525", fugacity.eqTableModel.getValueAt(0, 2));
    // Row 1 is the relative mass-balance error (Mt - Mt0)/Mt0, which is 0 once the NAPL iteration
    // has converged.
    assertEquals("0.0", fugacity.eqTableModel.getValueAt(1, 2));
  }

  @Test
  public void saturatedZoneBlanksAirAndDropsHenry() throws Exception
  {
    assertNull(enter(fugacity.getSoilTable(), "1.0", 2, 1));
    // In the saturated zone each table's air row shows a blank cell instead of a number.
    assertEquals(" ", fugacity.calc1TableModel.getValueAt(3, 1));
    assertEquals(" ", fugacity.coeffTableModel.getValueAt(3, 1));
    assertEquals(" ", fugacity.massMolTableModel.getValueAt(3, 2));
    assertEquals(" ", fugacity.massGramTableModel.getValueAt(3, 2));
    assertEquals(" ", fugacity.moleFractTableModel.getValueAt(3, 3));
    // Vw is now n*Vc = 350 L, because theta is 1.
    assertEquals("350.0", fugacity.calc1TableModel.getValueAt(0, 1));
    assertEquals("100.0", fugacity.moleFractTableModel.getValueAt(4, 1));
    Object water = fugacity.moleFractTableModel.getValueAt(0, 1);
    // The model is called directly because the cell can't be edited in the saturated zone;
    // calculate sets h to 0 there, so the water fraction can't move.
    fugacity.getChemTableModel().setValueAt("50", 4, 1);
    assertEquals(water, fugacity.moleFractTableModel.getValueAt(0, 1));
  }

  @Test
  public void singleContaminant() throws Exception
  {
    assertNull(enter(fugacity.getChemTable(), "1.0", 3, 1));
    // All the NAPL is benzene: its mol fraction stays 1, so water holds its solubility.
    assertEquals("1.0", fugacity.coeffTableModel.getValueAt(2, 1));
    // With x = 1, Cw = S = s0/(1000*MW) in mol/L.
    assertEquals("0.022788", fugacity.coeffTableModel.getValueAt(0, 1));
    // All 75 mol of NAPL are benzene, so toluene holds 0 mol and o-Xylene's Mt0 is 0 g.
    assertEquals("75.0", fugacity.massMolTableModel.getValueAt(4, 1));
    assertEquals("0.0", fugacity.massMolTableModel.getValueAt(4, 2));
    assertEquals("0.0", fugacity.calc2TableModel.getValueAt(2, 3));
  }

  /**
   * A right click on column col of the constituent table's header, the dialog it opens answered.
   */
  String rightClickHeader(int col, String answer) throws Exception
  {
    JTableHeader header = fugacity.getChemTable().getTableHeader();
    Rectangle r = header.getHeaderRect(col);
    // The BUTTON3 down mask is what SwingUtilities.isRightMouseButton checks; the point lies 5
    // pixels inside col's header cell, so columnAtPoint finds col.
    MouseEvent click = new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0, InputEvent.BUTTON3_DOWN_MASK,
				      r.x + 5, r.y + 5, 1, false, MouseEvent.BUTTON3);
    // The event is dispatched off the test thread because a rename opens a modal input dialog.
    return dialogMessage(() -> header.dispatchEvent(click), answer);
  }

  @Test
  public void renameByRightClickThenRefill() throws Exception
  {
    // Column 2 is constituent index 1, because the handler passes col - 1.
    assertEquals("New name for Toluene", rightClickHeader(2, "Ethylbenzene"));
    assertEquals("Ethylbenzene", fugacity.getFugacityData().constituentName[1]);
    assertEquals("Ethylbenzene", fugacity.getChemTable().getColumnModel().getColumn(2).getHeaderValue());
    assertEquals("Ethylbenzene", fugacity.moleFractTableModel.getColumnName(2));
    // Renaming clears the constituent's inputs, so its cells are blank and each of its output
    // cells shows INCOMPLETE, while the other constituents are still calculated.
    assertEquals(" ", fugacity.getChemTable().getValueAt(0, 2));
    assertEquals(INCOMPLETE, fugacity.calc2TableModel.getValueAt(0, 2));
    assertEquals(INCOMPLETE, fugacity.coeffTableModel.getValueAt(2, 2));
    assertEquals(INCOMPLETE, fugacity.massGramTableModel.getValueAt(4, 2));
    assertEquals(INCOMPLETE, fugacity.moleFractTableModel.getValueAt(0, 2));
    assertEquals(INCOMPLETE, fugacity.concMolTableModel.getValueAt(2, 2));
    assertEquals("58.58", fugacity.calc2TableModel.getValueAt(2, 1));
    assertEquals("0.0", fugacity.eqTableModel.getValueAt(1, 3));

    String[] values = { "106.17", "152", "446", "0.05", "7.9" };
    for (int row = 0; row < values.length; row++)
      assertNull(enter(fugacity.getChemTable(), values[row], row, 2));
    assertEquals("0.0", fugacity.eqTableModel.getValueAt(1, 2));
    // With the values entered again, Mt0 = 0.05 * 75 * 106.17 = 398.14 g.
    assertEquals("398.14", fugacity.calc2TableModel.getValueAt(2, 2));

    // A mol fraction of 1.0 entered last completes the constituent too.
    assertNotNull(rightClickHeader(3, "Styrene"));
    for (int row : new int[] { 0, 1, 2, 4 })
      assertNull(enter(fugacity.getChemTable(), values[row], row, 3));
    // The mol fraction is entered after the other four values, so the last entry is the one that
    // completes the constituent.
    assertNull(enter(fugacity.getChemTable(), "1.0", 3, 3));
    assertEquals("1.0", fugacity.coeffTableModel.getValueAt(2, 3));
  }

  @Test
  public void emptyNameOrLabelColumnChangesNothing() throws Exception
  {
    // A blank answer is trimmed to empty and ignored, but the dialog still appeared, so its
    // message is not null.
    assertNotNull(rightClickHeader(1, " "));
    // Column 0 holds labels and lies outside the input columns, so no dialog opens.
    assertNull(rightClickHeader(0, null));
    assertEquals("Benzene", fugacity.getChemTable().getColumnModel().getColumn(1).getHeaderValue());
    assertEquals("78.11", fugacity.getChemTable().getValueAt(0, 1));
    // The results are untouched too: benzene's X keeps its default value.
    assertEquals("0.008019", fugacity.coeffTableModel.getValueAt(2, 1));
  }

  /**
   * Returns the first showing window of the type in Window.getWindows order, or null.
   */
  static Window showing(Class<?> type)
  {
    for (Window w : Window.getWindows())
      if (type.isInstance(w) && w.isShowing())
	return w;
    return null;
  }

  @Test
  public void chartWindowShowsNameAndMolFractionTable() throws Exception
  {
    fugacity.studentField.setText("Jane Doe");
    // Two passes: first the vadose default, then the saturated zone that the entry at the end of
    // the first pass switches to.
    for (int zone = 0; zone < 2; zone++)
      {
	fugacity.chartButton.doClick();
	JFrame frame = (JFrame) showing(FugacityBarChartFrame.class);
	// Components 2 and 4 of the content pane are expected to be the student panel and the chart
	// panel.
	JPanel student = (JPanel) frame.getContentPane().getComponent(2);
	assertTrue(((JLabel) student.getComponent(0)).getText().endsWith("Jane Doe"));
	ChartPanel panel = (ChartPanel) frame.getContentPane().getComponent(4);
	CategoryDataset bars = ((CategoryPlot) panel.getChart().getPlot()).getDataset();
	frame.dispose();
	// Four series (water, soil, NAPL, air) in the vadose zone, and three without air.
	assertEquals(zone == 0 ? 4 : 3, bars.getRowCount());
	// Each bar must match the table's value to within 0.0005, since the table shows three
	// decimals.
	for (int series = 0; series < bars.getRowCount(); series++)
	  for (int i = 0; i < NUM_CONTAMINANTS; i++)
	    assertEquals(Float.parseFloat((String) fugacity.moleFractTableModel.getValueAt(series, i + 1)),
			 bars.getValue(series, i).doubleValue(), 0.0005);
	assertNull(enter(fugacity.getSoilTable(), "1.0", 2, 1));
      }
  }

  @Test
  public void printPreviewStepsThroughFivePages() throws Exception
  {
    // Item 0 of menu 1 is expected to open the print preview.
    applet.getJMenuBar().getMenu(1).getItem(0).doClick();
    JFrame frame = (JFrame) showing(JFrame.class);
    PrintPreviewer previewer = (PrintPreviewer) frame.getContentPane().getComponent(0);
    // Five pages: the input, three result pages and the chart.
    assertEquals(5, previewer.pageable.getNumberOfPages());
    Set<Integer> pages = new HashSet<>();
    for (int i = 0; i < 5; i++)
      {
	assertEquals(i, previewer.pageIndex);
	BufferedImage page = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
	// Painting runs on the event thread, as Swing drawing expects.
	SwingUtilities.invokeAndWait(() -> previewer.printComponent.paintComponent(page.getGraphics()));
	int[] pixels = page.getRGB(0, 0, 612, 792, null, 0, 612);
	// 0xffffffff is opaque white from getRGB, so every page must draw something.
	assertTrue("page " + i, Arrays.stream(pixels).anyMatch(p -> p != 0xffffffff));
	// Distinct pixel hashes show that each step moved to a different page.
	pages.add(Arrays.hashCode(pixels));
	if (i < 4)
	  previewer.nextButton.doClick();
      }
    assertEquals(5, pages.size());
    // On the last page Next is disabled, and one Previous steps back to index 3.
    assertFalse(previewer.nextButton.isEnabled());
    previewer.previousButton.doClick();
    assertEquals(3, previewer.pageIndex);
    previewer.closeButton.doClick();
    assertFalse(frame.isShowing());
  }
}
