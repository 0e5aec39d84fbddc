package oracle.sysman.emSDK.eml.jsp.tag;

/**
 * Base of the form elements that hold options, such as a choice or a list.
 */
public abstract class OptionContainerTag extends FormElementTag
{
}
