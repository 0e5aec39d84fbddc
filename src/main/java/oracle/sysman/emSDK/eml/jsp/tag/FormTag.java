package oracle.sysman.emSDK.eml.jsp.tag;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.FormBean;

/**
 * A tag representation of a {@link oracle.cabo.ui.beans.form.FormBean}.
 * @see oracle.cabo.ui.beans.form.FormBean
 */
public class FormTag extends MutableUINodeTag
{

    /** The frame in which to post the resulting HTML page.
     */
    String targetFrame;
    String onSubmit;
    String destination;
    String usesUpload;
    String method;

    /* The destination of the form
     */
    public String getDestination()
    {
        return destination;
    }
    public void setDestination(String newDestination)
    {
        destination = newDestination;
    }

    /* Whether the form uses file upload
     */
    public String getUsesUpload()
    {
        return usesUpload;
    }
    public void setUsesUpload(String newUsesUpload)
    {
        usesUpload = newUsesUpload;
    }

    /** Sets method for form (post, get...)
     */
    public void setMethod(String sMethod)
    {
        method = sMethod;
    }

    /* Gets method for form
     */
    public String getMethod()
    {
        return method;
    }

    /**
     * Retrieve a new form bean for this tag.
     * @return a new form bean
     * @see oracle.cabo.ui.UINode
     */
    @Override
    public UINode createBean()
    {
        return new FormBean();
    }

    public String getTargetFrame()
    {
        return targetFrame;
    }
    public void setTargetFrame(String newTargetFrame)
    {
        targetFrame = newTargetFrame;
    }

    public String getOnSubmit()
    {
        return onSubmit;
    }
    public void setOnSubmit(String newOnSubmit)
    {
        onSubmit = newOnSubmit;
    }

    /**
     * Apply the attributes set on the tag to the bean.
     * @see #createBean()
     */
    @Override
    public void initializeProperties()
    {
        // Superclass properties are applied before the form-specific ones, so these setters win
        // where both touch the same property.
        super.initializeProperties();
        FormBean bean = (FormBean)getBean();

        if (getName() != null)        bean.setName(getName());

        if (targetFrame != null)      bean.setTargetFrame(targetFrame);
        if (onSubmit != null)         bean.setOnSubmit(onSubmit);
        // Boolean.valueOf is true only for "true" ignoring case; any other non-null text sets
        // upload off.
        if (usesUpload != null)         bean.setUsesUpload(Boolean.valueOf(usesUpload));
        if (destination != null)         bean.setDestination(destination);
        if (method != null)           bean.setMethod(method);
    }

    @Override
    public void releaseBean()
    {
        // Every field is cleared after the bean is released so a reused tag starts with no
        // attributes from a previous page.
        super.releaseBean();
        targetFrame = null;
        onSubmit = null;
        destination = null;
        usesUpload = null;
        method = null;
    }
}
