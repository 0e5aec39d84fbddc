package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.beans.form.FormElementBean;

/**
 * Represents properties common to all input-related UI components.
 */
public abstract class FormElementTag extends MutableUINodeTag
{
    String   disabled;
    String   readOnly;
    String   onFocus;
    String   onBlur;
    String   width;
    String   height;

    /** The ID of the component.
     **/
    private String id = null;
    private String shortDesc = null;
    private String styleClass = null;

    /** Set to indicate that the component is disabled
     */
    public String getDisabled()
    {
        return disabled;
    }
    public void setDisabled(String newDisabled)
    {
        disabled = newDisabled;
    }

    /** Set to indicate that the component is in read-only mode
     */
    public String getReadOnly()
    {
        return readOnly;
    }
    public void setReadOnly(String newReadOnly)
    {
        readOnly = newReadOnly;
    }

    /** JavaScript to run when the element gains focus.
     * Don't specify this attribute if there's not any JavaScript
     * to be run.
     */
    public String getOnFocus()
    {
        return onFocus;
    }
    public void setOnFocus(String newOnFocus)
    {
        onFocus = newOnFocus;
    }

    /** JavaScript to run when the element loses focus.
     * Don't specify this attribute if there's not any JavaScript
     * to be run.
     */
    public String getOnBlur()
    {
        return onBlur;
    }
    public void setOnBlur(String newOnBlur)
    {
        onBlur = newOnBlur;
    }
    @Override
    public String getId()
    {
        return id;
    }
    public void setId(String newID)
    {
        id = newID;
    }

    /** Short description to associate with the input element.  In non-visual
     * contexts, this is used to communicate what the component is and what
     * it does.
     **/
    public String getShortDesc()
    {
        return shortDesc;
    }
    public void setShortDesc(String newShortDesc)
    {
        shortDesc = newShortDesc;
    }

    /** The HTML style class to use.
     **/
    public String getStyleClass()
    {
        return styleClass;
    }
    public void setStyleClass(String newStyleClass)
    {
        styleClass = newStyleClass;
    }

    /** Release the bean and clear the attributes set on this tag.
     */
    @Override
    public void releaseBean()
    {
        // The superclass is released first, then every attribute is cleared so a pooled tag
        // instance carries no values into its next use.
        super.releaseBean();
        disabled = null;
        readOnly = null;
        onFocus = null;
        onBlur = null;
        id = null;
        width = null;
        height = null;
        shortDesc = null;
        styleClass = null;
    }


    /** Apply the attributes set on the tag to the bean.
     **/
    @Override
    public void initializeProperties()
    {
        super.initializeProperties();
        FormElementBean bean = (FormElementBean)getBean();

        if (disabled != null)
        {
            // Any value other than "true", ignoring case, such as "yes" or "1", sets the bean to
            // enabled rather than leaving it untouched.
            bean.setDisabled(disabled.equalsIgnoreCase("true"));
        }

        // The name comes from the superclass and is copied only when set, so a bean keeps its own
        // name if the tag has none.
        String name = getName();

        if (name != null)
        {
            bean.setName(name);
        }

        if (readOnly != null)
        {
            bean.setReadOnly(readOnly.equalsIgnoreCase("true"));
        }
        if (onFocus != null)           bean.setOnFocus(onFocus);
        if (onBlur != null)            bean.setOnBlur(onBlur);

        // Only a non-null id is pushed, so a tag without an id leaves the bean's ID as the bean
        // has it.
        if (id != null)                bean.setID(id);
        if (shortDesc != null)         bean.setShortDesc(shortDesc);

        if (styleClass != null)        bean.setStyleClass(styleClass);

        // Width and height go through the generic attribute map as raw strings, so units such as
        // "100%" reach the bean unparsed.
        if (width != null)             bean.setAttributeValue(oracle.cabo.ui.UIConstants.WIDTH_ATTR,  width);

        if (height != null)            bean.setAttributeValue(oracle.cabo.ui.UIConstants.HEIGHT_ATTR, height);
    }

    public String getWidth()
    {
        return width;
    }

    public void setWidth(String newWidth)
    {
        width = newWidth;
    }

    public String getHeight()
    {
        return height;
    }

    public void setHeight(String newHeight)
    {
        height = newHeight;
    }
}
