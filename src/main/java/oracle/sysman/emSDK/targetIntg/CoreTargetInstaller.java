/*
 * Exposes the core component to the integration bootstrap. A static block loads the default
 * locale's message bundle and maps the one exported method, addToConsoleConfig, to its help text.
 * getIntegrationMethods stores the Oracle home and passes this object and that map to
 * Util.getIntgMethods. addToConsoleConfig reads the stored home, so it depends on
 * getIntegrationMethods having run first; otherwise it passes null.
 */
package oracle.sysman.emSDK.targetIntg;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emd.targetIntg.ComponentIntgBootstrap;
import oracle.sysman.emd.targetIntg.InvalidOraHomeException;
import oracle.sysman.emd.targetIntg.Util;

import org.apache.log4j.Category;

public class CoreTargetInstaller implements ComponentIntgBootstrap 
{
  private static final String CORE_COMPONENT_ID		= "oracle.sysman.core";
  private static final HashMap s_exportedMethod2Help	= new HashMap();
  private static final Category s_log			= 
    Category.getInstance("emSDK.config");

  private static ResourceBundle s_resBundle		= null;	
  private File m_myOracleHome				= null; 

  static
  {
    s_resBundle = ResourceBundle.getBundle(CoreConfigMsg.class.getName(),
	Locale.getDefault());
    // The key here must match a public method name on this class.
    s_exportedMethod2Help.put("addToConsoleConfig", 
        Util.getMessage(s_resBundle, "ADD_CONSOLE_CONFIG_HELP"));
  }			   

  public CoreTargetInstaller()
  {
  }

  public String getComponentName() 
  {
    return CORE_COMPONENT_ID;
  }

  public Collection getIntegrationMethods(File oracleHome)
  {
    m_myOracleHome = oracleHome;
    return Util.getIntgMethods(this, s_exportedMethod2Help); 
  }

  //---- Exported Methods
  public void addToConsoleConfig(String configEntriesFile)
    throws ConsoleConfigException, IOException, InvalidOraHomeException
  {
    // The lock is released in finally, so a failed edit still unlocks it.
    File lockFile =  Util.fileLock();
    try
    {
      ConsoleConfigEditor.addToConsoleConfig(configEntriesFile, 
          CONSOLE_CONFIG_LOC, m_myOracleHome, (short) 0);
    }
    finally
    {
      Util.fileUnlock(lockFile);
    }
  }

  private static final String CONSOLE_CONFIG_LOC =
     "sysman/config/emomsintg.xml";
}
