/*
 * Stand-in for the vendor JDBC driver's RAW value: a byte array that the stand-in statements bind
 * as binary.
 */
package oracle.sql;

public class RAW
{
  private final byte[] m_bytes;

  public RAW(byte[] bytes)
  {
    m_bytes = bytes;
  }

  public byte[] getBytes()
  {
    return m_bytes;
  }
}
