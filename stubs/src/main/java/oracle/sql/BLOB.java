/*
 * Stand-in for the vendor JDBC driver's binary LOB, over a java.sql.Blob.
 */
package oracle.sql;

import java.io.InputStream;
import java.sql.Blob;
import java.sql.SQLException;

public class BLOB
{
  private final Blob m_blob;

  public BLOB(Blob blob)
  {
    m_blob = blob;
  }

  public InputStream getBinaryStream() throws SQLException
  {
    return m_blob.getBinaryStream();
  }

  public long length() throws SQLException
  {
    return m_blob.length();
  }
}
