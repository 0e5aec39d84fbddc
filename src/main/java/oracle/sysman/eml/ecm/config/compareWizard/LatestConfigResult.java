package oracle.sysman.eml.ecm.config.compareWizard;

/**
 * The current configurations the compare wizard offers.
 */
public class LatestConfigResult extends ConfigResult
{
}
