package oracle.sysman.emSDK.util.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

/*
 * A ReaderInputStream wraps a <code>java.io.Reader</code>
 *  to inherits a <code>java.io.InputStream</code>.  </p>
 */

public class ReaderInputStream extends InputStream
{
  /**
   * Used whenever no encoding, or a null one, is passed to the constructor; every chunk of chars
   * is turned into bytes with it.
   */
  public static final String  DEFAULT_READER_ENCODING = "UTF-8";
  
  // if another encoding is needed, it can be set intead of UTF-8
  private String              m_encoding              = DEFAULT_READER_ENCODING;

  /**
   * Set to null by close(); every public method except mark() and markSupported() checks this to
   * report "Stream Closed".
   */
  private Reader              m_inputReader;
  /**
   * Bytes of the last chunk of chars not yet handed out. Null means nothing is buffered;
   * advanceBeginPos() nulls it once it is fully consumed.
   */
  private byte[]              m_byteBuffer;
  /**
   * Index of the next unread byte in m_byteBuffer; only meaningful while the buffer is non-null.
   */
  private int                 m_beginPos              = -1;


  /**
   *  Constructs a ReaderInputStream.
   * @param reader The Reader to be wrapped as a InputStream.
   */
  public ReaderInputStream(Reader reader)
  {
    m_inputReader = reader;
  }

  /**
   * Cosntructs a ReaderInputStream.
   * @param reader The wrapped Reader. 
   * @param encoding The encoding of the wrapped Reader
   */
  public ReaderInputStream(Reader reader, String encoding)
  {
    this(reader);
    if (null != encoding)
    {
      m_encoding = encoding;
    }
  }

  /* (non-Javadoc)
   * @see java.io.InputStream#read()
   */
  public synchronized int read() throws IOException
  {
    if (null == m_inputReader)
    {
      throw new IOException("Stream Closed");
    }

    int result;
    // The buffer is empty, so delegate to the bulk read, which refills it from the reader.
    if (null == m_byteBuffer || m_beginPos >= m_byteBuffer.length)
    {
      byte buf[] = new byte[1];
      if (read(buf, 0, 1) <= 0)
      {
        return -1;
      }
      result = buf[0];
    }
    else
    {
      result = m_byteBuffer[m_beginPos];
      advanceBeginPos(1);
    }

    if (result < 0)
    {
      // Bytes are signed in Java; this maps them to 0..255 so that -1 stays reserved for end of
      // stream. For example, byte -61 becomes 195.
      result += 256;
    }

    return result;

  }

  /* (non-Javadoc)
   * @see java.io.InputStream#read(byte[], int, int)
   */
  public synchronized int read(byte b[], int off, int len) throws IOException
  {
    if (m_inputReader == null)
    {
      throw new IOException("Stream Closed");
    }

    // read until there is something buffered not empty, or there's nothing more to read.
    int copySize = 0;
    // A reader may return 0 chars without reaching end of stream, so loop until a chunk arrives or
    // -1 is seen.
    while (m_byteBuffer == null)
    {
      // Reads up to len chars, at least one. One char may encode to several bytes, so the buffer
      // can hold more bytes than len; the surplus stays for later calls.
      char buf[] = new char[Math.max(len, 1) + 1];
      int n = m_inputReader.read(buf, 0, buf.length - 1);
      if (n == -1)
      {
        // Returns -1 even when len is 0, if the reader is exhausted.
        return -1;
      }

      if (n > 0)
      {
        // Each chunk is encoded independently, so a chunk that ends in the first half of a
        // surrogate pair takes the second half too, to encode the pair as one character.
        if (Character.isHighSurrogate(buf[n - 1]) && m_inputReader.read(buf, n, 1) == 1)
        {
          n++;
        }
        m_byteBuffer = new String(buf, 0, n).getBytes(m_encoding);
        m_beginPos = 0;
      }
    }

    // Returns at most the bytes left in the current chunk, even if that is fewer than len; callers
    // must loop for more.
    copySize = Math.min(len, m_byteBuffer.length - m_beginPos);
    System.arraycopy(m_byteBuffer, m_beginPos, b, off, copySize);
    advanceBeginPos(copySize);

    return copySize;
  }

  /* (non-Javadoc)
   * @see java.io.InputStream#mark(int)
   */
  public synchronized void mark(int readAheadLimit)
  {
    try
    {
      // Marks the reader's char position, not a byte position in this stream.
      m_inputReader.mark(readAheadLimit);
    }
    catch (IOException ioe)
    {
      // mark() cannot throw IOException under the InputStream signature, so the failure is
      // rethrown unchecked with only its message.
      throw new RuntimeException(ioe.getMessage());
    }
  }

  /* (non-Javadoc)
   * @see java.io.InputStream#available()
   */
  public synchronized int available() throws IOException
  {
    if (m_inputReader == null)
    {
      throw new IOException("Stream Closed");
    }

    if (null != m_byteBuffer)
    {
      // Counts only the bytes already encoded in the buffer.
      return m_byteBuffer.length - m_beginPos;
    }
    else if (m_inputReader.ready())
    {
      // A ready reader guarantees at least one char, so at least one byte.
      return 1;
    }
    else
    {
      return 0;
    }
  }

  /* (non-Javadoc)
   * @see java.io.InputStream#markSupported()
   */
  public boolean markSupported()
  {
    return false; // method mark is not correctly supported.
  }

  /* (non-Javadoc)
   * @see java.io.InputStream#reset()
   */
  public synchronized void reset() throws IOException
  {
    if (null == m_inputReader)
    {
      throw new IOException("Stream Closed");
    }

    // Bytes buffered after the mark are dropped so the next read re-encodes from the reader's
    // reset position.
    m_byteBuffer = null;

    m_inputReader.reset();
  }

  /* (non-Javadoc)
   * @see java.io.InputStream#close()
   */
  public synchronized void close() throws IOException
  {

    if (null != m_inputReader)
    {
      // The reader is closed before the fields are cleared; if close() throws, this stream stays
      // open.
      m_inputReader.close();
      m_byteBuffer = null;
      m_inputReader = null;
      m_beginPos = -1;
    }

  }

  /**
   * Moves the read position forward and releases the buffer once every byte has been consumed.
   */
  private void advanceBeginPos(int len)
  {
    m_beginPos += len;
    if (m_beginPos >= m_byteBuffer.length)
    {
      m_byteBuffer = null;
    }
  }

}
