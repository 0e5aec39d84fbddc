package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.DataSet;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.MachineDataFeeder;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.MachineDataFeederFactory;

/**
 * This class produces a MachineDataFeeder_ForConsumingAlerts.
 */
public class MachineDataFeederFactory_ForConsumingAlerts 
  extends MachineDataFeederFactory
{

  /**
   * This method overrides the method of superclass.
   * This is essentially a 'factory' method that creates MachineDataFeeder 
   * specific to the context of this application. 
   * @return MachineDataFeeder a concrete instance of the MachineDataFeeder class.
   */
  public MachineDataFeeder getMachineDataFeederInstanceFor(DataSet ds)
  {
    // A new feeder is created per call, so each data set gets its own cached event.
    return new MachineDataFeeder_ForConsumingAlerts(ds);
  }
}
