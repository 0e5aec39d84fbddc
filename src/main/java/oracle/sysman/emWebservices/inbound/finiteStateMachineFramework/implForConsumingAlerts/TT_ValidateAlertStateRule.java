/*
 * An unconditional rule that ignores the event and the context and returns true. The next state it
 * is mapped to is always taken, and evaluating it never throws or queries anything.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.Rule;

/**
 * Always true: an authorized alert is validated next.
 */
public class TT_ValidateAlertStateRule extends Rule
{
  public TT_ValidateAlertStateRule()
  {
    super("TT_ValidateAlertStateRule");
  }

  public boolean evaluate(InputEvent ie, ExecutionContext ec)
  {
    return true;
  }
}
