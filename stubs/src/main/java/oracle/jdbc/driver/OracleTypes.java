/*
 * Stand-in for the older package of the vendor JDBC driver's type codes.
 */
package oracle.jdbc.driver;

public class OracleTypes extends oracle.jdbc.OracleTypes
{
}
