package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

/**
 * The states of a state machine and the transitions between them.
 */
public abstract class StateTransitions
{
  public abstract InitialState getInitialState();

  /**
   * Returns the state that follows state for this event and context.
   */
  public abstract State getNextState(State state, InputEvent ie, ExecutionContext ec)
    throws StateExecutionException;
}
