/*
 * The transition table for InitialState_ForConsumingAlerts. Its single rule,
 * TT_AuthenticateUser_StateRule, leads to a new Authentication_State.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.genericImpl.Authentication_State;

/**
 * Transitions out of InitialState_ForConsumingAlerts.
 */
public class TF_Initial_StateHandler extends TF_SingleRule_StateHandler
{
  public TF_Initial_StateHandler()
  {
    super(InitialState_ForConsumingAlerts.class, new TT_AuthenticateUser_StateRule(), new Authentication_State());
  }
}
