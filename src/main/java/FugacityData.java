import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import org.jdom.Comment;
import org.jdom.DocType;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * Program name: FugacityData.java
 * <p> Purpose: Contains parameters for Fugacity model
 */
class FugacityData implements FugacityConstants
{
  private SAXBuilder saxBuilder;
  private Document jdomTree;
  /**
   * Recursion cursor: readFugacityData takes no argument and walks by reassigning this field.
   */
  private Object node = null;
  /**
   * The element being visited. The read* helpers read their attributes from it, so they are only
   * valid right after readFugacityData sets it.
   */
  private Element element = null;
  int numConstituent = 0;
  String modelDescr, studentName;
  /**
   * Set to all true by the constructor once parsing finishes.
   */
  boolean [] dataComplete = new boolean[NUM_CONTAMINANTS];
  boolean vadose = false;
	
  // These define soil properties
  float tSoil = (float) 0.0;
  float n, foc, theta, vc, rho;
  float mwNapl, vNaplVc, rhoNapl;
  String [] constituentName = new String[NUM_CONTAMINANTS];
  float [] mWt = new float[NUM_CONTAMINANTS];
  float [] s0 = new float[NUM_CONTAMINANTS];
  float [] koc = new float[NUM_CONTAMINANTS];
  float [] x0 = new float[NUM_CONTAMINANTS];
  float [] kH = new float[NUM_CONTAMINANTS];
	
  //------------------------------------------------------------------------
  // Constructor     FugacityData
  // Use:            Parses the validated model file (from a local file if
  //                 inputURL is null, otherwise from inputURL)
  //------------------------------------------------------------------------
  FugacityData(String inputFile, URL inputURL) throws JDOMException
  {
    // Validating parser: input that breaks its DTD fails with JDOMException.
    saxBuilder = new SAXBuilder( true );
    if (inputURL == null)
      {
	//Read from local file
	jdomTree = saxBuilder.build( new File(inputFile));
      }
    else
      {
	//Read from URL
	jdomTree = saxBuilder.build( inputURL );
      }
    // The cursor must point at the document before the walk starts.
    node = jdomTree;
    readFugacityData();
    // Marks every slot complete, whatever number of constituent elements was read.
    for (int i = 0; i < NUM_CONTAMINANTS; ++ i) dataComplete[i] = true;
  } // FugacityData()
	
  //-----------------------------
  // Function:   readFugacityData
  // Use:        Recursively visits all nodes of JDOM tree
  //             Stores data from input file
  //-----------------------------
  void readFugacityData()
  {
    String name;
    Iterator iter;
		
    if ( node == null ) // No more branches or leaf nodes
      return;
		
    if ( node instanceof Document )
      { // Handle document node
	// The document's content list is handled by the List branch below.
	node = ( ( Document ) node ).getContent();
	readFugacityData();
      }
    else if ( node instanceof Element )
      { // Handle element node
	element = ( Element ) node;
	name = element.getName();
	if ( MODEL_DESCR.equals( name ) )
	  readModelDescription();
	else if ( STUDENT_NAME.equals( name ) )
	  readStudentName();
	else if ( SOIL_PROPERTIES.equals( name ) )
	  readSoilData();
	else if ( NAPL_PROPERTIES.equals( name ) )
	  readNaplData();
	else if ( CONSTITUENT_PROPERTIES.equals( name ) )
	  readChemData();
			
	// Children are still walked after a known element is read, so nested elements are reached.
	node = element.getContent();
	readFugacityData();
      } // if (node instanceof Element)
      else if ( node instanceof List )
	{
	  // Iterate over elements of the List
	  iter = ( ( List ) node ).iterator();
	  // Nodes that are neither Document, Element nor List, such as text and comments, fall through
	  // and are ignored.
	  while ( iter.hasNext() )
	    {
	      node = iter.next();
	      readFugacityData();
	    } // while ( iter.hasNext() )
	} // if ( node instanceof List )
  } // void readFugacityData()
	
  //-----------------------------
  // Function:   readModelDescription
  // Use:        Stores data from input file
  //-----------------------------
  void readModelDescription(){
    modelDescr = element.getText();
  } // void readModelDescription()
	
  //-----------------------------
  // Function:   readStudentName
  // Use:        Stores data from input file
  //-----------------------------
  void readStudentName(){
    studentName = element.getText();
  } // void readStudentName()
	
  //-----------------------------
  // Function:   readSoilData
  // Use:        Stores soil data from input file
  //-----------------------------
  void readSoilData(){
    //Read soil properties 
    n = new Float( element.getAttributeValue(SOIL_POROSITY) ).floatValue();
    foc = new Float( element.getAttributeValue(SOIL_FOC) ).floatValue();
    theta = new Float( element.getAttributeValue(SOIL_WATER) ).floatValue();
    vc = new Float( element.getAttributeValue(SOIL_VOLUME) ).floatValue();
    rho = new Float( element.getAttributeValue(SOIL_BULK) ).floatValue();
    //set vadose to true if theta < 1
    if (theta < (float) 1.0)
      { //Vadose zone: data has temperature attribute
	tSoil = new Float( element.getAttributeValue(SOIL_TEMP) ).floatValue();
	vadose = true;
      }
    else 
      {
	tSoil = (float) 0.0;
	vadose = false;
      }
  } // void readSoilData()
	
  //-----------------------------
  // Function:   readNaplData
  // Use:        Stores napl data from input file
  //-----------------------------
  void readNaplData(){

    //Read Napl data
    mwNapl = new Float( element.getAttributeValue(NAPL_WEIGHT) ).floatValue();
    vNaplVc = new Float( element.getAttributeValue(NAPL_LOAD) ).floatValue();
    rhoNapl = new Float( element.getAttributeValue(NAPL_DENSITY) ).floatValue();
  } // void readNaplData()
	
