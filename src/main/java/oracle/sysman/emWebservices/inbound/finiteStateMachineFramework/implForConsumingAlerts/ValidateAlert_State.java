/*
 * A state that checks an incoming alert's fields in a fixed order and stops at the first problem.
 * Each failure throws StateExecutionException_ForConsumingAlerts wrapping a specific exception, so
 * a normal return means the alert passed. Target type and name are checked first, then the pairing
 * of category and metric name, then the severity. The producer id comes last and is the only check
 * that goes through a rule.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.Alert;
import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.InvalidCategoryException;
import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.InvalidMetricException;
import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.InvalidProducerIDException;
import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.InvalidSeverityException;
import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.InvalidTargetInstanceException;
import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.InvalidTargetTypeException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.RuleEvaluationException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.State;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateExecutionException;

/**
 * Checks the fields of the alert: its target, a metric named by both category and name or by
 * neither, a known severity and a registered producer id.
 */
public class ValidateAlert_State extends State
{
  /**
   * One rule instance is created for the class and reused by every call of executeUsing, each time
   * with that call's event and context.
   */
  private static final AssertProducerID_isRecognizedInEM_Rule PRODUCER_RULE =
    new AssertProducerID_isRecognizedInEM_Rule();

  public ValidateAlert_State()
  {
    super("ValidateAlert_State");
  }

  public void executeUsing(ExecutionContext ec, InputEvent ie) throws StateExecutionException
  {
    // The event must be an AlertInputEvent; any other kind fails this cast with ClassCastException
    // before any check.
    Alert alert = ((AlertInputEvent) ie).getAlert();
    if (AssertAlertHasGenericMetric_Rule.isBlank(alert.getTargetType()))
    {
      throw new StateExecutionException_ForConsumingAlerts(
        new InvalidTargetTypeException("No target type in " + alert));
    }
    if (AssertAlertHasGenericMetric_Rule.isBlank(alert.getTargetName()))
    {
      throw new StateExecutionException_ForConsumingAlerts(
        new InvalidTargetInstanceException("No target name in " + alert));
    }
    // Category and metric name must be both present or both blank. A name without a category fails
    // here, and a category without a name fails just below. An alert with neither set passes both
    // checks and goes on to the severity test.
    if (AssertAlertHasGenericMetric_Rule.isBlank(alert.getCategory())
        && !AssertAlertHasGenericMetric_Rule.isBlank(alert.getMetricName()))
    {
      throw new StateExecutionException_ForConsumingAlerts(
        new InvalidCategoryException("No metric category in " + alert));
    }
    if (!AssertAlertHasGenericMetric_Rule.isBlank(alert.getCategory())
        && AssertAlertHasGenericMetric_Rule.isBlank(alert.getMetricName()))
    {
      throw new StateExecutionException_ForConsumingAlerts(
        new InvalidMetricException("No metric name in " + alert));
    }
    // severityLevel turns the severity into a level, and any negative result counts as an unknown
    // severity.
    if (LogAlert_PermitNotifications_State.severityLevel(alert.getSeverity()) < 0)
    {
      throw new StateExecutionException_ForConsumingAlerts(
        new InvalidSeverityException("Unknown severity in " + alert));
    }
    try
    {
      // This runs only after every field check has passed, and false means the producer id is not
      // registered.
      if (!PRODUCER_RULE.evaluate(ie, ec))
      {
        throw new StateExecutionException_ForConsumingAlerts(
          new InvalidProducerIDException("Unregistered producer id in " + alert));
      }
    }
    catch (RuleEvaluationException e)
    {
      // An evaluation failure is rethrown as the plain StateExecutionException, not the
      // alert-specific subclass used for rejections above.
      throw new StateExecutionException(e);
    }
  }
}
