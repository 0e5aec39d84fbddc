/*
 * Parses a dotted version into int parts and orders versions part by part; equals and hashCode
 * agree with that order.
 */
package oracle.sysman.util.jdk;

/**
 * A dotted numeric version such as "10.2.0.1", compared part by part (1.10 is above 1.9; missing
 * parts count as 0).
 */
public class Version implements Comparable<Version>
{
  private final String m_text;
  private final int[] m_parts;

  public Version(String text)
  {
    m_text = text;
    // Only outer whitespace is trimmed. Each part must be a decimal int, or parseInt throws
    // NumberFormatException, also for an empty part such as in "1..2". A trailing dot, as in
    // "10.", is dropped by split.
    String[] parts = text.trim().split("\\.");
    m_parts = new int[parts.length];
    for (int i = 0; i < parts.length; i++)
    {
      m_parts[i] = Integer.parseInt(parts[i]);
    }
  }

  public int compareTo(Version other)
  {
    for (int i = 0; i < Math.max(m_parts.length, other.m_parts.length); i++)
    {
      int diff = Integer.compare(part(i), other.part(i));
      if (diff != 0)
      {
        return diff;
      }
    }
    return 0;
  }

  private int part(int i)
  {
    return i < m_parts.length ? m_parts[i] : 0;
  }

  public boolean equals(Object other)
  {
    return other instanceof Version && compareTo((Version) other) == 0;
  }

  public int hashCode()
  {
    int hash = 0;
    int last = m_parts.length;
    // Trailing zero parts are skipped, so versions equal under compareTo, such as 1.2 and 1.2.0,
    // get the same hash.
    while (last > 0 && m_parts[last - 1] == 0)
    {
      last--;
    }
    for (int i = 0; i < last; i++)
    {
      hash = 31 * hash + m_parts[i];
    }
    return hash;
  }

  public String toString()
  {
    return m_text;
  }
}
