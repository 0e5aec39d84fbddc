package oracle.sysman.eml.ecm.config.compareWizard;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the compare wizard's first step over a SavedConfigResult.
 */
public class SavedConfigResultUI extends SimpleTableUIDataSource
{
  public SavedConfigResultUI()
  {
    // Each instance wraps a fresh result, so two tables never share rows.
    super(new SavedConfigResult());
  }
}
