/*
 * Checks that ReaderInputStream turns a Reader's characters into bytes, in UTF-8 when no encoding
 * or a null one is given and in the named encoding otherwise, and that reading after close throws
 * an IOException.
 */
package oracle.sysman.emSDK.util.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;

import org.junit.Test;

public class ReaderInputStreamTest
{
  /**
   * Holds characters that need more than one byte in UTF-8, so byte boundaries fall inside
   * characters.
   */
  private static final String TEXT = "Grüße, 東京 and more text \uD83D\uDE00";

  private static byte[] readAll(InputStream in, boolean bulk) throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // A three-byte buffer makes bulk reads stop in the middle of multi-byte characters.
    byte[] buf = new byte[3];
    int n;
    // bulk selects read(byte[], int, int) and writes the n bytes it returned; otherwise read()
    // returns one byte at a time, written as n itself.
    while ((n = bulk ? in.read(buf, 0, buf.length) : in.read()) != -1)
    {
      if (bulk)
      {
        out.write(buf, 0, n);
      }
      else
      {
        out.write(n);
      }
    }
    in.close();
    return out.toByteArray();
  }

  @Test(timeout = 10000)
  public void readsTheTextAsUtf8ByDefaultAndInTheGivenEncoding() throws Exception
  {
    // A zero-length read returns 0, not -1, as the InputStream contract requires.
    assertEquals(0, new ReaderInputStream(new StringReader(TEXT)).read(new byte[0]));
    assertArrayEquals(TEXT.getBytes("UTF-8"),
                      readAll(new ReaderInputStream(new StringReader(TEXT)), true));
    assertArrayEquals(TEXT.getBytes("UTF-8"),
                      readAll(new ReaderInputStream(new StringReader(TEXT), null), false));
    assertArrayEquals(TEXT.getBytes("UTF-16BE"),
                      readAll(new ReaderInputStream(new StringReader(TEXT), "UTF-16BE"), false));
  }

  @Test
  public void closedStreamRefusesToRead() throws Exception
  {
    InputStream in = new ReaderInputStream(new StringReader(TEXT));
    in.close();
    try
    {
      in.read();
    }
    catch (java.io.IOException e)
    {
      assertEquals("Stream Closed", e.getMessage());
      return;
    }
    // Reached only when read did not throw.
    throw new AssertionError("read after close");
  }
}
