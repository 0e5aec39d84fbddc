/*
 * Stand-in for the vendor JDBC driver's connection interface; a connection of the stand-in
 * OracleDriver implements it.
 */
package oracle.jdbc;

import java.sql.Connection;

public interface OracleConnection extends Connection
{
}
