import com.jrefinery.chart.ChartFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * Program name: Fugacity.java
 * <p> Purpose: Main panel of the Fugacity model: the input tables, the zone and the output tables
 */
class Fugacity extends JPanel implements FugacityConstants
{
  private URL codeBase;
  /**
   * The model now loaded; the input table models edit this object.
   */
  private FugacityData data;
  JTextField descrField = new JTextField();
  JTextField studentField = new JTextField();
  private JLabel zoneLabel = new JLabel();

  private SoilTableModel soilTableModel;
  private NAPLTableModel naplTableModel;
  private ChemTableModel chemTableModel;
  private JTable soilTable, naplTable, chemTable;

  Calc1TableModel calc1TableModel;
  Calc2TableModel calc2TableModel;
  CoeffTableModel coeffTableModel;
  EqTableModel eqTableModel;
  MassTableModel massMolTableModel, massGramTableModel;
  MoleFractTableModel moleFractTableModel;
  ConcTableModel concMassTableModel, concMolTableModel;
  /**
   * The output tables, in the order in which PrintSolution takes them.
   */
  private JTable calc1Table, calc2Table, coeffTable, eqTable, massMolTable, massGramTable,
    moleFractTable, concMassTable, concMolTable;

  /**
   * % mol fraction of each constituent in each phase, as calculate() last found it.
   */
  private float[] waterFract = new float[NUM_CONTAMINANTS], soilFract = new float[NUM_CONTAMINANTS],
    naplFract = new float[NUM_CONTAMINANTS], airFract = new float[NUM_CONTAMINANTS];

  JButton chartButton = new JButton("% Mol fraction bar chart");
  private JFrame previewFrame;

  private GridBagConstraints constraints = new GridBagConstraints();
  private Insets insets = new Insets(2,2,2,2);

