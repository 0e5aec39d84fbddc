package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

import java.util.Collection;

/**
 * The result objects of a run, by key.
 */
public abstract class ExecutionResult
{
  /**
   * Returns what a state of the run put under this key.
   */
  public abstract Object get(String key);

  public abstract void put(String key, Object objectReference);

  public abstract Collection getAllResultObjects();
}
