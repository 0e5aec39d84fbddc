package oracle.sysman.emd.targetIntg;

import java.io.File;
import java.util.Collection;

/**
 * A component that the installer integrates into an installation: its name and the methods it
 * exports to the installer, with their help texts.
 */
public interface ComponentIntgBootstrap
{
  /**
   * Unlike getIntegrationMethods, this takes no installation home.
   */
  String getComponentName();

  /** @return the exported methods (Util.IntgMethod) of the component for the installation home */
  Collection getIntegrationMethods(File oracleHome);
}
