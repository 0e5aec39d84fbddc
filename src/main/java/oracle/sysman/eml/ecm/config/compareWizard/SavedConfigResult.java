package oracle.sysman.eml.ecm.config.compareWizard;

/**
 * The saved configurations the compare wizard offers.
 */
public class SavedConfigResult extends ConfigResult
{
}
