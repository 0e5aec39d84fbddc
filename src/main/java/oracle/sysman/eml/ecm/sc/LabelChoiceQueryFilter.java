package oracle.sysman.eml.ecm.sc;

/**
 * A filter that offers the values a query returns as a choice: each row holds the value, its
 * display message id, the bundle of that id, a display name to fall back on and an extension
 * bundle.
 */
public class LabelChoiceQueryFilter extends Filter
{
  private final int m_valueColumn;
  private final boolean m_allChoice;
  private String m_topOperator;
  private boolean m_newColumn;

  /**
   * @param choiceQuery the query of the choices, run by the search framework (not in the project)
   * @param valueColumn the column of the query that holds the value
   * @param allChoice   whether the choice offers "all" as well
   */
  public LabelChoiceQueryFilter(String labelId, String choiceQuery, int valueColumn, boolean allChoice)
  {
    super(labelId);
    m_valueColumn = valueColumn;
    m_allChoice = allChoice;
  }

  /** Sets the operator shown above the choice. */
  public void setTopOperator(String topOperator)
  {
    // A null operator is left out of the kind.
    m_topOperator = topOperator;
  }

  /** Starts a new column of the advanced layout with this filter. */
  public void startNewColumn()
  {
    m_newColumn = true;
  }

  /**
   * For example, value column 2 with the all choice, operator AND and a new column gives
   * "choice(column 2, all, AND, new column)". With nothing set, column 2 gives "choice(column 2)".
   */
  protected String getKind()
  {
    return "choice(column " + m_valueColumn + (m_allChoice ? ", all" : "")
           + (m_topOperator != null ? ", " + m_topOperator : "") + (m_newColumn ? ", new column" : "") + ")";
  }
}
