import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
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
  private JTextField descrField = new JTextField();
  private JTextField studentField = new JTextField();
  private JLabel zoneLabel = new JLabel();

  private SoilTableModel soilTableModel;
  private NAPLTableModel naplTableModel;
  private ChemTableModel chemTableModel;
  private JTable soilTable, naplTable, chemTable;

  private Calc1TableModel calc1TableModel;
  private Calc2TableModel calc2TableModel;
  private CoeffTableModel coeffTableModel;
  private EqTableModel eqTableModel;
  private MassTableModel massMolTableModel, massGramTableModel;
  private MoleFractTableModel moleFractTableModel;
  private ConcTableModel concMassTableModel, concMolTableModel;
  /**
   * The output tables, in the order in which PrintSolution takes them.
   */
  private JTable calc1Table, calc2Table, coeffTable, eqTable, massMolTable, massGramTable,
    moleFractTable, concMassTable, concMolTable;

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

    setBackground(BG_COLOR);
    GridBagLayout gridBag = new GridBagLayout();
    setLayout(gridBag);
    Component[] inputs = { section(DESCR_TITLE, descrField), section(STUDENT_TITLE, studentField),
			   section(SOIL_TITLE, scroll(soilTable)), section(ZONE_TITLE, zoneLabel),
			   section(NAPL_TITLE, scroll(naplTable)), section(CHEM_TITLE, scroll(chemTable)) };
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
      section("Calculations", scroll(calc1Table)), section(" ", scroll(calc2Table)),
      section(COEFF_TITLE, scroll(coeffTable)), section(EQ_TITLE, scroll(eqTable)) }));
    results.addTab("Mass in each phase", page(new Component[] {
      section(MASS_MOL_TITLE, scroll(massMolTable)), section(MASS_GRAM_TITLE, scroll(massGramTable)),
      section(MOL_FRACT_TITLE, scroll(moleFractTable)) }));
    results.addTab("Concentrations", page(new Component[] {
      section(CONC_MASS_TITLE, scroll(concMassTable)), section(CONC_MOL_TITLE, scroll(concMolTable)) }));
    buildConstraints(constraints,GridBagConstraints.NORTH,GridBagConstraints.BOTH,1,0,1,inputs.length,
		     0,0,insets,50,100);
    gridBag.setConstraints(results,constraints);
    add(results);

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
    update();
  } // void showModel()

  /**
   * Brings the zone and the results up to date with the data.
   */
  private void update()
  {
    zoneLabel.setText(data.vadose ? VADOSE : SATURATED);
    repaintAll();
  } // void update()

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

  void printPreview()
  {
  }

  void print()
  {
  }

  void closePreview()
  {
  }

  /**
   * A table of a FugacityTableModel: its column widths, and its header drawn by
   * HeaderToolTipRenderer.
   */
  private JTable table(FugacityTableModel model)
  {
    JTable table = new JTable(model);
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

  private static JScrollPane scroll(JTable table)
  {
    return new JScrollPane(table);
  }

  /**
   * A panel holding one component under a titled border.
   */
  private static JPanel section(String title, Component component)
  {
    JPanel panel = new JPanel(new BorderLayout());
    panel.setBackground(BG_COLOR);
    panel.setBorder(BorderFactory.createTitledBorder(title));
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
