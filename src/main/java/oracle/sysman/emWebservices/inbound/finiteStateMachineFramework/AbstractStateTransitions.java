/*
 * Picks the next state by asking transition handlers in the order a subclass added them in
 * buildHandlerChain, and lets the first handler that handles the current state decide.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

import java.util.ArrayList;
import java.util.List;

/**
 * Transitions given by a chain of handlers, one for each state that can be left.
 */
public abstract class AbstractStateTransitions extends StateTransitions
{
  private final List<TransitionHandler> m_handlers = new ArrayList<TransitionHandler>();

  public AbstractStateTransitions()
  {
    // Runs inside this constructor, before the subclass's own field initializers.
    buildHandlerChain();
  }

  protected abstract void buildHandlerChain();

  protected void addHandler(TransitionHandler handler)
  {
    m_handlers.add(handler);
  }

  public State getNextState(State state, InputEvent ie, ExecutionContext ec)
    throws StateExecutionException
  {
    for (TransitionHandler handler : m_handlers)
    {
      if (handler.handles(state))
      {
        return handler.getNextState(state, ie, ec);
      }
    }
    // Reached when no handler claims the state.
    throw new StateExecutionException("No handler for the state " + state.getName());
  }
}
