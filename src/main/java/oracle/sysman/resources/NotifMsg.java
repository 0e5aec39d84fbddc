/*
 * Holds the English messages of e-mail notification: errors for an unreachable or missing mail
 * server, for a missing recipient, subject, body or locale, and the texts of a test e-mail.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the e-mail notification. GATEWAY_ERROR takes the gateway host as {0}.
 */
public class NotifMsg extends ListResourceBundle
{
  /**
   * GATEWAY_ERROR and EMAIL_ADDRESS_ERR end in a space, so text placed right after them stays
   * separated from the message.
   */
  private static final Object[][] contents =
  {
    { "GATEWAY_ERROR", "Could not connect to the mail server {0}. " },
    { "GATEWAY_SETUP_MSG", "No mail server is set up for notifications." },
    { "NO_RECIPIENT_ERROR", "The e-mail has no recipient." },
    { "NO_SUBJECT_ERROR", "The e-mail has no subject." },
    { "NO_BODY_ERROR", "The e-mail has no body." },
    { "NO_LOCALE_ERROR", "The e-mail has no locale." },
    { "EMAIL_ADDRESS_ERR", "The e-mail address is not valid: " },
    { "EMAIL_TEST_SUBJECT", "Test e-mail from the management server" },
    { "EMAIL_SHORT_TEST_MESSAGE", "This is a test message." },
    { "MAIL_SERVER_AUTHENTICATION_ERR", "The mail server refused the user name or password." },
  };

  protected Object[][] getContents()
  {
    return contents;
  }
}
