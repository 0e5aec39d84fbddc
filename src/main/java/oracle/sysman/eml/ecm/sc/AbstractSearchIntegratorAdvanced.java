package oracle.sysman.eml.ecm.sc;

import java.sql.Connection;

/**
 * A search of the configuration management search framework: its type and version, and the
 * descriptor of the search it offers.
 */
public abstract class AbstractSearchIntegratorAdvanced
{
  protected String m_searchType;
  protected String m_searchVersion;

  /**
   * Builds the descriptor for the given search type and version, and may use the connection for
   * repository lookups.
   */
  public abstract SearchDescriptor createSearchDescriptor(String searchType, String searchVersion,
                                                          Connection connection);
}
