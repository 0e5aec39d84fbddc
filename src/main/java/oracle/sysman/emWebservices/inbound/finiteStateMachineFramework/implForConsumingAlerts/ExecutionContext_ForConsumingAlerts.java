package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionResult;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.genericImpl.ServiceExecutionContext;

/**
 * This class represents the ExecutionContext object which
 * tracks the State of the whole state machine at any given time.
 * The information pertaining to the entire context of a State machine
 * is contained in this object.
 *
 * The data members contained in this class are specific to the
 * AlertService framework.
 */
public class ExecutionContext_ForConsumingAlerts extends ServiceExecutionContext
{
    /**
     * This is set by Authorization_State and read by the blackout rule; it is null until the
     * authorization state has run.
     */
    protected String targetGUID;

    /**
     * The ExecutionResult object whose reference
     * is to be maintained by the ExecutionContext
     */
    protected ExecutionResult result;

    protected String compositeKeyGUID;

    protected String alertGUID;

    /**
     * Each has...BeenEvaluated flag below pairs with a value field. The value is meaningful only
     * once its flag is true, because false is also the default before evaluation.
     */
    protected boolean isSeverityDuplicate = false;

    protected int numberOfKeys;

    protected String metricGUID;

    protected int numKeysInMetricDefinition;

    protected boolean isAlertProducerIDRecognizedInEM = false;

    protected boolean hasIsMetricIntegratorDefinedBeenEvaluated = false;

    protected boolean hasIsTargetNotBlackedOutBeenEvaluated = false;

    protected boolean hasIsTargetUpBeenEvaluated = false;

    protected boolean hasDoesGenericMetricDefExistInRepoBeenEvaluated = false;

    protected boolean hasAlertProducerIDRecognizedInEMBeenSet = false;

    protected boolean isMetricIntegratorDefined = false;

    /**
     * The default false would read as "blacked out" if it were consulted before
     * hasIsTargetNotBlackedOutBeenEvaluated is set.
     */
    protected boolean isTargetNotBlackedOut = false;

    /**
     * The default false would read as "down" if it were consulted before
     * hasIsTargetUpBeenEvaluated is set.
     */
    protected boolean isTargetUp = false;

    protected boolean doesGenericMetricDefinitionExistInRepo = false;

    /**
     * Does nothing; values are kept in the dedicated fields of this context.
     */
    public void put(String serialNo, Object obj)
    {
    }

    /**
     * Always returns null; values are kept in the dedicated fields of this context.
     */
    public Object get(String serialNo)
    {
        // Values put through the generic map interface are lost; callers must use the typed
        // accessors.
        return null;
    }

    /**
     * Returns the object to which this ExecutionContext object
     * refers to maintain the reference of the Execution Result after execution.
     * @return An ExecutionResult object containing the results of
     * the execution of the states of this state machine.
     */
    public ExecutionResult getResult()
    {
        return result;
    }

    /**
     * Sets the Target GUID value.
     * @param targetGUID The String value of the Target GUID
     * to be set
     */
    public void setTargetGUID(String targetGUID)
    {
        this.targetGUID = targetGUID;
    }

    /**
     * Returns the Target GUID.
     * @return the Target GUID contained in the
     * current state.
     */
    public String getTargetGUID()
    {
        return this.targetGUID;
    }

    /**
     * Sets the Execution Result object for this execution context
     * @param executionResult the Execution Result
     */
    public void setExecutionResult(ExecutionResult executionResult)
    {
        // This shares the same field as setResult, so either setter replaces the other's value.
        this.result = executionResult;
    }

    /**
     * @return Returns the compositeKeyGUID.
     */
    public String getCompositeKeyGUID()
    {
        return compositeKeyGUID;
    }

    /**
     * @param compositeKeyGUID
     *            The compositeKeyGUID to set; null is stored as an empty string.
     */
    public void setCompositeKeyGUID(String compositeKeyGUID)
    {
        // Null is normalized to an empty string so callers never see null after a set; before any
        // set, though, the getter still returns null.
        if(compositeKeyGUID != null)
            this.compositeKeyGUID = compositeKeyGUID;
        else
            this.compositeKeyGUID = "";
    }

