package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

/**
 * Turns a DataSet into the input events of a run.
 */
public abstract class MachineDataFeeder
{
  protected DataSet mDataSet;

  public MachineDataFeeder(DataSet ds)
  {
    mDataSet = ds;
  }

  /**
   * Check hasMoreInput first; each call yields the next event of the data set.
   */
  public abstract InputEvent getNextInputEvent();

  public abstract boolean hasMoreInput();
}
