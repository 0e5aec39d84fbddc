/*
 * Looks up the agent that monitors one target through a repository connection, asks that agent for
 * one metric column over an AWR period, and keeps the returned values as rows, optionally narrowed
 * to a set of key values. Call executeQuery first; numRows and getKeyName read the array it
 * stores, and close empties that array again.
 */
package oracle.sysman.emSDK.page.mtrx.override;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.eml.ecm.patch.repaccess.TargetsSql;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads the AWR rows of a metric of a target from the agent that monitors the target.
 */
public class AWRAgentQuery
{
  private final ServletContext m_context;
  private final HttpServletRequest m_request;
  private final String m_targetName;
  private final String m_targetType;
  /**
   * Empty until a query succeeds, so numRows is 0 before executeQuery and again after close.
   */
  private String[] m_keys = new String[0];

  public AWRAgentQuery(ServletContext sc, HttpServletRequest request, String targetName,
                       String targetType)
  {
    m_context = sc;
    m_request = request;
    m_targetName = targetName;
    m_targetType = targetType;
  }

  /**
   * Reads the values of the metric's column over the period.
   * @param keyFilter the key values to read, or null for all
   */
  public void executeQuery(String metricName, String metricColumn, String[] keyFilter, int awrPeriod)
    throws NoSuchTargetException, NoSuchMetricException, MetricGetException, CommException
  {
    String emdUrl;
    // The connection serves only the agent lookup and is closed in the finally block before the
    // remote call, so no repository connection is held while the agent answers.
    Connection conn = null;
    try
    {
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(m_context, ConnectionService.class.getName());
      conn = connSrv.getConnection(m_request);
      emdUrl = TargetsSql.locateEMD(conn, m_targetName, m_targetType);
    }
    catch (SQLException e)
    {
      throw new CommException("Could not locate the agent of " + m_targetName + ": " + e, e);
    }
    finally
    {
      JDBCUtil.close(conn);
    }
    if (emdUrl == null)
    {
      throw new NoSuchTargetException("No agent monitors " + m_targetType + " " + m_targetName);
    }
    String[] values = EMDClient.createRemoteEMDClient(emdUrl).getMetricColumn(
      m_targetType, m_targetName, metricName, metricColumn, awrPeriod);
    // Kept values stay in the agent's order, duplicates included: values {a, b, c} with the filter
    // {c, a} give {a, c}, and an empty filter keeps nothing.
    if (keyFilter != null)
    {
      List<String> kept = new ArrayList<String>();
      for (String value : values)
      {
        if (Arrays.asList(keyFilter).contains(value))
        {
          kept.add(value);
        }
      }
      values = kept.toArray(new String[kept.size()]);
    }
    // Reached only when the agent call returned, so an exception above leaves the rows of the
    // previous query in place.
    m_keys = values;
  }

  public int numRows()
  {
    return m_keys.length;
  }

  /** @return the key value of a row */
  public String getKeyName(int row)
  {
    // Rows count from 0; an index outside 0 to numRows()-1 throws ArrayIndexOutOfBoundsException.
    return m_keys[row];
  }

  public void close()
  {
    m_keys = new String[0];
  }
}
