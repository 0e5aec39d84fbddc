package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

/**
 * The data of one run of a state machine, and its result.
 */
public abstract class ExecutionContext
{
  /**
   * States and rules of a run keep what they learn here, since they are shared by every run.
   */
  public abstract void put(String serialNo, Object obj);

  public abstract Object get(String serialNo);

  public abstract ExecutionResult getResult();
}
