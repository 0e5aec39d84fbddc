/*
 * Stand-in for the vendor JDBC driver's result set interface: the LOB getters the project calls.
 */
package oracle.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.BLOB;
import oracle.sql.CLOB;

public interface OracleResultSet extends ResultSet
{
  CLOB getCLOB(int column) throws SQLException;

  BLOB getBLOB(int column) throws SQLException;
}
