/*
 * Stand-in for the vendor JDBC driver's collection value (VARCHAR2_TABLE): holds its elements.
 */
package oracle.sql;

import java.sql.Connection;

public class ARRAY
{
  private final Object[] m_elements;

  public ARRAY(ArrayDescriptor descriptor, Connection conn, Object elements)
  {
    m_elements = (Object[]) elements;
  }

  public Object getArray()
  {
    return m_elements;
  }
}