  //------------------------------------------------------------------------
  // Constructor     Fugacity
  // Use:            Loads the Default model from the code base (from a local
  //                 file if codeBase is null) and builds the panel
  //------------------------------------------------------------------------
  Fugacity(JApplet applet, URL codeBase)
  {
    this.codeBase = codeBase;
    data = readModel(FUGACITY_MODELS[0][0] + ".xml");

    soilTableModel = new SoilTableModel(data, this);
    naplTableModel = new NAPLTableModel(data, this);
    chemTableModel = new ChemTableModel(data, this);
    soilTable = inputTable(soilTableModel);
    naplTable = inputTable(naplTableModel);
    chemTable = inputTable(chemTableModel);

    calc1TableModel = new Calc1TableModel();
    calc2TableModel = new Calc2TableModel(data);
    coeffTableModel = new CoeffTableModel(data);
    eqTableModel = new EqTableModel(data);
    massMolTableModel = new MassTableModel(data, true);
    massGramTableModel = new MassTableModel(data, false);
    moleFractTableModel = new MoleFractTableModel(data);
    concMassTableModel = new ConcTableModel(data, false);
    concMolTableModel = new ConcTableModel(data, true);
    calc1Table = table(calc1TableModel);
    calc2Table = table(calc2TableModel);
    coeffTable = table(coeffTableModel);
    eqTable = table(eqTableModel);
    massMolTable = table(massMolTableModel);
    massGramTable = table(massGramTableModel);
    moleFractTable = table(moleFractTableModel);
    concMassTable = table(concMassTableModel);
    concMolTable = table(concMolTableModel);

    // Edits of the description and student name go straight into the data.
    descrField.getDocument().addDocumentListener(new DocumentListener()
      {
	public void insertUpdate(DocumentEvent e) { changedUpdate(e); }
	public void removeUpdate(DocumentEvent e) { changedUpdate(e); }
	public void changedUpdate(DocumentEvent e) { data.modelDescr = descrField.getText(); }
      });
    studentField.getDocument().addDocumentListener(new DocumentListener()
      {
	public void insertUpdate(DocumentEvent e) { changedUpdate(e); }
	public void removeUpdate(DocumentEvent e) { changedUpdate(e); }
	public void changedUpdate(DocumentEvent e) { data.studentName = studentField.getText(); }
      });

    // Every value that an input table accepts brings the zone and the results up to date.
    TableModelListener inputListener = new TableModelListener()
      {
	public void tableChanged(TableModelEvent e) { update(); }
      };
    soilTableModel.addTableModelListener(inputListener);
    naplTableModel.addTableModelListener(inputListener);
    chemTableModel.addTableModelListener(inputListener);

    // A right click on a constituent's header renames it.
    chemTable.getTableHeader().addMouseListener(new MouseAdapter()
      {
	public void mouseClicked(MouseEvent e)
	{
	  int col = chemTable.getTableHeader().columnAtPoint(e.getPoint());
	  if (SwingUtilities.isRightMouseButton(e) && col >= CHEM_START_INPUT_COLNUM
	      && col <= CHEM_END_INPUT_COLNUM)
	    renameConstituent(col - 1);
	}
      });

    setBackground(BG_COLOR);
    GridBagLayout gridBag = new GridBagLayout();
    setLayout(gridBag);
    Component[] inputs = { section(DESCR_TITLE, descrField), section(STUDENT_TITLE, studentField),
			   section(SOIL_TITLE, soilTable), section(ZONE_TITLE, zoneLabel),
			   section(NAPL_TITLE, naplTable), section(CHEM_TITLE, chemTable) };
    for (int i = 0; i < inputs.length; i++)
      {
	buildConstraints(constraints,GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL,0,i,1,1,0,0,
			 insets,50,0);
	gridBag.setConstraints(inputs[i],constraints);
	add(inputs[i]);
      }

    // The output tables are grouped as PrintSolution prints them.
    JTabbedPane results = new JTabbedPane();
    results.addTab("Calculations", page(new Component[] {
      section("Calculations", calc1Table), section(" ", calc2Table),
      section(COEFF_TITLE, coeffTable), section(EQ_TITLE, eqTable) }));
    results.addTab("Mass in each phase", page(new Component[] {
      section(MASS_MOL_TITLE, massMolTable), section(MASS_GRAM_TITLE, massGramTable),
      section(MOL_FRACT_TITLE, moleFractTable) }));
    results.addTab("Concentrations", page(new Component[] {
      section(CONC_MASS_TITLE, concMassTable), section(CONC_MOL_TITLE, concMolTable) }));
    buildConstraints(constraints,GridBagConstraints.NORTH,GridBagConstraints.BOTH,1,0,1,inputs.length,
		     0,0,insets,50,100);
    gridBag.setConstraints(results,constraints);
    add(results);
    chartButton.addActionListener(new ActionListener()
      {
	public void actionPerformed(ActionEvent e)
	{
	  new FugacityBarChartFrame(Fugacity.this, data, molFractDataset());
	}
      });
    buildConstraints(constraints,GridBagConstraints.CENTER,GridBagConstraints.NONE,1,inputs.length,1,1,
		     0,0,insets,50,0);
    gridBag.setConstraints(chartButton,constraints);
    add(chartButton);

    showModel();
  } // Fugacity()

  //-----------------------------
  // Function:   loadModel
  // Use:        Reads a model file and shows it; a model that can't be
  //             read is reported and the current one stays
  //-----------------------------
  void loadModel(String name)
  {
    FugacityData newData = readModel(name);
    if (newData == null)
      return;
    data = newData;
    soilTableModel.setDataValues(data);
    naplTableModel.setDataValues(data);
    chemTableModel.setDataValues(data);
    showModel();
  } // void loadModel()

  /**
   * Reads a model from the code base, or from a local file when there is no code base. A model
   * that can't be read, or that breaks fugacity.dtd, is reported and null is returned.
   */
  private FugacityData readModel(String name)
  {
    try
      {
	return new FugacityData(name, codeBase == null ? null : new URL(codeBase, name));
      }
    catch (Exception e)
      {
	JOptionPane.showMessageDialog(this, "Model " + name + " can't be read:\n" + e.getMessage(),
				      "Load Model", JOptionPane.ERROR_MESSAGE);
	return null;
      }
  } // FugacityData readModel()

