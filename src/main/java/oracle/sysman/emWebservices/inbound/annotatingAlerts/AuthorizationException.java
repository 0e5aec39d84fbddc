package oracle.sysman.emWebservices.inbound.annotatingAlerts;

/**
 * Thrown when an authenticated user lacks the privilege needed on the alert's target.
 */
public class AuthorizationException extends Exception 
{
  static final long serialVersionUID = 33333L;

  /**
   * Constructor for exceptions
   *
   * @param message - explanatory message
   */
   public AuthorizationException(String message)
   {
      super(message);
   }
   
   /**
    * Constructor for exceptions
    *
    * @param cause - the underlying throwable
    */
   public AuthorizationException(Throwable cause)
   {
      super(cause);
   }  
   
}
