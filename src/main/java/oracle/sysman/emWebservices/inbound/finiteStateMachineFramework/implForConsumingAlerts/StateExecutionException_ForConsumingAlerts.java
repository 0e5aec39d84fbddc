/*
 * State failure type for the alert-consuming flow. It carries either a plain message or, as its
 * cause, one of six validation exceptions about the alert: category, producer ID, metric,
 * severity, target instance or target type. Each constructor hands its argument straight to
 * StateExecutionException, so callers that catch that base type also catch these.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.InvalidCategoryException;
import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.InvalidMetricException;
import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.InvalidProducerIDException;
import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.InvalidSeverityException;
import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.InvalidTargetInstanceException;
import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.InvalidTargetTypeException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateExecutionException;

public class StateExecutionException_ForConsumingAlerts 
			extends StateExecutionException
{
	/**
	 * Fixed serialization version; it must stay as is while the serialized form stays compatible.
	 */
	static final long serialVersionUID = 9L;
    
	public StateExecutionException_ForConsumingAlerts(InvalidCategoryException e)
	{
		super(e);
	}

	public StateExecutionException_ForConsumingAlerts(InvalidProducerIDException e)
	{
		super(e);
	}

	public StateExecutionException_ForConsumingAlerts(InvalidMetricException e)
	{
		super(e);
	}

	public StateExecutionException_ForConsumingAlerts(InvalidSeverityException e)
	{
		super(e);
	}

	public StateExecutionException_ForConsumingAlerts(InvalidTargetInstanceException e)
	{
		super(e);
	}

	public StateExecutionException_ForConsumingAlerts(InvalidTargetTypeException e)
	{
		super(e);
	}

	/**
	 * The message-only constructor is protected, so only this package and subclasses can create
	 * one without a wrapped exception.
	 */
	protected StateExecutionException_ForConsumingAlerts(String s)
	{
		super(s);
	}	
}