  /**
   * Shows the description, student name and constituent names of the data, then its results.
   */
  private void showModel()
  {
    descrField.setText(data.modelDescr);
    studentField.setText(data.studentName);
    showConstituentNames();
    update();
  } // void showModel()

  /**
   * Shows the constituent names in the header of every table that has a column per constituent.
   */
  private void showConstituentNames()
  {
    JTable[] tables = { chemTable, calc2Table, coeffTable, eqTable, massMolTable, massGramTable,
			moleFractTable, concMassTable, concMolTable };
    for (int t = 0; t < tables.length; t++)
      {
	for (int i = 0; i < NUM_CONTAMINANTS; i++)
	  {
	    FugacityTableModel model = (FugacityTableModel) tables[t].getModel();
	    model.setColumnData(i + 1, data.constituentName[i], model.getColumnWidth(i + 1),
				model.getColumnAlignment(i + 1));
	    tables[t].getColumnModel().getColumn(i + 1).setHeaderValue(data.constituentName[i]);
	  }
	tables[t].getTableHeader().repaint();
      }
  } // void showConstituentNames()

  //-----------------------------
  // Function:   renameConstituent
  // Use:        Asks for a new name for constituent i; a name that is not
  //             empty replaces the old one and the constituent's values
  //             are cleared until entered again
  //-----------------------------
  private void renameConstituent(int i)
  {
    String name = JOptionPane.showInputDialog(this, "New name for " + data.constituentName[i],
					      data.constituentName[i]);
    if (name == null || name.trim().length() == 0)
      return;
    data.constituentName[i] = name.trim();
    showConstituentNames();
    chemTableModel.resetDataValues(i);
    update();
  } // void renameConstituent()

  /**
   * Brings the zone and the results up to date with the data.
   */
  private void update()
  {
    zoneLabel.setText(data.vadose ? VADOSE : SATURATED);
    calculate();
    repaintAll();
  } // void update()

