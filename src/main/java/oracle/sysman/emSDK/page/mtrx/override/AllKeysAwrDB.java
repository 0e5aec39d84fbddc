package oracle.sysman.emSDK.page.mtrx.override;

import java.util.HashSet;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.page.mtrx.AllKeysBaseDB;
import oracle.sysman.emSDK.page.mtrx.GetDataException;

import org.apache.log4j.Category;

/**
 * Data Source Manager to access data directly from an AWR Key metric
 */
public class AllKeysAwrDB extends AllKeysBaseDB
{
  /**
   * Data source that reads all key values of one AWR metric column for a single target.
   */
  private final static Category m_log = Category.getInstance(AllKeysAwrDB.class);

  AWRAgentQuery m_agent;
  String m_targetName;
  String m_metricName;
  String m_metricColumn;
  int m_timePeriod;
  AllKeysAwrDB.CompKeyData m_keyData;

  /**
   * Initialize the AllKeysAwrDB with necessary info to retrieve data.
   *
   * @param sc Servlet Context
   * @param request HTTP Request
   * @param targetNames array of target names; only the first is used
   * @param targetType Target type
   * @param metricName name of AWR metric to produce all values
   * @param metricColumn metric column name
   * @param searchName Unused
   * @param searchTargetName Unused
   */
  public void init(ServletContext sc, HttpServletRequest request, String[] targetNames, String targetType,
                   String metricName, String metricColumn, String[] searchName, String searchTargetName)
  {
    // Only the first target is used; an empty array throws ArrayIndexOutOfBoundsException.
    m_targetName = targetNames[0];
    m_agent = new AWRAgentQuery(sc, request, m_targetName, targetType);
    // A constructor result is never null, so this branch cannot run.
    if ( m_agent == null )
      m_log.error("Failed creating connection to Agent for AWR data:"+ m_targetName+" : "+metricName+" : "+metricColumn);
    m_metricName = metricName;
    m_metricColumn = metricColumn;
    // A fixed bean period of 8 is converted to an AWR period when the query runs.
    m_timePeriod = 8;
  }

  public boolean populate() throws GetDataException
  {
    if( m_log.isDebugEnabled() )
      m_log.debug("Populating databean from AWR");
    try
    {
      // Each agent failure is recorded through setException and rethrown as GetDataException, so
      // callers see one exception type.
      m_agent.executeQuery(m_metricName, m_metricColumn, null, DatabeanUtil.BeanPeriodToAwrPeriod(m_timePeriod));
      return true;
    }
    catch(NoSuchTargetException ex)
    {
      setException(ex);
      throw new GetDataException(ex);
    }
    catch(NoSuchMetricException ex)
    {
      setException(ex);
      throw new GetDataException(ex);
    }
    catch(MetricGetException ex)
    {
      setException(ex);
      throw new GetDataException(ex);
    }
    catch(CommException ex)
    {
      setException(ex);
      throw new GetDataException(ex);
    }
  }

  public void close()
  {
    m_agent.close();
  }

  public AllKeysBaseDB.CompKeyData getCompKeyData()
  {
    // Each call builds a new iterator starting before the first row with an empty seen-key set.
    m_keyData = new CompKeyData(this);
    return m_keyData;
  }

  public class CompKeyData extends AllKeysBaseDB.CompKeyData
  {
    AllKeysAwrDB m_parent;
    int m_rowPos;
    String m_nextKey;
    HashSet m_keySet;

    public CompKeyData(AllKeysAwrDB parent)
    {
      super();
      m_parent = parent;
      // The row position starts at -1 so the first next() moves it to row 0.
      m_rowPos = -1;
      m_keySet = new HashSet();
    }

    /**
     * Returns each distinct key once in row order; for rows keyed A, B, A, C it yields A, B, C.
     */
    public boolean next()
    {
      boolean more;
      // skip rows whose key has already been returned
      do
      {
        m_rowPos++;
        more = m_rowPos < m_agent.numRows();
        if( !more )
          break;
        m_nextKey = m_agent.getKeyName(m_rowPos);
      } while(m_keySet.contains(m_nextKey));

      if( more )
        m_keySet.add(m_nextKey);
      return more;
    }

    public String getKeyValue() { return m_nextKey; }

    public String getTargetName() { return m_parent.m_targetName; }

    /**
     * AWR keys have no composite parts, so this is always null.
     */
    public String[] getCompKey() { return null; }

    public void close() { }
  }
}
