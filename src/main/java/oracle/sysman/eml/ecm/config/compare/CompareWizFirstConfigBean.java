package oracle.sysman.eml.ecm.config.compare;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.config.compareWizard.CompareWizUtils;
import oracle.sysman.eml.ecm.config.compareWizard.LatestConfigResult;
import oracle.sysman.eml.ecm.config.compareWizard.LatestConfigResultUI;
import oracle.sysman.eml.ecm.config.compareWizard.SavedConfigResult;
import oracle.sysman.eml.ecm.config.compareWizard.SavedConfigResultUI;
import oracle.sysman.eml.ecm.sc.SearchBean;

import org.apache.log4j.Category;

/**
 * This class is a supporting class for the CompareFirstConfig step of the compare wizard.
 * It provides routines for populating the table component.
 */

public class CompareWizFirstConfigBean
{
	private LatestConfigResultUI m_latestConfigUIDataSource = null;
	private SavedConfigResultUI m_savedConfigUIDataSource = null;
	
	protected PageInfo m_pageInfo = null;
	
	private String m_servletContextPath = null;

	private Locale m_locale = Locale.getDefault();
	
	private ResourceBundle m_bundle = null;
	private int m_selectedIndex = 0;
	
	private String m_searchType = null;

	private String m_cancelUrl = null;

	private static Category s_log;
	static
	{
		s_log = Category.getInstance(CompareWizFirstConfigBean.class.getName());
	}
	
    // for paging and sorting
    protected String m_sqlStatement = null;  
    
    // for non paging/sorting with bind variables
    protected SearchBean m_searchBean = null;
    protected String m_searchBeanId = null;
    
    private boolean m_queryHasBindVars = false;
    private int[] m_queryBindVarTypes = null;
    private Object[] m_queryBindValues = null;
	
	public CompareWizFirstConfigBean() 
	{
		m_selectedIndex = 0;
		m_searchType = "latest";
	}
	
	/**
	 * Updates the results table
	 * @param pageInfo the current page info object for this server data-store
	 */
	public void updateResultsTable(PageInfo pageInfo)
	{
		// Any search type other than "latest" or "saved" leaves the table untouched. The check
		// fails with an exception if the search type was set to null.
		if (m_searchType.equals("latest"))
		{
			s_log.debug("list current configurations query: " + getSqlStatement());
			LatestConfigResult tableData = (LatestConfigResult)m_latestConfigUIDataSource.getTwoDDataSource();

			// The stored bind flag, types and values travel with the SQL. They must describe the
			// placeholders of getSqlStatement(), or the query fails.
			tableData.updateResults(pageInfo, getSqlStatement(), 
					m_queryHasBindVars, m_queryBindVarTypes, m_queryBindValues);
		}
		else if (m_searchType.equals("saved"))
		{
			s_log.debug("list saved configurations query: " + getSqlStatement());
			SavedConfigResult tableData = (SavedConfigResult)m_savedConfigUIDataSource.getTwoDDataSource();

			tableData.updateResults(pageInfo, getSqlStatement(),
					m_queryHasBindVars, m_queryBindVarTypes, m_queryBindValues);
		}
	}

	/**
	 * Updates the results table, restricted to the given saved configuration when one is given
	 * @param pageInfo the current page info object for this server data-store
	 * @param configGuid the saved configuration GUID, or null for the normal search
	 */
	public void updateResultsTable(PageInfo pageInfo, String configGuid)
	{
		// A null configGuid runs the normal search with the stored binds. Otherwise the
		// saved-configuration query is rewritten to take one snapshot GUID bind.
		if (configGuid == null)
		{
			updateResultsTable(pageInfo);
		}
		else
		{
			SavedConfigResult tableData = (SavedConfigResult)m_savedConfigUIDataSource.getTwoDDataSource();
			
			// The stored bind settings are replaced here by a single bind of type 1 carrying
			// configGuid, to match the placeholder added by the rewritten query.
			int bVarTypes[] = { 1 };
			Object bindVals[] = { configGuid };
			
			tableData.updateResults(pageInfo, CompareWizUtils.getSavedConfigQueryWithSnapGuidBind(getSqlStatement()),
					true, bVarTypes, bindVals);
		}
	}

	/**
	 * Gets the <code>PageInfo</code> associated with this object
	 * @return the pageInfo object
	 */
	public PageInfo getPageInfo()
	{
		return m_pageInfo;
	}

	/**
	 * Sets the pageInfo object associated with this object
	 * @param pageInfo the pageInfo object
	 */
	public void setPageInfo(PageInfo pageInfo)
	{
		m_pageInfo = pageInfo;
	}

    /**
	 * Gets the <code>Locale</code> associated with this object
	 * @return the Locale object
	 */
	public Locale getLocale()
	{
		return m_locale;
	}

	/**
	 * Sets the Locale object associated with this object
	 * @param locale the Locale object
	 */
	public void setLocale(Locale locale)
	{
		m_locale = locale;
	}

	/**
	 * Gets the UI data source object associated with this object depending on which type of
	 * data source is currently active in the search choice.
	 * @return the UI data source object
	 */
	public SimpleTableUIDataSource getUiDataSource()
	{
		// Any value other than "saved", including null, selects the latest-configuration data
		// source.
		if ("saved".equals(getSearchType()))
			return getSavedConfigUIDataSource();
			
		// Just return the default, which is Latest
		return getLatestConfigUIDataSource();
	}

