/*
 * Part of the vendor JDBC driver stand-in: runs a call of a repository package,
 * {? = call PKG.FN(...)}, {call PKG.PROC(...)} or BEGIN PKG.PROC(...); END;, on H2, where the
 * packages are aliases onto Java methods of the stand-in. The alias is called with the IN
 * arguments only; the OUT values are the columns of the first row it returns, in the order of
 * their parameters. A single OUT parameter of type CURSOR is the whole result set.
 */
package oracle.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.sql.Array;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sql.ARRAY;
import oracle.sql.RAW;

class StandInCall implements InvocationHandler
{
  private static final Pattern CALL = Pattern.compile(
    "\\s*(?:\\{\\s*(\\?\\s*=\\s*)?call\\s+|begin\\s+)([\\w$#]+(?:\\s*\\.\\s*[\\w$#]+)*)\\s*(?:\\((.*)\\))?\\s*;?\\s*(?:\\}|end\\s*;)\\s*",
    Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

  private final Connection m_conn;
  private final String m_name;
  /** The argument texts; "?" marks a parameter. */
  private final List<String> m_arguments = new ArrayList<String>();
  private final boolean m_function;
  private final TreeMap<Integer, Object> m_inValues = new TreeMap<Integer, Object>();
  private final TreeMap<Integer, Integer> m_outTypes = new TreeMap<Integer, Integer>();
  private PreparedStatement m_stmt;
  private ResultSet m_result;
  private boolean m_wasNull;

  static boolean isCall(String sql)
  {
    return CALL.matcher(sql).matches();
  }

  static OracleCallableStatement create(Connection conn, String sql)
  {
    return (OracleCallableStatement) OracleDriver.wrap(OracleCallableStatement.class,
                                                       new StandInCall(conn, sql));
  }

  private StandInCall(Connection conn, String sql)
  {
    Matcher m = CALL.matcher(sql);
    m.matches();
    m_conn = conn;
    m_function = m.group(1) != null;
    m_name = m.group(2).replaceAll("\\s", "");
    if (m.group(3) != null && m.group(3).trim().length() > 0)
    {
      int depth = 0, start = 0;
      String args = m.group(3);
      for (int i = 0; i <= args.length(); i++)
      {
        char c = i < args.length() ? args.charAt(i) : ',';
        depth += c == '(' ? 1 : c == ')' ? -1 : 0;
        if (c == ',' && depth == 0)
        {
          m_arguments.add(args.substring(start, i).trim());
          start = i + 1;
        }
      }
    }
  }

  /**
   * The SQLException that a procedure raised with an application error code (20000-20999),
   * unwrapped from H2's "exception in function"; any other throwable as it is.
   */
  static Throwable applicationError(Throwable t)
  {
    for (Throwable c = t; c != null; c = c.getCause())
    {
      if (c instanceof SQLException && ((SQLException) c).getErrorCode() >= 20000
          && ((SQLException) c).getErrorCode() < 21000)
      {
        return c;
      }
    }
    return t;
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
  {
    String name = method.getName();
    if (name.equals("registerOutParameter"))
    {
      m_outTypes.put((Integer) args[0], (Integer) args[1]);
      return null;
    }
    if (name.equals("setNull"))
    {
      m_inValues.put((Integer) args[0], null);
      return null;
    }
    if (name.startsWith("set") && args != null && args.length >= 2 && args[0] instanceof Integer)
    {
      Object value = args[1];
      value = value instanceof ARRAY ? ((ARRAY) value).getArray()
            : value instanceof RAW ? ((RAW) value).getBytes() : value;
      m_inValues.put((Integer) args[0], value);
      return null;
    }
    if (name.startsWith("execute"))
    {
      execute();
      return name.equals("executeUpdate") ? Integer.valueOf(0)
           : name.equals("executeQuery") ? m_result : Boolean.valueOf(m_result != null);
    }
    if (name.equals("close"))
    {
      if (m_stmt != null)
      {
        m_stmt.close();
      }
      return null;
    }
    if (name.equals("isClosed"))
    {
      return Boolean.valueOf(m_stmt != null && m_stmt.isClosed());
    }
    if (name.equals("wasNull"))
    {
      return Boolean.valueOf(m_wasNull);
    }
    if (name.equals("getConnection"))
    {
      return OracleDriver.wrapConnection(m_conn);
    }
    if (name.startsWith("get") && args != null && args.length == 1 && args[0] instanceof Integer)
    {
      return outValue(name, (Integer) args[0]);
    }
    throw new SQLException("Not supported by the repository stand-in: " + method);
  }

  private void execute() throws Throwable
  {
    StringBuilder sql = new StringBuilder("CALL ").append(m_name).append('(');
    List<Object> values = new ArrayList<Object>();
    int index = m_function ? 2 : 1;
    String separator = "";
    for (String argument : m_arguments)
    {
      if (argument.equals("?"))
      {
        if (!m_outTypes.containsKey(index))
        {
          sql.append(separator).append('?');
          values.add(m_inValues.get(index));
          separator = ", ";
        }
        index++;
      }
      else
      {
        sql.append(separator).append(argument);
        separator = ", ";
      }
    }
    sql.append(')');
    try
    {
      m_stmt = m_conn.prepareStatement(sql.toString());
      for (int i = 0; i < values.size(); i++)
      {
        m_stmt.setObject(i + 1, values.get(i));
      }
      m_stmt.execute();
      m_result = m_stmt.getResultSet();
    }
    catch (SQLException e)
    {
      throw applicationError(e);
    }
    if (m_result != null && !(m_outTypes.size() == 1 && isCursor(m_outTypes.firstKey())))
    {
      m_result.next();
    }
  }

  private boolean isCursor(int parameterIndex)
  {
    return m_outTypes.get(parameterIndex) == OracleTypes.CURSOR;
  }

  private Object outValue(String getter, int parameterIndex) throws Throwable
  {
    if (isCursor(parameterIndex))
    {
      return OracleDriver.wrapResultSet(m_result);
    }
    int column = m_outTypes.headMap(parameterIndex).size() + 1;
    Object value = m_result.getObject(column);
    m_wasNull = value == null;
    if (getter.equals("getARRAY"))
    {
      return value == null ? null
           : new ARRAY(null, null, value instanceof Array ? ((Array) value).getArray() : value);
    }
    if (getter.equals("getString") && value instanceof byte[])
    {
      return toHex((byte[]) value);
    }
    return OracleDriver.invokeOn(m_result, ResultSet.class.getMethod(getter, int.class),
                                 new Object[] { Integer.valueOf(column) });
  }

  static String toHex(byte[] bytes)
  {
    return HexFormat.of().withUpperCase().formatHex(bytes);
  }
}
