/*
 * Holds the state for the compare wizard step that picks the first configuration, kept across
 * requests. Callers first set the two table data sources, the SQL statement and the bind settings.
 * updateResultsTable then uses the search type to decide which data source reruns that SQL for the
 * given page. Messages come from a resource bundle loaded lazily for the stored locale.
 */
package oracle.sysman.eml.ecm.config.compareWizard;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.sc.SearchBean;
import oracle.sysman.resources.eml.ecm.track.CompareConfigWizMsg;

public class FirstConfigBean
{

  /**
   * Backs the table used when the search type is "latest".
   */
  private LatestConfigResultUI m_latestConfigUIDataSource = null;

  /**
   * Backs the table used when the search type is "saved", and also the single-GUID lookup.
   */
  private SavedConfigResultUI m_savedConfigUIDataSource = null;

  private PageInfo m_pageInfo = null;
  private String m_servletContextPath = null;
  private String m_nameDetail = null;

  /**
   * Read only the first time a message is fetched, because the bundle is cached after that.
   */
  private Locale m_locale = Locale.getDefault();
  private ResourceBundle m_bundle = null;
  private int m_selectedIndex = 0;

  private String m_searchType = null;
  protected String m_sqlStatement = null;

  protected SearchBean m_searchBean = null;

  protected String m_searchBeanId = null;

  /**
   * The flag, the type array and the value array are passed unchanged to updateResults, so they
   * must agree with the ? markers in m_sqlStatement.
   */
  private boolean m_queryHasBindVars = false;

  //query bind variable types
  private int[] m_queryBindVarTypes = null;

  private Object[] m_queryBindValues = null ;

  /**
   * "latest" is the default, so updateResultsTable and getUiDataSource use the latest-config
   * source until setSearchType is called.
   */
  public FirstConfigBean()
  {
    m_selectedIndex = 0;
    m_searchType = "latest";
  }

  /**
   * A search type that is neither "latest" nor "saved" refreshes nothing, and a null search type
   * throws NullPointerException. The matching data source must already be set, or the cast target
   * is null.
   */
  public void updateResultsTable(PageInfo pageInfo)
  {
      if (m_searchType.equals("latest"))
      {
          LatestConfigResult tableData = (LatestConfigResult)m_latestConfigUIDataSource.getTwoDDataSource();
          tableData.updateResults(pageInfo, getSqlStatement(), m_queryHasBindVars, m_queryBindVarTypes,
                                  m_queryBindValues);
      }
      else if (m_searchType.equals("saved"))
      {
          SavedConfigResult tableData = (SavedConfigResult)m_savedConfigUIDataSource.getTwoDDataSource();
          tableData.updateResults(pageInfo, getSqlStatement(), m_queryHasBindVars, m_queryBindVarTypes,
                                  m_queryBindValues);

      }
  }

  /**
   * With a GUID, it always uses the saved data source, whatever the search type. The stored bind
   * settings are ignored, and the GUID becomes the only bind value.
   */
  public void updateResultsTable(PageInfo pageInfo,String configGuid)
  {
      if(configGuid==null)
          updateResultsTable(pageInfo);
      else
      {
          SavedConfigResult tableData = (SavedConfigResult)m_savedConfigUIDataSource.getTwoDDataSource();
          // bind type of the config GUID
          int bVarTypes[]= {1};
          Object bindVals[]= {configGuid};
          tableData.updateResults(pageInfo, CompareWizUtils.getSavedConfigQueryWithSnapGuidBind(getSqlStatement()),
                                  true,bVarTypes,bindVals);

      }
 }

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public Locale getLocale()
  {
    return this.m_locale;
  }

  public void setLocale(Locale locale)
  {
    this.m_locale = locale;
  }

  public String getString(String msgID)
  {
    return getBundle().getString(msgID);
  }

  /**
   * Built once; a later setLocale does not reload the bundle.
   */
  private ResourceBundle getBundle()
  {
    if (m_bundle == null)
    {
      m_bundle = ResourceBundle.getBundle(CompareConfigWizMsg.class.getName(), getLocale());
    }

    return m_bundle;
  }

  //choose latest or saved datasource depending on the search type
  public SimpleTableUIDataSource getUiDataSource()
  {
      // "saved".equals tolerates a null search type. Any value other than "saved" gets the latest
      // source, unlike updateResultsTable, which refreshes nothing for unknown values.
      if("saved".equals(m_searchType))
          return getSavedConfigUIDataSource();
      else
          return getLatestConfigUIDataSource();
  }

  public LatestConfigResultUI getLatestConfigResultUI()
  {
    return getLatestConfigUIDataSource();
  }

  public LatestConfigResultUI getLatestConfigUIDataSource()
  {
      return m_latestConfigUIDataSource;
  }

  public void setLatestConfigUIDataSource(LatestConfigResultUI latestConfigUIDataSource)
  {
     this.m_latestConfigUIDataSource = latestConfigUIDataSource;
  }

  public SavedConfigResultUI getSavedConfigResultUI()
  {
    return getSavedConfigUIDataSource();
  }

  public SavedConfigResultUI getSavedConfigUIDataSource()
  {
      return m_savedConfigUIDataSource;
  }

  public void setSavedConfigUIDataSource(SavedConfigResultUI savedConfigUIDataSource)
  {
    this.m_savedConfigUIDataSource = savedConfigUIDataSource;
  }

  /**
   * Adds a slash only when needed: with context path "/em", both "x.jsp" and "/x.jsp" give
   * "/em/x.jsp". The context path must be set first, since new StringBuffer(null) throws
   * NullPointerException.
   */
  public String getServletContextPath(String filename)
  {
    StringBuffer strBuf = new StringBuffer(m_servletContextPath);
    if (!filename.startsWith("/"))
      strBuf.append("/");

    strBuf.append(filename);
    return strBuf.toString();
  }

  public void setServletContextPath(String servletContextPath)
  {
    this.m_servletContextPath = servletContextPath;
  }

  public void setSearchType(String searchType)
  {
    this.m_searchType = searchType;
  }

  public String getSearchType()
  {
    return m_searchType;
  }

  public void setSqlStatement(String sqlStatement)
  {
    this.m_sqlStatement = sqlStatement;
  }

  public String getSqlStatement()
  {
    return m_sqlStatement;
  }

  public void setSelectedIndex(int selectedIndex)
  {

    this.m_selectedIndex = selectedIndex;
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public void setSearchBean (SearchBean sb)
  {
    this.m_searchBean = sb;
    // The id is captured when the bean is set, so it remains stored even if the search bean's id
    // changes afterwards. A null argument throws NullPointerException.
    this.m_searchBeanId = sb.getId();
  }

  public SearchBean getSearchBean ()
  {
    return m_searchBean;
  }

  public String getSearchBeanId ()
  {
    return this.m_searchBeanId;
  }

  public void setQueryHasBindVars (boolean hasBindVars)
  {
    m_queryHasBindVars = hasBindVars;
  }

  public boolean getQueryHasBindVars ()
  {
    return m_queryHasBindVars;
  }

  public void setQueryBindVarTypes (int[] bindVarTypes)
  {
    m_queryBindVarTypes = bindVarTypes;
  }

  public int[] getQueryBindVarTypes ()
  {
    return m_queryBindVarTypes;
  }

  public void setQueryBindValues (Object[] bindValues)
  {
    m_queryBindValues = bindValues;
  }

  public Object[] getQueryBindValues ()
  {
    return m_queryBindValues;
  }
}
