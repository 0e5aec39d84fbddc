package oracle.sysman.emdrep.notification;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of a notification e-mail: a subject and its items, in order.
 */
public class EmailContent
{
  private String m_subject;
  private List<ContentItem> m_items = new ArrayList<ContentItem>();

  public String getEmailSubject()
  {
    return m_subject;
  }

  public void setEmailSubject(String subject)
  {
    m_subject = subject;
  }

  public ContentItem[] getItems()
  {
    // Returns a new array on each call, so changes to it do not reach the items.
    return m_items.toArray(new ContentItem[m_items.size()]);
  }

  public void setItems(List<ContentItem> items)
  {
    // The list is kept, not copied, so the caller's later changes show through.
    m_items = items;
  }
}
