package oracle.sysman.eml.ecm.sc;

/**
 * The search region of a page, known by its id.
 */
public class SearchBean
{
  private final String m_id;

  /**
   * The id is kept as given; null is not rejected.
   */
  public SearchBean(String id)
  {
    m_id = id;
  }

  public String getId()
  {
    return m_id;
  }
}
