package oracle.sysman.eml.ecm.config.compareWizard;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the compare wizard's first step over a LatestConfigResult.
 */
public class LatestConfigResultUI extends SimpleTableUIDataSource
{
  public LatestConfigResultUI()
  {
    // Each instance wraps a fresh result, so two tables never share rows.
    super(new LatestConfigResult());
  }
}