  //-----------------------------
  // Function:   calculate
  // Use:        Partitions the constituents among water, soil, NAPL and
  //             air at equilibrium and fills the output tables
  //-----------------------------
  private void calculate()
  {
    final double R = 0.08206;               // L-atm/(mol-K)
    double t = data.tSoil + 273.15;         // K
    double vw = data.n * data.theta * data.vc;                      // L
    double xs = data.rho * data.vc;                                 // kg
    double vNapl = data.vNaplVc * data.vc;                          // L
    double xNapl = vNapl * data.rhoNapl * 1000;                     // g
    double vv = data.vadose ? data.n * data.vc - vw : 0;            // L: n*(1-theta)*Vc
    calc1TableModel.setVw((float) vw);
    calc1TableModel.setXs((float) xs);
    calc1TableModel.setXnapl((float) xNapl);
    calc1TableModel.setVv((float) vv, data.vadose);

    double n0 = xNapl / data.mwNapl;        // mol of NAPL
    double[] kd = new double[NUM_CONTAMINANTS], m = new double[NUM_CONTAMINANTS],
      s = new double[NUM_CONTAMINANTS], h = new double[NUM_CONTAMINANTS],
      a = new double[NUM_CONTAMINANTS];
    double rest = n0;                       // mol of NAPL that is none of the constituents
    for (int i = 0; i < NUM_CONTAMINANTS; i++)
      if (data.dataComplete[i])
	{
	  kd[i] = data.koc[i] * data.foc;
	  m[i] = data.x0[i] * n0;
	  s[i] = data.s0[i] / (1000 * data.mWt[i]);
	  h[i] = data.vadose ? data.kH[i] / (R * t) : 0;
	  a[i] = vw + kd[i] * xs + h[i] * vv;
	  rest -= m[i];
	}
    // Mols left in the NAPL: the root of Nn = rest + sum of M*Nn/(Nn + S*A).
    double nn = n0;
    for (int step = 0; step < 10000; step++)
      {
	double next = rest;
	for (int i = 0; i < NUM_CONTAMINANTS; i++)
	  if (data.dataComplete[i])
	    next += m[i] * nn / (nn + s[i] * a[i]);
	boolean done = Math.abs(next - nn) < 1e-10 * n0;
	nn = next;
	if (done)
	  break;
      }

    for (int i = 0; i < NUM_CONTAMINANTS; i++)
      {
	int col = i + 1;
	if (!data.dataComplete[i])
	  {
	    calc2TableModel.setKoc(INCOMPLETE, col);
	    calc2TableModel.setKd(INCOMPLETE, col);
	    calc2TableModel.setMt0(INCOMPLETE, col);
	    coeffTableModel.setCw(INCOMPLETE, col);
	    coeffTableModel.setCs(INCOMPLETE, col);
	    coeffTableModel.setX(INCOMPLETE, col);
	    coeffTableModel.setCv(INCOMPLETE, col, data.vadose);
	    eqTableModel.setMt(INCOMPLETE, col);
	    eqTableModel.setError(INCOMPLETE, col);
	    MassTableModel[] masses = { massMolTableModel, massGramTableModel };
	    for (int k = 0; k < masses.length; k++)
	      {
		masses[k].setMw(INCOMPLETE, col);
		masses[k].setMs(INCOMPLETE, col);
		masses[k].setMn(INCOMPLETE, col);
		masses[k].setMv(INCOMPLETE, col, data.vadose);
		masses[k].setSigma(INCOMPLETE, col);
	      }
	    moleFractTableModel.setFw(INCOMPLETE, col);
	    moleFractTableModel.setFs(INCOMPLETE, col);
	    moleFractTableModel.setFn(INCOMPLETE, col);
	    moleFractTableModel.setFv(INCOMPLETE, col, data.vadose);
	    moleFractTableModel.setSigma(INCOMPLETE, col);
	    ConcTableModel[] concs = { concMassTableModel, concMolTableModel };
	    for (int k = 0; k < concs.length; k++)
	      {
		concs[k].setConcw(INCOMPLETE, col);
		concs[k].setConcs(INCOMPLETE, col);
		concs[k].setConcn(INCOMPLETE, col);
	      }
	    waterFract[i] = soilFract[i] = naplFract[i] = airFract[i] = 0;
	    continue;
	  }
	double mw = data.mWt[i];
	double mt0 = m[i] * mw;                 // g
	double x = m[i] / (nn + s[i] * a[i]);   // mol/mol
	double cw = x * s[i];                   // mol/L
	double cs = kd[i] * cw;                 // mol/kg
	double cv = h[i] * cw;                  // mol/L
	double mWater = cw * vw, mSoil = cs * xs, mNapl = x * nn, mAir = cv * vv;  // mol
	double total = mWater + mSoil + mNapl + mAir;
	double cn = mNapl / vNapl;              // mol/L NAPL

	calc2TableModel.setKoc(data.koc[i], col);
	calc2TableModel.setKd((float) kd[i], col);
	calc2TableModel.setMt0((float) mt0, col);
	coeffTableModel.setCw((float) cw, col);
	coeffTableModel.setCs((float) cs, col);
	coeffTableModel.setX((float) x, col);
	coeffTableModel.setCv((float) cv, col, data.vadose);
	eqTableModel.setMt((float) (total * mw), col);
	eqTableModel.setError((float) ((total * mw - mt0) / mt0), col);
	massMolTableModel.setMw((float) mWater, col);
	massMolTableModel.setMs((float) mSoil, col);
	massMolTableModel.setMn((float) mNapl, col);
	massMolTableModel.setMv((float) mAir, col, data.vadose);
	massMolTableModel.setSigma((float) total, col);
	massGramTableModel.setMw((float) (mWater * mw), col);
	massGramTableModel.setMs((float) (mSoil * mw), col);
	massGramTableModel.setMn((float) (mNapl * mw), col);
	massGramTableModel.setMv((float) (mAir * mw), col, data.vadose);
	massGramTableModel.setSigma((float) (total * mw), col);
	waterFract[i] = (float) (100 * mWater / total);
	soilFract[i] = (float) (100 * mSoil / total);
	naplFract[i] = (float) (100 * mNapl / total);
	airFract[i] = (float) (100 * mAir / total);
	moleFractTableModel.setFw(waterFract[i], col);
	moleFractTableModel.setFs(soilFract[i], col);
	moleFractTableModel.setFn(naplFract[i], col);
	moleFractTableModel.setFv(airFract[i], col, data.vadose);
	moleFractTableModel.setSigma(waterFract[i] + soilFract[i] + naplFract[i] + airFract[i], col);
	concMolTableModel.setConcw((float) cw, col);
	concMolTableModel.setConcs((float) cs, col);
	concMolTableModel.setConcn((float) cn, col);
	concMassTableModel.setConcw((float) (cw * mw * 1000), col);
	concMassTableModel.setConcs((float) (cs * mw * 1000), col);
	concMassTableModel.setConcn((float) (cn * mw * 1000), col);
      }
  } // void calculate()