    /**
     * Sets the AlertGUID value.
     * @param alertGUID The String value of the AlertGUID
     * to be set
     */
    public void setAlertGUID(String alertGUID)
    {
        this.alertGUID = alertGUID;
    }

    /**
     * Signifies if the generic metric definition exists in the EM Repository
     * @return true if generic metric definition exist in repository false otherwise
     */
    public boolean doesGenericMetricDefinitionExistInRepo()
    {
        return doesGenericMetricDefinitionExistInRepo;
    }

    /**
     * Sets the value indicating whether the generic metric definition exists in the
     * EM Repository
     * @param doesGenericMetricDefinitionExistInRepo a boolean value signifying
     * if the generic metric definition exists in the
     * EM Repository
     */
    public void setDoesGenericMetricDefinitionExistInRepo(boolean doesGenericMetricDefinitionExistInRepo)
    {
        this.doesGenericMetricDefinitionExistInRepo = doesGenericMetricDefinitionExistInRepo;
    }

    /**
     * @return the hasDoesGenericMetricDefExistInRepoBeenEvaluated
     */
    public boolean hasDoesGenericMetricDefExistInRepoBeenEvaluated()
    {
        return hasDoesGenericMetricDefExistInRepoBeenEvaluated;
    }

    /**
     * @param hasDoesGenericMetricDefExistInRepoBeenEvaluated
     *            the hasDoesGenericMetricDefExistInRepoBeenEvaluated to set
     */
    public void setHasDoesGenericMetricDefExistInRepoBeenEvaluated(
            boolean hasDoesGenericMetricDefExistInRepoBeenEvaluated)
    {
        this.hasDoesGenericMetricDefExistInRepoBeenEvaluated = hasDoesGenericMetricDefExistInRepoBeenEvaluated;
    }

    /**
     * @return the hasIsMetricIntegratorDefinedBeenEvaluated
     */
    public boolean hasIsMetricIntegratorDefinedBeenEvaluated()
    {
        return hasIsMetricIntegratorDefinedBeenEvaluated;
    }

    /**
     * @param hasIsMetricIntegratorDefinedBeenEvaluated
     *            the hasIsMetricIntegratorDefinedBeenEvaluated to set
     */
    public void setHasIsMetricIntegratorDefinedBeenEvaluated(
            boolean hasIsMetricIntegratorDefinedBeenEvaluated)
    {
        this.hasIsMetricIntegratorDefinedBeenEvaluated = hasIsMetricIntegratorDefinedBeenEvaluated;
    }

    /**
     * @return the hasIsTargetNotBlackedOutBeenEvaluated
     */
    public boolean hasIsTargetNotBlackedOutBeenEvaluated()
    {
        return hasIsTargetNotBlackedOutBeenEvaluated;
    }

    /**
     * @param hasIsTargetNotBlackedOutBeenEvaluated
     *            the hasIsTargetNotBlackedOutBeenEvaluated to set
     */
    public void setHasIsTargetNotBlackedOutBeenEvaluated(
            boolean hasIsTargetNotBlackedOutBeenEvaluated)
    {
        this.hasIsTargetNotBlackedOutBeenEvaluated = hasIsTargetNotBlackedOutBeenEvaluated;
    }

    /**
     * @return the hasIsTargetUpBeenEvaluated
     */
    public boolean hasIsTargetUpBeenEvaluated()
    {
        return hasIsTargetUpBeenEvaluated;
    }

    /**
     * @param hasIsTargetUpBeenEvaluated
     *            the hasIsTargetUpBeenEvaluated to set
     */
    public void setHasIsTargetUpBeenEvaluated(boolean hasIsTargetUpBeenEvaluated)
    {
        this.hasIsTargetUpBeenEvaluated = hasIsTargetUpBeenEvaluated;
    }

    /**
     * @return the isMetricIntegratorDefined
     */
    public boolean isMetricIntegratorDefined()
    {
        return isMetricIntegratorDefined;
    }

