package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework;

/**
 * What a state machine consumes.
 */
public interface InputEvent
{
}