  //-----------------------------
  // Function:   invalidInput
  // Use:        Tells the user that a value was refused; the cell keeps
  //             its earlier value
  //-----------------------------
  void invalidInput(FugacityTableModel model)
  {
    invalidInput("Value must be a non-negative number", model);
  }

  void invalidInput(String message, FugacityTableModel model)
  {
    JOptionPane.showMessageDialog(this, message, "Invalid input", JOptionPane.ERROR_MESSAGE);
  }

  JTable getSoilTable() { return soilTable; }

  JTable getNAPLTable() { return naplTable; }

  JTable getChemTable() { return chemTable; }

  ChemTableModel getChemTableModel() { return chemTableModel; }

  FugacityData getFugacityData() { return data; }

  void repaintAll()
  {
    repaint();
  }

  /**
   * Rounds value to the given number of decimal places.
   */
  static double round(double value, int places)
  {
    double scale = Math.pow(10, places);
    return Math.floor(value * scale + 0.5) / scale;
  }

  /**
   * Sets the fields of c, in the order in which they are passed.
   */
  void buildConstraints(GridBagConstraints c, int anchor, int fill, int gridx, int gridy,
			int gridwidth, int gridheight, int ipadx, int ipady, Insets insets,
			int weightx, int weighty)
  {
    c.anchor = anchor;
    c.fill = fill;
    c.gridx = gridx;
    c.gridy = gridy;
    c.gridwidth = gridwidth;
    c.gridheight = gridheight;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.insets = insets;
    c.weightx = weightx;
    c.weighty = weighty;
  } // void buildConstraints()

  //-----------------------------
  // Function:   printPreview
  // Use:        Shows the pages that print() prints in a window
  //-----------------------------
  void printPreview()
  {
    previewFrame = new JFrame("Print preview");
    previewFrame.getContentPane().add(new PrintPreviewer(this, book(), 0));
    previewFrame.setSize(700, 850);
    previewFrame.setVisible(true);
  }

  void closePreview()
  {
    previewFrame.dispose();
  }

  //-----------------------------
  // Function:   print
  // Use:        Prints the pages of the model after the print dialog
  //-----------------------------
  void print()
  {
    PrinterJob job = PrinterJob.getPrinterJob();
    job.setPageable(book());
    if (job.printDialog())
      {
	try
	  {
	    job.print();
	  }
	catch (PrinterException e)
	  {
	    JOptionPane.showMessageDialog(this, "Printing failed:\n" + (e.getCause() == null ? e : e.getCause()),
					  "Print", JOptionPane.ERROR_MESSAGE);
	  }
      }
  }