    /**
     * @param isMetricIntegratorDefined
     *            the isMetricIntegratorDefined to set
     */
    public void setMetricIntegratorDefined(boolean isMetricIntegratorDefined)
    {
        this.isMetricIntegratorDefined = isMetricIntegratorDefined;
    }

    /**
     * @return the isTargetNotBlackedOut
     */
    public boolean isTargetNotBlackedOut()
    {
        return isTargetNotBlackedOut;
    }

    /**
     * @param isTargetNotBlackedOut
     *            the isTargetNotBlackedOut to set
     */
    public void setTargetNotBlackedOut(boolean isTargetNotBlackedOut)
    {
        this.isTargetNotBlackedOut = isTargetNotBlackedOut;
    }

    /**
     * @return the isTargetUp
     */
    public boolean isTargetUp()
    {
        return isTargetUp;
    }

    /**
     * @param isTargetUp
     *            the isTargetUp to set
     */
    public void setTargetUp(boolean isTargetUp)
    {
        this.isTargetUp = isTargetUp;
    }

    /**
     * Retrieves the AlertGUID value.
     * @return the AlertGUID contained in the
     * current state.
     */
    public String getAlertGUID()
    {
        return alertGUID;
    }

    /**
     * @param result
     *            The result to set.
     */
    public void setResult(ExecutionResult result)
    {
        this.result = result;
    }

    /**
     * @return Returns the isSeverityDuplicate.
     */
    public boolean isSeverityDuplicate()
    {
        return isSeverityDuplicate;
    }

    /**
     * @param isSeverityDuplicate
     *            The isSeverityDuplicate to set.
     */
    public void setSeverityDuplicate(boolean isSeverityDuplicate)
    {
        this.isSeverityDuplicate = isSeverityDuplicate;
    }

    /**
     * @return Returns the numberOfKeys.
     */
    public int getNumberOfKeys()
    {
        return numberOfKeys;
    }

    /**
     * @param numberOfKeys
     *            The numberOfKeys to set.
     */
    public void setNumberOfKeys(int numberOfKeys)
    {
        this.numberOfKeys = numberOfKeys;
    }

    /**
     * @return Returns the metricGUID.
     */
    public String getMetricGUID()
    {
        return metricGUID;
    }

    /**
     * @param metricGUID
     *            The metricGUID to set.
     */
    public void setMetricGUID(String metricGUID)
    {
        this.metricGUID = metricGUID;
    }

    /**
     * @return the numKeysInMetricDefinition
     */
    public int getNumKeysInMetricDefinition()
    {
        return numKeysInMetricDefinition;
    }

    /**
     * @param numKeysInMetricDefinition
     *            the numKeysInMetricDefinition to set
     */
    public void setNumKeysInMetricDefinition(int numKeysInMetricDefinition)
    {
        this.numKeysInMetricDefinition = numKeysInMetricDefinition;
    }

    /**
     * @return the hasAlertProducerIDRecognizedInEMBeenSet
     */
    public boolean hasAlertProducerIDRecognizedInEMBeenSet()
    {
        return hasAlertProducerIDRecognizedInEMBeenSet;
    }

    /**
     * @param hasAlertProducerIDRecognizedInEMBeenSet
     *            the hasAlertProducerIDRecognizedInEMBeenSet to set
     */
    public void setHasAlertProducerIDRecognizedInEMBeenSet(
            boolean hasAlertProducerIDRecognizedInEMBeenSet)
    {
        this.hasAlertProducerIDRecognizedInEMBeenSet = hasAlertProducerIDRecognizedInEMBeenSet;
    }

    /**
     * @return the isAlertProducerIDRecognizedInEM
     */
    public boolean isAlertProducerIDRecognizedInEM()
    {
        return isAlertProducerIDRecognizedInEM;
    }

    /**
     * @param isAlertProducerIDRecognizedInEM
     *            the isAlertProducerIDRecognizedInEM to set
     */
    public void setAlertProducerIDRecognizedInEM(boolean isAlertProducerIDRecognizedInEM)
    {
        this.isAlertProducerIDRecognizedInEM = isAlertProducerIDRecognizedInEM;
    }
}
