package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.HideShowBean;

/**
 * A tag representation of a {@link oracle.cabo.ui.beans.layout.HideShowBean}.
 * @see oracle.cabo.ui.beans.layout.HideShowBean
 */
public class HideShowTag extends MutableUINodeTag
{
    String destination;
    String disclosed;
    String disclosedtext;
    String formname;
    String undisclosedtext;
    String formsubmitted;

    public String getDestination()
    {
        return destination;
    }

    public void setDestination(String newDestination)
    {
        destination = newDestination;
    }

    public String getDisclosed()
    {
        return disclosed;
    }

    public void setDisclosed(String newDisclosed)
    {
        disclosed = newDisclosed;
    }

    public String getDisclosedText()
    {
        return disclosedtext;
    }

    public void setDisclosedText(String newDisclosedtext)
    {
        disclosedtext = newDisclosedtext;
    }

    public String getFormName()
    {
        return formname;
    }

    public void setFormName(String newFormname)
    {
        formname = newFormname;
    }

    public String getUndisclosedText()
    {
        return undisclosedtext;
    }

    public void setUndisclosedText(String newUndisclosedtext)
    {
        undisclosedtext = newUndisclosedtext;
    }

    /**
     * Retrieve a new hide/show bean for this tag.
     * @return a new hide/show bean
     * @see oracle.cabo.ui.UINode
     */
    @Override
    public UINode createBean()
    {
        return new HideShowBean();
    }

    /**
     * Apply the attributes set on the tag to the bean.
     * @see #createBean()
     */
    @Override
    public void initializeProperties()
    {
        // Hide/show attributes are set before the superclass properties are applied.
        HideShowBean bean = (HideShowBean)getBean();
        // The ID is set unconditionally, so a null id from getId is passed on to the bean.
        bean.setID(getId());
        if (destination != null)        bean.setDestination(destination);

        // Only "true", ignoring case, discloses; any other non-null value sets disclosed to false.
        if (disclosed != null)        bean.setDisclosed(disclosed.equalsIgnoreCase("true"));

        if (disclosedtext != null)    bean.setDisclosedText(disclosedtext);

        if (formname != null)         bean.setFormName(formname);

        if (undisclosedtext != null)  bean.setUndisclosedText(undisclosedtext);

        // formsubmitted follows the same rule: "true", ignoring case, is true and any other
        // non-null value is false.
        if (formsubmitted != null)    bean.setFormSubmitted(formsubmitted.equalsIgnoreCase("true"));

        super.initializeProperties();
    }

    public String getFormSubmitted()
    {
        return formsubmitted;
    }

    public void setFormSubmitted(String newFormsubmitted)
    {
        formsubmitted = newFormsubmitted;
    }
    /**
     * Release the bean and clear the attributes set on this tag.
     * @see oracle.cabo.ui.UINode
     */
    @Override
    public void releaseBean()
    {
        // Clears all six attributes so a pooled instance renders no leftover disclosure state.
        super.releaseBean();
        destination = null;
        disclosed = null;
        disclosedtext = null;
        formname = null;
        undisclosedtext = null;
        formsubmitted = null;
    }
}
