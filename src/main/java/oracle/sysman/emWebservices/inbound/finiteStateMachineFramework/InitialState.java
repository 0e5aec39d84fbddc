package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

/**
 * The state a run starts in.
 */
public abstract class InitialState extends State
{
  /**
   * StateTransitions.getInitialState returns this kind, and every run begins here.
   */
  public InitialState(String name)
  {
    super(name);
  }
}
