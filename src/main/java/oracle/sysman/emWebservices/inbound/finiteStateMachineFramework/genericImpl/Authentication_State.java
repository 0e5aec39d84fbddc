/*
 * Rejects the run unless the context holds a non-empty username and password, the user exists as
 * AlertAnnotationProcessor checks it, and ConnectionServiceWrapper validates the credential for
 * the role in the Default_Role property. It reads the credentials the initial state stored earlier
 * and changes nothing in the context; it either returns or throws.
 */
package oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.genericImpl;

import java.sql.SQLException;

import oracle.sysman.emWebservices.inbound.annotatingAlerts.AlertAnnotationProcessor;
import oracle.sysman.emWebservices.inbound.constants.Constants;
import oracle.sysman.emWebservices.inbound.databaseConnectionService.ConnectionServiceWrapper;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.ExecutionContext;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.InputEvent;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.State;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateExecutionException;

import org.apache.log4j.Category;

/**
 * Authenticates the caller whose credentials the ServiceExecutionContext holds: the user must be
 * a console user and log in with the password, as AlertAnnotationProcessor checks it.
 */
public class Authentication_State extends State
{
  private static Category category = Category.getInstance(
    "oracle.sysman.webservices.inbound.finiteStateMachineFramework.genericImpl.Authentication_State");

  public Authentication_State()
  {
    super("Authentication_State");
  }

  public void executeUsing(ExecutionContext ec, InputEvent ie) throws StateExecutionException
  {
    ServiceExecutionContext serviceEC = (ServiceExecutionContext) ec;
    // Declared final so the anonymous class below can capture it.
    final String username = serviceEC.getUsername();
    String password = serviceEC.getPassword();
    try
    {
      // The checks short-circuit left to right, so a missing or empty credential never reaches the
      // database, and validation runs only for an existing user.
      if (username != null && username.length() > 0 && password != null && password.length() > 0
          && new AlertAnnotationProcessor()
             {
               // An anonymous subclass exists only to call checkIfUserExists with this username.
               boolean userExists() throws SQLException
               {
                 return checkIfUserExists(username);
               }
             }.userExists()
          && ConnectionServiceWrapper.validateCredential(username, password,
                                                         Constants.getProperty("Default_Role")))
      {
        return;
      }
    }
    catch (SQLException e)
    {
      // A repository error is logged and then falls through to the same rejection as bad
      // credentials.
      category.error("Authentication_State::executeUsing(ExecutionContext ec, InputEvent ie)", e);
    }
    throw new StateExecutionException(new AuthenticationException("Invalid login credentials."));
  }
}
