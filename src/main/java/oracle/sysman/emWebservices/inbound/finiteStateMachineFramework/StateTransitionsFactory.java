/*
 * Abstract source of StateTransitions instances; subclasses define how each is created.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

public abstract class StateTransitionsFactory
{
  public abstract StateTransitions getStateTransitionsInstance();
}
