/*
 * Stand-in for the vendor JDBC driver's collection type descriptor: the stand-in knows one
 * collection type, VARCHAR2_TABLE, bound as an SQL array.
 */
package oracle.sql;

import java.sql.Connection;

public class ArrayDescriptor
{
  public static ArrayDescriptor createDescriptor(String typeName, Connection conn)
  {
    return new ArrayDescriptor();
  }
}
