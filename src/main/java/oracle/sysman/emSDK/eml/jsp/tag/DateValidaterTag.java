package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.validate.ClientValidater;
import oracle.cabo.ui.validate.DateValidater;

/**
 * JSP tag to create and manipulate the DateValidater Bean
 **
 */
public class DateValidaterTag extends BaseValidaterTag
{

  String dateStyle;
  String timeStyle;
  String pattern;

  /**
   * Create a ClientValidater
   * @return ClientValidater
   */
  protected ClientValidater createValidater()
  {
    ClientValidater validater = null;
    
    if (pattern != null)
      validater = new DateValidater(pattern);
    // use the one argument constructor when no time style is given
    else if (timeStyle == null)
    {
      validater = new DateValidater(Integer.parseInt(dateStyle));
    }
    else
    {
      validater = new DateValidater(Integer.parseInt(timeStyle),
                                    Integer.parseInt(dateStyle));
    }

    return validater;
  }

  /**
   * Get the pattern
   * @return pattern String
   */
  public String getPattern()
  {
    return pattern;
  }

  /**
   * Set Pattern
   * @param newPattern The Pattern to be set.
   */
  public void setPattern(String newPattern)
  {
    pattern = newPattern;
  }

  /**
   * Get the dateStyle
   * @return dateStyle String
   */
  public String getDateStyle()
  {
    return dateStyle;
  }

  /**
   * Set DateStyle
   * @param newDateStyle The DateStyle to be set.
   */
  public void setDateStyle(String newDateStyle)
  {
    dateStyle = newDateStyle;
  }
  
  /**
   * Get the timeStyle
   * @return timeStyle String
   */
  public String getTimeStyle()
  {
    return timeStyle;
  }

  /**
   * Set TimeStyle
   * @param newTimeStyle The TimeStyle to be set.
   */
  public void setTimeStyle(String newTimeStyle)
  {
    timeStyle = newTimeStyle;
  }
}
