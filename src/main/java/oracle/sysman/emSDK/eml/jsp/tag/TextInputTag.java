package oracle.sysman.emSDK.eml.jsp.tag;

/**
 * Base of the form elements into which text is typed.
 */
public abstract class TextInputTag extends FormElementTag
{
}