	/**
	 * Gets the results table UI object associated with this object
	 * @return the UI object
	 */
	public LatestConfigResultUI getLatestConfigResultUI()
	{
		return getLatestConfigUIDataSource();
	}

	/**
	 * Gets the data source for the latest configuration table associated with this object
	 * @return the data source
	 */
	public LatestConfigResultUI getLatestConfigUIDataSource()
	{
		return m_latestConfigUIDataSource;
	}

	/**
	 * Sets the data source for the latest configuration table associated with this object
	 */
	public void setLatestConfigUIDataSource(LatestConfigResultUI latestConfigUIDataSource)
	{
		m_latestConfigUIDataSource = latestConfigUIDataSource;
	}
	
	/**
	 * Gets the results table UI object associated with this object
	 * @return the UI object
	 */
	public SavedConfigResultUI getSavedConfigResultUI()
	{
		return getSavedConfigUIDataSource();
	}

	/**
	 * Gets the data source for the saved configuration table associated with this object
	 * @return the data source
	 */
	public SavedConfigResultUI getSavedConfigUIDataSource()
	{
		return m_savedConfigUIDataSource;
	}

	/**
	 * Sets the data source for the saved configuration table associated with this object
	 */
	public void setSavedConfigUIDataSource(SavedConfigResultUI savedConfigUIDataSource)
	{
		m_savedConfigUIDataSource = savedConfigUIDataSource;
	}

	/**
	 * Builds a context-based URL for the specified page filename.  Also see
	 * setServletContextPath.  Example:<BR>
	 * <CODE>getServletContextPath("results.jsp");</CODE>
	 * @param filename the name of the file
	 * @return the complete URL for the specified file within the servlet context path
	 */
	public String getServletContextPath(String filename)
	{
		// This throws an exception if setServletContextPath has not been called, because
		// m_servletContextPath starts out null.
		StringBuffer strBuf = new StringBuffer(m_servletContextPath);
		
		// A separator is added only when the filename lacks a leading slash. For example, "/em"
		// with "results.jsp" gives "/em/results.jsp". A context path that already ends in "/"
		// still gets a double slash.
		if (!filename.startsWith("/")) strBuf.append("/");
		strBuf.append(filename);

		return strBuf.toString();
	}
	
	/**
	* Sets the servlet context path 
	* @param servletContextPath the servlet context path 
	*/
	public void setServletContextPath(String servletContextPath)
	{
		m_servletContextPath = servletContextPath;
	}

    /**
     * Allows the user to set the SQL statement to be used to retrieve data used to populate the table rows.
     * @param sqlStatement is the SQL statement to be used to populate the table
     */
    public void setSqlStatement(String sqlStatement)
    {
    	m_sqlStatement = sqlStatement;
    }

    /**
     * Gets the SQL statement used to retrieve data used to populate the table rows.
     */
    public String getSqlStatement()
    {
        return m_sqlStatement;
    }
	
    /**
	 * Allows the user to set the type (saved or latest) of configurations to be listed in the table component.
	 * @param searchType type of configuration
	 */
	public void setSearchType(String searchType)
	{
		m_searchType = searchType;
	}
		
    /**
     * Gets the search type (saved or latest) of configurations to be listed in the table component.
     * @return search type of configuration
     */
	public String getSearchType()
	{
		return m_searchType;
	}

	/**
	 * Allows the user to set the cancel URL to which the user will return if they cancel the compare wizard.
	 * @param cancelUrl URL to return to
	 */
	public void setCancelUrl(String cancelUrl)
	{
		// A null cancel URL is replaced with "/em/console/functions", so getCancelUrl returns null
		// only if this setter was never called.
		if (cancelUrl != null)
		{
			m_cancelUrl = cancelUrl;
		}
		else
		{
			m_cancelUrl = "/em/console/functions";
		}
	}

    /**
     * Gets the cancel URL to which the user will return if they cancel the compare wizard.
     * @return cancel URL
     */
	public String getCancelUrl()
	{
		return m_cancelUrl;
	}

	/**
	 * The stored index is never read by any method in this class.
	 */
	public void setSelectedIndex(int selectedIndex)
	{
		m_selectedIndex = selectedIndex;
	}
	
    /**
     * Sets the search bean to be used as the source of data for the UI table.
     * @param sb the SearchBean instance.
     */
	public void setSearchBean(SearchBean sb)
	{
		m_searchBean = sb;
		// The ID is copied when the bean is set, so getSearchBeanId does not follow later changes
		// to the bean. A null argument throws an exception here.
		m_searchBeanId = sb.getId();
	}
	
    /**
     * Gets the search bean ID to be used as the source of data for the UI table.
     * @return the search bean ID
     */
	public String getSearchBeanId()
	{
		return m_searchBeanId;
	}

	/**
	 * The flag, bind types and bind values are kept separately. Callers must set all three
	 * consistently, with one type per value.
	 */
	public void setQueryHasBindVars(boolean hasBindVars)
	{
		m_queryHasBindVars = hasBindVars;
	}

	public boolean getQueryHasBindVars()
	{
		return m_queryHasBindVars;
	}

	public void setQueryBindVarTypes(int[] bindVarTypes)
	{
		m_queryBindVarTypes = bindVarTypes;
	}

	public int[] getQueryBindVarTypes()
	{
		return m_queryBindVarTypes;
	}

	public void setQueryBindValues(Object[] bindValues)
	{
		m_queryBindValues = bindValues;
	}

	public Object[] getQueryBindValues()
	{
		return m_queryBindValues;
	}
}
