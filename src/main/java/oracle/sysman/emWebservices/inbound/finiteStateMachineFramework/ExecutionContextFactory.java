/*
 * Abstract source of ExecutionContext instances; subclasses define how each is created.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

public abstract class ExecutionContextFactory
{
  public abstract ExecutionContext getExecutionContextInstance();
}
