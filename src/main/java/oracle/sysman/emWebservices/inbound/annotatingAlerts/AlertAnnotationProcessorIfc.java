package oracle.sysman.emWebservices.inbound.annotatingAlerts;

import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.genericImpl.AuthenticationException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.genericImpl.SystemException;

/**
 * Contract for adding an annotation to an alert, identified by its GUID, on behalf of a user.
 */
public interface AlertAnnotationProcessorIfc
{
  /**
   * This method will be used to add annotation against an alert.
   * 
   * The user has to have OPERATOR privilege on the target for
   * which the alert is posted in order to successfully add the 
   * annotation.
   * 
   * @param annotation - AlertAnnotation object.
   * 
   * @return true - operation completed successfully, annotation added.
   */
  public boolean annotateAlert(AlertAnnotation annotation)
                                 throws AuthenticationException,
                                        SystemException, 
                                        InvalidAlertGUIDException,
                                        AuthorizationException,
                                        InvalidAnnotationException;
  

}
