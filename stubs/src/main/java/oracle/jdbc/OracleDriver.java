/*
 * Stand-in for the vendor JDBC driver. It accepts jdbc:oracle:thin:@HOST:PORT:SID and the
 * (DESCRIPTION=...(HOST=..)(PORT=..)...(SID=..)) form and hands on to the H2 database of the
 * repository stand-in at jdbc:h2:tcp://HOST:PORT/SID;MODE=Oracle. Connections, statements and
 * result sets are wrapped so that they implement the vendor interfaces; calls of the repository's
 * packages are run by StandInCall.
 */
package oracle.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.RAW;

public class OracleDriver implements Driver
{
  private static final String PREFIX = "jdbc:oracle:thin:@";
  private static final List<Integer> BINARY =
    Arrays.asList(Types.BINARY, Types.VARBINARY, Types.LONGVARBINARY);
  private static final Pattern THIN = Pattern.compile("([^:()]+):(\\d+)[:/]([\\w$#]+)");

  static
  {
    try
    {
      DriverManager.registerDriver(new OracleDriver());
    }
    catch (SQLException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  public boolean acceptsURL(String url)
  {
    return url != null && url.startsWith(PREFIX);
  }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
    {
      return null;
    }
    return wrapConnection(org.h2.Driver.load().connect(toH2Url(url), info));
  }

  /** The H2 URL of the repository that a vendor URL names. */
  static String toH2Url(String url) throws SQLException
  {
    String target = url.substring(PREFIX.length()).trim();
    String host, port, sid;
    if (target.startsWith("("))
    {
      host = descriptorValue(target, "HOST");
      port = descriptorValue(target, "PORT");
      sid = descriptorValue(target, "SID");
      if (sid == null)
      {
        sid = descriptorValue(target, "SERVICE_NAME");
      }
    }
    else
    {
      Matcher m = THIN.matcher(target);
      if (!m.matches())
      {
        throw new SQLException("Invalid connection URL: " + url, "08001");
      }
      host = m.group(1);
      port = m.group(2);
      sid = m.group(3);
    }
    if (host == null || port == null || sid == null)
    {
      throw new SQLException("Invalid connect descriptor: " + target, "08001");
    }
    return "jdbc:h2:tcp://" + host + ":" + port + "/" + sid + ";MODE=Oracle";
  }

  private static String descriptorValue(String descriptor, String key)
  {
    Matcher m = Pattern.compile("\\(\\s*" + key + "\\s*=\\s*([^)\\s]+)\\s*\\)",
                                Pattern.CASE_INSENSITIVE).matcher(descriptor);
    return m.find() ? m.group(1) : null;
  }

  static OracleConnection wrapConnection(final Connection conn)
  {
    return (OracleConnection) wrap(OracleConnection.class, new InvocationHandler()
    {
      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
      {
        String name = method.getName();
        if (name.equals("prepareCall") && StandInCall.isCall((String) args[0]))
        {
          return StandInCall.create(conn, (String) args[0]);
        }
        if (name.equals("prepareCall") || name.equals("prepareStatement"))
        {
          args[0] = translate((String) args[0]);
          return wrapStatement(conn.prepareStatement((String) args[0]));
        }
        Object result = invokeOn(conn, method, args);
        return result instanceof Statement ? wrapStatement((Statement) result) : result;
      }
    });
  }

  /** Vendor SQL that H2 reads differently is rewritten (OracleDialect); other SQL passes unchanged. */
  static String translate(String sql)
  {
    return OracleDialect.translate(sql);
  }

  private static Statement wrapStatement(final Statement stmt)
  {
    return (Statement) wrap(OracleCallableStatement.class, new InvocationHandler()
    {
      private ParameterMetaData m_parameters;

      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
      {
        String name = method.getName();
        if (name.startsWith("execute") && args != null && args.length > 0
            && args[0] instanceof String)
        {
          args[0] = translate((String) args[0]);
        }
        if (name.equals("setObject") && args[1] instanceof RAW)
        {
          args[1] = ((RAW) args[1]).getBytes();
        }
        if (name.equals("setString") && args[1] != null && isBinary((Integer) args[0]))
        {
          // the vendor database reads a hex string bound to a RAW as the bytes it spells
          return invokeOn(stmt, PreparedStatement.class.getMethod("setBytes", int.class, byte[].class),
                          new Object[] { args[0], fromHex((String) args[1]) });
        }
        Object result = invokeOn(stmt, method, args);
        return result instanceof ResultSet ? wrapResultSet((ResultSet) result) : result;
      }

      private boolean isBinary(int parameterIndex) throws SQLException
      {
        if (m_parameters == null)
        {
          m_parameters = ((PreparedStatement) stmt).getParameterMetaData();
        }
        return BINARY.contains(m_parameters.getParameterType(parameterIndex));
      }
    });
  }

  static OracleResultSet wrapResultSet(final ResultSet rs)
  {
    return (OracleResultSet) wrap(OracleResultSet.class, new InvocationHandler()
    {
      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
      {
        if (method.getName().equals("getCLOB"))
        {
          Clob clob = rs.getClob((Integer) args[0]);
          return clob == null ? null : new CLOB(clob);
        }
        if (method.getName().equals("getBLOB"))
        {
          Blob blob = rs.getBlob((Integer) args[0]);
          return blob == null ? null : new BLOB(blob);
        }
        if (method.getName().equals("getString"))
        {
          int column = args[0] instanceof Integer ? (Integer) args[0] : rs.findColumn((String) args[0]);
          int type = rs.getMetaData().getColumnType(column);
          if (BINARY.contains(type))
          {
            // the vendor driver reads a RAW as a string in hex
            byte[] bytes = rs.getBytes(column);
            return bytes == null ? null : StandInCall.toHex(bytes);
          }
          if (type == Types.DECIMAL || type == Types.NUMERIC)
          {
            // and a NUMBER as its plain digits
            BigDecimal number = rs.getBigDecimal(column);
            return number == null ? null : number.stripTrailingZeros().toPlainString();
          }
        }
        return invokeOn(rs, method, args);
      }
    });
  }

  static byte[] fromHex(String hex)
  {
    byte[] bytes = new byte[hex.length() / 2];
    for (int i = 0; i < bytes.length; i++)
    {
      bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    }
    return bytes;
  }

  static Object wrap(Class<?> type, InvocationHandler handler)
  {
    return Proxy.newProxyInstance(OracleDriver.class.getClassLoader(), new Class<?>[] { type },
                                  handler);
  }

  /** Calls the method on the wrapped object, with an error code a procedure raised kept. */
  static Object invokeOn(Object target, Method method, Object[] args) throws Throwable
  {
    try
    {
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e)
    {
      throw StandInCall.applicationError(e.getCause());
    }
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion()
  {
    return 1;
  }

  public int getMinorVersion()
  {
    return 0;
  }

  public boolean jdbcCompliant()
  {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }
}
