package oracle.sysman.emdrep.jobs.commands;

import java.sql.SQLException;
import java.util.HashMap;

import oracle.sysman.emSDK.job.CommandManager;

import org.apache.log4j.Category;

/**
 * Helpers shared by the job commands.
 */
public class CommandHelper
{
  private static final Category s_log = Category.getInstance("em.jobs");

  /**
   * @return the parameter, or null when it is missing or empty, with errMsg[0] saying which
   */
  public static String getStringParam(HashMap params, String name, String[] errMsg)
  {
    // errMsg is the caller's out-parameter and needs at least one element; it is written only on
    // failure.
    String value = (String) params.get(name);
    if (value == null || value.length() == 0)
    {
      errMsg[0] = "Missing " + name + " parameter";
      return null;
    }
    return value;
  }

  /**
   * @return the parameter read as "true" or "false" (any case), dflt when it is missing
   */
  public static boolean getBooleanParam(HashMap params, String name, boolean dflt)
  {
    String value = (String) params.get(name);
    // After trimming, only "true" in any case reads as true. For example, " TRUE " gives true, and
    // "yes" or "1" gives false.
    return value == null ? dflt : Boolean.parseBoolean(value.trim());
  }

  /**
   * Hands the step's target on to the steps after it, as output parameters of the repository
   * CommandManager; a failure is only logged.
   */
  public static void setTargetOutParameters(CommandManager mgr, HashMap params)
  {
    // Any other CommandManager implementation gets no output parameters, and nothing is logged.
    if (mgr instanceof oracle.sysman.emdrep.jobs.CommandManager)
    {
      oracle.sysman.emdrep.jobs.CommandManager mgrImpl = (oracle.sysman.emdrep.jobs.CommandManager) mgr;
      try
      {
        // A missing parameter is still set, with a null value.
        mgrImpl.setOutputParameter("targetName", (String) params.get("targetName"));
        mgrImpl.setOutputParameter("targetType", (String) params.get("targetType"));
      }
      catch (SQLException e)
      {
        s_log.warn("Could not set the target output parameters", e);
      }
    }
  }

  /** Appends text to the step's output; a failure is only logged. */
  public static void writeOutput(CommandManager mgr, String text)
  {
    try
    {
      mgr.writeOutput(text);
    }
    catch (SQLException e)
    {
      s_log.warn("Could not write the step output", e);
    }
  }
}
