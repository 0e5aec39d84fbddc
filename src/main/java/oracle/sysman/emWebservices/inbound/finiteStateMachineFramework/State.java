package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

/**
 * A state of a state machine: one step of its work. States are shared by every run, so they keep
 * no data of a run; that lives in the ExecutionContext. A state ends a run with an error by
 * throwing StateExecutionException.
 */
public abstract class State
{
  private final String m_name;

  public State(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  /**
   * Runs this state's step for one run; all run data goes through ec, because one instance serves
   * every run.
   */
  public abstract void executeUsing(ExecutionContext ec, InputEvent ie)
    throws StateExecutionException, CorruptDataSetException;
}
