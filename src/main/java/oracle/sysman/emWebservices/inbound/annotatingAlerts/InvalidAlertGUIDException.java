package oracle.sysman.emWebservices.inbound.annotatingAlerts;

/**
 * Thrown when the alert GUID is blank or matches no alert in the repository.
 */
public class InvalidAlertGUIDException extends Exception
{
    static final long serialVersionUID = 100L;
    
    /**
     * Constructor for subclasses
     *
     */
    protected InvalidAlertGUIDException()
    {
        super();
    }
     
    /**
     * Constructor for exceptions
     *
     * @param message - explanatory message
     * @param cause - the underlying throwable
     */
    protected InvalidAlertGUIDException(String message, Throwable cause)
    {
        super(message, cause);
    }
     
    /**
     * Constructor for exceptions
     *
     * @param message - explanatory message
     */
     public InvalidAlertGUIDException(String message)
     {
        super(message);
     }
     
     /**
      * Constructor for exceptions
      *
      * @param cause - the underlying throwable
      */
     public InvalidAlertGUIDException(Throwable cause)
     {
        super(cause);
     }  
     
}
