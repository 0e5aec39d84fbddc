/*
 * Stand-in for the vendor JDBC driver's callable statement interface: ref cursors and
 * VARCHAR2_TABLE collections, the members the project calls.
 */
package oracle.jdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.ARRAY;

public interface OracleCallableStatement extends CallableStatement
{
  ResultSet getCursor(int parameterIndex) throws SQLException;

  ARRAY getARRAY(int parameterIndex) throws SQLException;

  void setARRAY(int parameterIndex, ARRAY array) throws SQLException;
}