  //-----------------------------
  // Function:   readChemData
  // Use:        Reads constituent properties from input file.
  //-----------------------------
  void readChemData(){
    //Stores chemical properties for a given constituent
    if ( numConstituent < NUM_CONTAMINANTS )
      {
	//Read properties
	constituentName[numConstituent] = element.getAttributeValue(CONSTITUENT_NAME);
	mWt[numConstituent] = new Float( element.getAttributeValue(CONSTITUENT_WEIGHT) ).floatValue();
	s0[numConstituent] = new Float( element.getAttributeValue(CONSTITUENT_SOLUBILITY) ).floatValue();
	koc[numConstituent] = new Float( element.getAttributeValue(CONSTITUENT_KOC) ).floatValue();
	x0[numConstituent] = new Float( element.getAttributeValue(CONSTITUENT_MOLEFRACT) ).floatValue();
	// Henry's constant is optional. When it is absent, the slot keeps its prior value (0 on a
	// fresh object).
	if (element.getAttribute(CONSTITUENT_HENRY) != null)
	  kH[numConstituent] = new Float( element.getAttributeValue(CONSTITUENT_HENRY) ).floatValue();
	numConstituent++;
      }
    else
      System.out.println("readChemData: NUM_CONTAMINANTS exceeded");
  } // void readChemData()
	
  //-----------------------------
  // Function:   writeFugacityData
  // Use:        Writes model data to an XML file
  //-----------------------------
  void writeFugacityData(String outputFile)
    throws java.io.IOException
  {
    // Writes the same element and attribute layout that the reader expects. Temperature and
    // Henry's constant are written only for the vadose zone.
    Element fugacityHead, fugacityAttr, chemAttr, modelNode;
    Document doc;
    FileOutputStream out = null;

    //Create root and Document node
    fugacityHead = new Element ( FUGACITY_ROOT );
    // The DOCTYPE names fugacity.dtd, so the validating reader can re-read the file.
    doc = new Document ( fugacityHead, new DocType( FUGACITY_ROOT, "fugacity.dtd") );
		
    //Model description
    modelNode = new Element( MODEL_DESCR );
    modelNode.addContent( modelDescr );
    fugacityHead.addContent ( modelNode );
		
    //Student name
    modelNode = new Element( STUDENT_NAME );
    modelNode.addContent( studentName );
    fugacityHead.addContent ( modelNode );
		
    //Soil properties
    fugacityHead.addContent( new Comment(" Soil Properties ") );
    fugacityAttr = new Element( SOIL_PROPERTIES );
    fugacityAttr.setAttribute( SOIL_POROSITY,  new Float(n).toString() );
    fugacityAttr.setAttribute( SOIL_FOC,  new Float(foc).toString() );
    fugacityAttr.setAttribute( SOIL_WATER,  new Float(theta).toString() );
    fugacityAttr.setAttribute( SOIL_VOLUME,  new Float(vc).toString() );
    fugacityAttr.setAttribute( SOIL_BULK,  new Float(rho).toString() );
    if (vadose)  
      fugacityAttr.setAttribute( SOIL_TEMP,  new Float(tSoil).toString() );
    fugacityHead.addContent ( fugacityAttr );
		
    fugacityHead.addContent( new Comment(" NAPL Properties ") );
    fugacityAttr = new Element( NAPL_PROPERTIES );
    fugacityAttr.setAttribute( NAPL_WEIGHT,  new Float(mwNapl).toString() );
    fugacityAttr.setAttribute( NAPL_LOAD,  new Float(vNaplVc).toString() );
    fugacityAttr.setAttribute( NAPL_DENSITY,  new Float(rhoNapl).toString() );
    fugacityHead.addContent ( fugacityAttr );
		
    fugacityHead.addContent( new Comment(" Constituent chemical properties ") );
    // Only the constituents actually read are written, not all NUM_CONTAMINANTS slots.
    for (int i = 0; i < numConstituent; i++)
      {
	chemAttr = new Element( CONSTITUENT_PROPERTIES );
	chemAttr.setAttribute( CONSTITUENT_NAME,  constituentName[i] );
	chemAttr.setAttribute( CONSTITUENT_WEIGHT,  new Float(mWt[i]).toString() );
	chemAttr.setAttribute( CONSTITUENT_SOLUBILITY,  new Float(s0[i]).toString() );
	chemAttr.setAttribute( CONSTITUENT_KOC,  new Float(koc[i]).toString() );
	chemAttr.setAttribute( CONSTITUENT_MOLEFRACT,  new Float(x0[i]).toString() );
	if (vadose) 
	  chemAttr.setAttribute( CONSTITUENT_HENRY,  new Float(kH[i]).toString() );
			
	fugacityHead.addContent ( chemAttr );
      }
    try
      {
	out = new FileOutputStream( outputFile );
      }
    catch ( FileNotFoundException e )
      {
	System.out.println( "Cannot open output file" );
	throw e;
      }
    try
      {
	XMLOutputter outputter = new XMLOutputter();
	outputter.setNewlines( true );
	outputter.setIndent( true );
	outputter.output( doc, out );
      }
    catch ( IOException ioException )
      {
	System.out.println( "Error occurred while writing output file" );
	throw ioException;
      }
    finally
      {
	// out is non-null here only because a failed open throws before reaching this point.
	out.close();
      }
  } // void writeFugacityData()
}
