/*
 * Stand-in for the vendor JDBC driver's type codes used by the project.
 */
package oracle.jdbc;

public class OracleTypes
{
  public static final int RAW    = java.sql.Types.VARBINARY;
  public static final int ARRAY  = java.sql.Types.ARRAY;
  public static final int CURSOR = -10;
}
