/*
 * Part of the vendor JDBC driver stand-in: rewrites the vendor SQL that H2 reads differently,
 * before it is handed to H2. The SQL of the project stays as written.
 * - Outer joins in the old notation, a.col = b.col(+): the table marked (+) is moved out of the
 *   comma-separated FROM list into a LEFT JOIN with those conditions, in every sub-query and
 *   UNION branch.
 * - SYSDATE - column is a number of days; a number bound as ? divides exactly.
 */
package oracle.jdbc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class OracleDialect
{
  private static final Pattern DATE_MINUS_DATE =
    Pattern.compile("(?i)\\bSYSDATE\\s*-\\s*([A-Za-z_][\\w$#]*(?:\\.[A-Za-z_][\\w$#]*)?)");
  private static final Pattern BIND_DIVIDED = Pattern.compile("\\?(\\s*/)");
  private static final Pattern OUTER_SIDE = Pattern.compile("([A-Za-z_][\\w$#]*)\\.[\\w$#]+\\s*\\(\\+\\)");

  static String translate(String sql)
  {
    sql = DATE_MINUS_DATE.matcher(sql).replaceAll("(DATEDIFF(SECOND, $1, SYSDATE) / 86400.0)");
    sql = BIND_DIVIDED.matcher(sql).replaceAll("CAST(? AS NUMBER)$1");
    return sql.contains("(+)") ? query(sql) : sql;
  }

  /** Rewrites the sub-queries inside parentheses first, then each UNION branch of this level. */
  private static String query(String sql)
  {
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < sql.length(); i++)
    {
      char c = sql.charAt(i);
      if (c == '\'')
      {
        int end = sql.indexOf('\'', i + 1);
        text.append(sql, i, end + 1);
        i = end;
      }
      else if (c == '(')
      {
        int end = closing(sql, i);
        text.append('(').append(query(sql.substring(i + 1, end))).append(')');
        i = end;
      }
      else
      {
        text.append(c);
      }
    }
    StringBuilder result = new StringBuilder();
    for (String branch : split(text.toString(), "\\bUNION\\b"))
    {
      result.append(result.length() > 0 ? " UNION " : "").append(select(branch));
    }
    return result.toString();
  }

  /** Rewrites the outer joins of one SELECT whose parentheses hold no outer join of its own. */
  private static String select(String sql)
  {
    int from = find(sql, "\\bFROM\\b", 0);
    int where = find(sql, "\\bWHERE\\b", from);
    if (from < 0 || where < 0 || !sql.substring(where).contains("(+)"))
    {
      return sql;
    }
    int end = find(sql, "\\b(GROUP|ORDER)\\s+BY\\b", where);
    end = end < 0 ? sql.length() : end;
    List<String> items = split(sql.substring(from + 4, where), ",");
    Map<String, List<String>> joins = new LinkedHashMap<String, List<String>>();
    List<String> conditions = new ArrayList<String>();
    for (String condition : split(sql.substring(where + 5, end), "\\bAND\\b"))
    {
      Matcher outer = OUTER_SIDE.matcher(condition);
      if (condition.contains("(+)") && outer.find())
      {
        String alias = outer.group(1).toUpperCase();
        if (!joins.containsKey(alias))
        {
          joins.put(alias, new ArrayList<String>());
        }
        joins.get(alias).add(condition.replace("(+)", ""));
      }
      else
      {
        conditions.add(condition);
      }
    }
    StringBuilder inner = new StringBuilder();
    StringBuilder outer = new StringBuilder();
    for (String item : items)
    {
      String[] words = item.trim().split("\\s+");
      List<String> on = joins.get(words[words.length - 1].toUpperCase());
      if (on == null)
      {
        inner.append(inner.length() > 0 ? " CROSS JOIN " : "").append(item.trim());
      }
      else
      {
        outer.append(" LEFT JOIN ").append(item.trim()).append(" ON ").append(String.join(" AND ", on));
      }
    }
    return sql.substring(0, from) + "FROM " + inner + outer
           + (conditions.isEmpty() ? " " : " WHERE " + String.join(" AND ", conditions) + " ")
           + sql.substring(end);
  }

  /** @return the index of the parenthesis that closes the one at open */
  private static int closing(String sql, int open)
  {
    int depth = 0;
    for (int i = open; i < sql.length(); i++)
    {
      char c = sql.charAt(i);
      if (c == '\'')
      {
        i = sql.indexOf('\'', i + 1);
      }
      else if (c == '(')
      {
        depth++;
      }
      else if (c == ')' && --depth == 0)
      {
        return i;
      }
    }
    throw new IllegalArgumentException("Unbalanced parentheses in " + sql);
  }

  /** @return where the pattern first matches outside parentheses and quotes, from start on, or -1 */
  private static int find(String sql, String regex, int start)
  {
    if (start < 0)
    {
      return -1;
    }
    Matcher m = Pattern.compile("(?i)" + regex).matcher(sql);
    int from = start;
    while (m.find(from))
    {
      if (topLevel(sql, m.start()))
      {
        return m.start();
      }
      from = m.start() + 1;
    }
    return -1;
  }

  /** Splits at the matches of the pattern outside parentheses and quotes. */
  private static List<String> split(String sql, String regex)
  {
    List<String> parts = new ArrayList<String>();
    int start = 0;
    Matcher m = Pattern.compile("(?i)" + regex).matcher(sql);
    while (m.find())
    {
      if (topLevel(sql, m.start()))
      {
        parts.add(sql.substring(start, m.start()));
        start = m.end();
      }
    }
    parts.add(sql.substring(start));
    return parts;
  }

  private static boolean topLevel(String sql, int index)
  {
    int depth = 0;
    boolean quoted = false;
    for (int i = 0; i < index; i++)
    {
      char c = sql.charAt(i);
      quoted = c == '\'' ? !quoted : quoted;
      depth += quoted ? 0 : c == '(' ? 1 : c == ')' ? -1 : 0;
    }
    return depth == 0 && !quoted;
  }
}
