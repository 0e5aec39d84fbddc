/*
 * Abstract source of a MachineDataFeeder for a given DataSet; subclasses define how each is built.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

public abstract class MachineDataFeederFactory
{
  public abstract MachineDataFeeder getMachineDataFeederInstanceFor(DataSet ds);
}
