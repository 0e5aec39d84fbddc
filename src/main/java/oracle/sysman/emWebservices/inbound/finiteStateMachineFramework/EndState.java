package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

/**
 * The state a run ends after.
 */
public abstract class EndState extends State
{
  /**
   * Transition errors report the run's states by this name.
   */
  public EndState(String name)
  {
    super(name);
  }
}
