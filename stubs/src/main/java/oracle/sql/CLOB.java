/*
 * Stand-in for the vendor JDBC driver's character LOB, over a java.sql.Clob.
 */
package oracle.sql;

import java.io.Reader;
import java.sql.Clob;
import java.sql.SQLException;

public class CLOB
{
  private final Clob m_clob;

  public CLOB(Clob clob)
  {
    m_clob = clob;
  }

  public Reader getCharacterStream() throws SQLException
  {
    return m_clob.getCharacterStream();
  }

  public long length() throws SQLException
  {
    return m_clob.length();
  }
}
