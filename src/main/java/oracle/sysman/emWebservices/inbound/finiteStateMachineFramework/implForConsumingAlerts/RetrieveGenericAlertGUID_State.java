/*
 * Alert-GUID lookup state for generic external alerts, resolving every alert against the fixed
 * metric category GenericExternalAlertMetric and metric name Alert, whatever the event holds.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;

public class RetrieveGenericAlertGUID_State 
			extends RetrieveAlertGUID_State
{
	public RetrieveGenericAlertGUID_State()
	{
		super("RetrieveGenericAlertGUID_State");
	}

	protected String getMetricCategory(InputEvent ie)
	{
		return "GenericExternalAlertMetric";
	}

	protected String getMetricName(InputEvent ie)
	{
		return "Alert";
	}
}
