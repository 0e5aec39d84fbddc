/*
 * Alert-GUID lookup state for integration alerts, taking the metric category and metric name from
 * the alert itself, so get_metric_guid resolves whichever metric the sender named.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.Alert;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;

public class RetrieveIntegrationAlertGUID_State 
			extends RetrieveAlertGUID_State
{
	public RetrieveIntegrationAlertGUID_State()
	{
		super("RetrieveIntegrationAlertGUID_State");
	}

	/**
	 * Casts to AlertInputEvent as the base class does, so other event types fail with
	 * ClassCastException.
	 */
	protected String getMetricCategory(InputEvent ie)
	{
		AlertInputEvent aie = (AlertInputEvent) ie;
		Alert alert = aie.getAlert();
		return alert.getCategory();
	}

	protected String getMetricName(InputEvent ie)
	{
		AlertInputEvent aie = (AlertInputEvent) ie;
		Alert alert = aie.getAlert();
		return alert.getMetricName();
	}
}
