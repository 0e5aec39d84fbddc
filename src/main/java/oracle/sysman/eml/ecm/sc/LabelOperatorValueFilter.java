package oracle.sysman.eml.ecm.sc;

/**
 * A filter of a label, an operator and a typed value; the value may be compared as NVARCHAR2.
 */
public class LabelOperatorValueFilter extends Filter
{
  private boolean m_onNvarchar2;

  public LabelOperatorValueFilter(String labelId)
  {
    super(labelId);
  }

  public void setOnNvarchar2(boolean onNvarchar2)
  {
    m_onNvarchar2 = onNvarchar2;
  }

  /**
   * Only the NVARCHAR2 flag shows in the kind; the default false gives "value".
   */
  protected String getKind()
  {
    return m_onNvarchar2 ? "value(nvarchar2)" : "value";
  }
}