  /**
   * The printed pages: the input, the three result pages and the chart.
   */
  private Book book()
  {
    Book book = new Book();
    PageFormat format = new PageFormat();
    book.append(new PrintInput(data.modelDescr, data.studentName, soilTable, naplTable, chemTable),
		format);
    for (int i = 0; i < 3; i++)
      book.append(new PrintSolution(i, calc1Table, calc2Table, coeffTable, eqTable, massMolTable,
				    massGramTable, moleFractTable, concMassTable, concMolTable), format);
    book.append(new PrintChart(ChartFactory.createVerticalBarChart("% Mol Fraction", "Constituents",
								   "", molFractDataset(), true)), format);
    return book;
  }

  /**
   * The % mol fraction of each constituent in water, soil, NAPL and, in the vadose zone, air.
   */
  private MolFractCategoryDataset molFractDataset()
  {
    if (data.vadose)
      return new MolFractCategoryDataset(data, waterFract, soilFract, naplFract, airFract);
    return new MolFractCategoryDataset(data, waterFract, soilFract, naplFract);
  }

  /**
   * A table of a FugacityTableModel: its column widths, and its header drawn by
   * HeaderToolTipRenderer.
   */
  private JTable table(FugacityTableModel model)
  {
    JTable table = new JTable(model);
    // 10 points, as PrintInput and PrintSolution set for the tables, so that they fit on a page.
    table.setFont(table.getFont().deriveFont(10f));
    table.getTableHeader().setFont(table.getFont());
    table.getTableHeader().setReorderingAllowed(false);
    table.getTableHeader().setDefaultRenderer(new HeaderToolTipRenderer(this));
    // A column is as wide as the model asks, or as its widest label.
    for (int c = 0; c < model.getColumnCount(); c++)
      {
	int width = model.getColumnWidth(c);
	for (int r = 0; r < model.getRowCount(); r++)
	  width = Math.max(width, table.prepareRenderer(table.getCellRenderer(r, c), r, c)
			   .getPreferredSize().width + 4);
	table.getColumnModel().getColumn(c).setPreferredWidth(width);
      }
    table.setPreferredScrollableViewportSize(table.getPreferredSize());
    return table;
  }

  /**
   * An input table: edited with TextCellEditor; its label and unit columns drawn by
   * InputColorRenderer, its input columns by InputToolTipRenderer.
   */
  private JTable inputTable(FugacityTableModel model)
  {
    JTable table = table(model);
    table.setDefaultEditor(Object.class, new TextCellEditor());
    InputColorRenderer colorRenderer = new InputColorRenderer(this);
    InputToolTipRenderer toolTipRenderer = new InputToolTipRenderer(this);
    int last = model.getColumnCount() - 1;
    for (int c = 0; c <= last; c++)
      {
	TableColumn column = table.getColumnModel().getColumn(c);
	column.setCellRenderer(c == 0 || c == last ? colorRenderer : toolTipRenderer);
      }
    return table;
  }

  /**
   * A panel holding one component under a titled border. A table, with its header, takes only
   * its own width, the width in which it prints.
   */
  private static JPanel section(String title, Component component)
  {
    JPanel panel = new JPanel(new BorderLayout());
    panel.setBackground(BG_COLOR);
    panel.setBorder(BorderFactory.createTitledBorder(title));
    if (component instanceof JTable)
      panel.add(new JScrollPane(component), BorderLayout.WEST);
    else
      panel.add(component);
    return panel;
  }

  /**
   * A panel holding sections one below the other.
   */
  private JPanel page(Component[] sections)
  {
    JPanel panel = new JPanel(new BorderLayout());
    JPanel column = new JPanel(new GridBagLayout());
    column.setBackground(BG_COLOR);
    for (int i = 0; i < sections.length; i++)
      {
	buildConstraints(constraints,GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL,0,i,1,1,0,0,
			 insets,1,0);
	column.add(sections[i], constraints);
      }
    panel.add(column, BorderLayout.NORTH);
    panel.setBackground(BG_COLOR);
    return panel;
  }
} // class Fugacity
