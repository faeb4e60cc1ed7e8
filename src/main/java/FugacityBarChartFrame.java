/*
 * Builds and shows a window that puts a vertical bar chart of a caller-supplied dataset beside a
 * stack of header labels. All the work happens in the constructor: it reads the model description
 * and student name from the data object, has the chart factory create the chart, fixes the value
 * axis at 0 to 100, and lays everything out with one GridBagLayout. Each component's placement is
 * written into the single reused constraints object by the application's buildConstraints helper.
 * GridBagLayout.setConstraints then stores a copy, so each build-then-set pair must stay in that
 * order before the object is reused.
 */
import com.jrefinery.chart.CategoryPlot;
import com.jrefinery.chart.ChartFactory;
import com.jrefinery.chart.ChartPanel;
import com.jrefinery.chart.JFreeChart;
import com.jrefinery.data.CategoryDataset;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GradientPaint;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * This class is used to create a bar chart graphical representation
 * of the % of total for each contaminant.  This class uses the following
 * JFreeChart objects:
 *
 * JFreeChart
 * ChartPanel
 * ChartFactory
 * CategoryPlot
 * CategoryDataset
*/
public class FugacityBarChartFrame extends JFrame implements FugacityConstants
{
    private JLabel titleLabel;
    private JLabel descrLabel;
    private JLabel studentLabel;
    private JPanel titlePanel;
    private JPanel descrPanel;
    private JPanel studentPanel;
    private JPanel emptyPanel;
    private JFreeChart barChart;
    private ChartPanel barChartPanel;
    private CategoryPlot barPlot;

    /**
     * Instance variable for GridBagLayout.
     */
    private GridBagLayout gridBag = new GridBagLayout();

    /**
     * Instance variable for GridBagConstraints.
     */
    private GridBagConstraints constraints = new GridBagConstraints();

    /**
     * Instance variable for Insets.
     */
    private Insets insets = new Insets(0,0,0,0);

    /**
     * Instance variable for outline border.
     */
    private Border borderOutline = BorderFactory.createLineBorder(HDR_BG_COLOR);

    /**
     * Instance variables for compounded borders.
     */
    private Border compoundBorder =
        BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),
                                           BorderFactory.createLoweredBevelBorder());
    /**
     * Wraps the header-coloured line around the raised-then-lowered bevel pair; it must be
     * declared after borderOutline and compoundBorder because field initialisers run in
     * declaration order.
     */
    private Border outlinedBorder =
        BorderFactory.createCompoundBorder(borderOutline, compoundBorder);

    /**
     * Constructor for FugacityBarChartFrame.
     */
    FugacityBarChartFrame(Fugacity fugacity,
                          FugacityData data,
                          CategoryDataset dataset)
    {
      super();

      // Closing the window disposes only this frame rather than exiting the program.
      super.setDefaultCloseOperation(DISPOSE_ON_CLOSE);

      getContentPane().setLayout(gridBag);
      this.setBackground(BG_COLOR);

      titleLabel = new JLabel("Equilibrium Partitioning Model");
      descrLabel = new JLabel("Model Description:  " + data.modelDescr);
      studentLabel = new JLabel("Student Name:       " + data.studentName);

      titlePanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
      descrPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      studentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

      titlePanel.setBackground(BG_COLOR);
      descrPanel.setBackground(BG_COLOR);
      studentPanel.setBackground(BG_COLOR);

      titlePanel.add(titleLabel);
      descrPanel.add(descrLabel);
      studentPanel.add(studentLabel);

      emptyPanel = new JPanel();
      emptyPanel.setBackground(BG_COLOR);

      // The arguments are the chart title, the category-axis label, an empty value-axis label, the
      // dataset, and true to show a legend.
      barChart = ChartFactory.createVerticalBarChart(
                        "% Mol Fraction",
                        "Constituents",
                        "",
                        dataset,
                        true);
      // The gradient runs vertically from white at y 0 to the gradient colour at y 1000.
      barChart.setBackgroundPaint(
          new GradientPaint(0,0,Color.white,0,1000,GRAD_COLOR));

      // The factory returns a general plot; the cast relies on a vertical bar chart having a
      // category plot.
      barPlot = (CategoryPlot)barChart.getPlot();
      // The fixed 0 to 100 range matches the percent title, so charts stay on one scale whatever
      // values the dataset holds.
      barPlot.getRangeAxis().setRange(0, 100);
      // Sets the gap between categories to 0.1 and leaves no gap between bars within a category.
      barPlot.setCategoryGapsPercent(0.1);
      barPlot.setItemGapsPercent(0.0);

      barChartPanel = new ChartPanel(barChart, false, false, false, false, true);
      barChartPanel.setBorder(outlinedBorder);

      // The four left-hand calls differ in the fifth argument, 0 to 3, one per stacked panel; the
      // chart's call uses 1 and 0 there, then 4 where the panels use 1.
      fugacity.buildConstraints(constraints,GridBagConstraints.CENTER,GridBagConstraints.BOTH,0,0,1,1,0,10,
                                insets,25,10);
      gridBag.setConstraints(titlePanel,constraints);

      fugacity.buildConstraints(constraints,GridBagConstraints.CENTER,GridBagConstraints.BOTH,0,1,1,1,0,10,
                                insets,25,10);
      gridBag.setConstraints(descrPanel,constraints);

      fugacity.buildConstraints(constraints,GridBagConstraints.CENTER,GridBagConstraints.BOTH,0,2,1,1,0,10,
                                insets,25,10);
      gridBag.setConstraints(studentPanel,constraints);

      // The empty panel uses 0 where the labels use 10, and 70 as its last value instead of 10.
      fugacity.buildConstraints(constraints,GridBagConstraints.CENTER,GridBagConstraints.BOTH,0,3,1,1,0,0,
                                insets,25,70);
      gridBag.setConstraints(emptyPanel,constraints);

      fugacity.buildConstraints(constraints,GridBagConstraints.CENTER,GridBagConstraints.BOTH,1,0,1,4,0,10,
                                insets,75,100);
      gridBag.setConstraints(barChartPanel,constraints);

      getContentPane().add(titlePanel);
      getContentPane().add(descrPanel);
      getContentPane().add(studentPanel);
      getContentPane().add(emptyPanel);
      getContentPane().add(barChartPanel);

      // Size and visibility are set last, after every component has been added, so the frame first
      // appears with its full contents.
      this.setSize(900, 700);
      this.setVisible(true);
    }

}
