package oracle.sysman.eml.ecm.sc;

/**
 * A filter of a search on one of its labels, shown in the simple and/or the advanced layout,
 * optionally with a Go button.
 */
public abstract class Filter
{
  private final String m_labelId;
  private boolean m_simpleLayout;
  private boolean m_advancedLayout;
  private boolean m_goButton;

  protected Filter(String labelId)
  {
    m_labelId = labelId;
  }

  public void addGoButtonToFilter()
  {
    m_goButton = true;
  }

  /**
   * The layout and Go setters only switch flags on; nothing here turns them off again.
   */
  public void setAddFilterToAdvancedLayout()
  {
    m_advancedLayout = true;
  }

  public void setAddFilterToSimpleLayout()
  {
    m_simpleLayout = true;
  }

  /** @return kind, label and layout, for example "choice LBL_TARGETTYPE advanced" */
  public String toString()
  {
    // Flags follow in the fixed order simple, advanced, go, so a filter in both layouts shows
    // "simple advanced".
    return getKind() + " " + m_labelId + (m_simpleLayout ? " simple" : "")
           + (m_advancedLayout ? " advanced" : "") + (m_goButton ? " go" : "");
  }

  protected abstract String getKind();
}
