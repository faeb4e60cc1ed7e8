/*
 * Checks that a model written by FugacityData.writeFugacityData reads back with the same values,
 * including two fields changed after reading. Also checks that writing into a directory that
 * doesn't exist throws IOException.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class FugacityDataTest
{
  @Test
  public void writtenModelReadsBack() throws Exception
  {
    // A null URL makes FugacityData read the local file from the build output.
    FugacityData data = new FugacityData("target/classes/Default.xml", null);
    data.studentName = "A. Student";
    data.kH[2] = 4.5f;
    Path dir = Files.createTempDirectory("fugacity");
    // The DTD is copied into the temporary directory so that the written file has fugacity.dtd
    // beside it when it is read back.
    Files.copy(new File("target/classes/fugacity.dtd").toPath(), dir.resolve("fugacity.dtd"));
    String file = dir.resolve("Written.xml").toString();
    data.writeFugacityData(file);

    FugacityData read = new FugacityData(file, null);
    assertEquals("Gasoline release in the vadose zone", read.modelDescr);
    assertEquals("A. Student", read.studentName);
    assertTrue(read.vadose);
    assertEquals(15f, read.tSoil, 0f);
    assertEquals(0.005f, read.foc, 0f);
    assertEquals(0.75f, read.rhoNapl, 0f);
    assertArrayEquals(data.constituentName, read.constituentName);
    assertArrayEquals(data.mWt, read.mWt, 0f);
    assertArrayEquals(data.x0, read.x0, 0f);
    // Only the third Henry constant was changed, so the first two must keep Default.xml's values.
    assertArrayEquals(new float[] {5.55f, 6.64f, 4.5f}, read.kH, 0f);
    // A file that can't be opened is the caller's to handle.
    assertThrows(IOException.class, () -> data.writeFugacityData(dir.resolve("none/Written.xml").toString()));
  }
}
