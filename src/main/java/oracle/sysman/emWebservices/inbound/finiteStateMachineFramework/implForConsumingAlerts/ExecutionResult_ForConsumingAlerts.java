package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts;

import java.util.Collection;
import java.util.HashMap;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionResult;

/**
 * This class represents the Results of execution of
 * a state machine.
 * 
 * ExecutionResult_ForConsumingAlerts represents the implementation of this
 * class in the AlertService framework. It is used to store information
 * about the execution of a particular state machine.
 */
public class ExecutionResult_ForConsumingAlerts extends ExecutionResult 
{
    /**
     * The HashMap that contains the Result Object references.
     */
    private HashMap mResultObjectMap;
    
    /**
     * Default constructor which initializes the map
     */
    public ExecutionResult_ForConsumingAlerts()
    {
        // A raw, unsynchronized HashMap is used, so one instance must not be shared between
        // threads.
        mResultObjectMap = new HashMap();
    }
    
    /**
     * Returns a reference to the object whose key is passed
     * as a parameter.
     * 
     * @param key the String representing the key or name
     * associated with the value 
     */
    public Object get(String key)
    {
        // This returns null both for a missing key and for a key stored with a null value.
        return mResultObjectMap.get(key);
    }
    
    /**
     * Retrieves all the Result Objects contain in the
     * HashMap.
     *  
     * @return a Collection instance containing all the objects
     * contained in this HashMap.
     */
    public Collection getAllResultObjects()
    {
        // This is a live view backed by the map, so later puts are visible to the caller and the
        // map shares its iteration rules.
        return mResultObjectMap.values();
    }

    /**
     * Stores the name, value pair in the HashMap
     * @param key the name under which the value is stored
     * @param objectReference the value to store
     */
    public void put(String key, Object objectReference)
    {
        mResultObjectMap.put(key, objectReference);
    }
    
    /**
     * Gets the AlertGUID computed by the Finite State Machine
     * and stored in the Result object.
     *  
     * @return the AlertGUID as a String object
     */
    public String getAlertGUID()
    {
        // The cast throws ClassCastException if something other than a String was put under
        // "AlertGUID" through put.
        return (String)get("AlertGUID");
    }
    
    /**
     * Sets the AlertGUID computed in the course of the execution
     * of states of the state machine. Sets the AlertGUID in
     * the ExecutionResult object.
     * 
     * @param alertGUID the String containing the
     * AlertGUID, computed in the course of the execution
     * of states of the state machine.
     */
    public void setAlertGUID(String alertGUID)
    {
        put("AlertGUID", alertGUID);
    }
}
