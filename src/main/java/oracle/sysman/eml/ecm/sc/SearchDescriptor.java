package oracle.sysman.eml.ecm.sc;

import java.util.ArrayList;
import java.util.List;

/**
 * What a search shows: its form, the bundle of its LBL_* labels, the inner query whose columns
 * are those labels, the columns it returns and its filters.
 */
public class SearchDescriptor
{
  private final String m_searchType;
  private final String m_searchVersion;
  private String m_formName;
  private String m_resourceBundleName;
  private String m_innerQuery;
  private final List<String[]> m_returnColumnIds = new ArrayList<String[]>();
  /**
   * setFilters replaces this list with the caller's own list, so later changes the caller makes to
   * it show here.
   */
  private List m_filters = new ArrayList();

  public SearchDescriptor(String searchType, String searchVersion)
  {
    m_searchType = searchType;
    m_searchVersion = searchVersion;
  }

  public void setFormName(String formName)
  {
    m_formName = formName;
  }

  public String getFormName()
  {
    return m_formName;
  }

  public void setResourceBundleName(String resourceBundleName)
  {
    m_resourceBundleName = resourceBundleName;
  }

  public String getResourceBundleName()
  {
    return m_resourceBundleName;
  }

  public void setInnerQuery(String innerQuery)
  {
    m_innerQuery = innerQuery;
  }

  public String getInnerQuery()
  {
    return m_innerQuery;
  }

  /** Adds a returned column, shown from the given label ids. */
  public void addReturnColumnIds(String[] ids)
  {
    // Each entry is one returned column. Its label ids keep the given order, and adding the same
    // array twice adds two columns.
    m_returnColumnIds.add(ids);
  }

  /**
   * This is the live list; changes to it change the descriptor.
   */
  public List<String[]> getReturnColumnIds()
  {
    return m_returnColumnIds;
  }

  public void setFilters(List filters)
  {
    m_filters = filters;
  }

  public List getFilters()
  {
    return m_filters;
  }
}
