import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;

/**
 * Program name: FugacityAppletViewer.java
 * <p> Purpose: Does the browser's part for Fugacity_Applet: gives it a code base that holds
 * Default.xml and fugacity.dtd, starts it and shows it in a window
 */
public class FugacityAppletViewer implements AppletStub
{
  private URL codeBase;

  FugacityAppletViewer() throws MalformedURLException
  {
    codeBase = new URL(FugacityAppletViewer.class.getResource("Default.xml"), ".");
  }

  public boolean isActive() { return true; }

  public URL getDocumentBase() { return codeBase; }

  public URL getCodeBase() { return codeBase; }

  public String getParameter(String name) { return null; }

  public AppletContext getAppletContext() { return null; }

  public void appletResize(int width, int height) { }

  public static void main(String[] args) throws MalformedURLException
  {
    Fugacity_Applet applet = new Fugacity_Applet();
    applet.setStub(new FugacityAppletViewer());
    applet.init();
    applet.start();
    JFrame frame = new JFrame("Fugacity_Applet");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.getContentPane().add(applet);
    frame.setSize(1280, 860);
    frame.setVisible(true);
  }
} // class FugacityAppletViewer
