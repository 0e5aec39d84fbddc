/*
 * Tests the e-mail sender against a GreenMail SMTP server on a loopback port and a repository
 * whose gateway table each test fills itself. Each test inserts gateway rows with addGateway and
 * gets the sender from Email.getInstance on the shared connection. It then sends mail and reads
 * back what GreenMail received, or what the sender reports through its return codes and getError.
 * start must run before every test. stop calls gatewaysUpdated before closing the connection, the
 * same call the failover test makes before it gets a sender that sees newly added gateways.
 */
package oracle.sysman.emdrep.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.util.Arrays;
import java.util.Locale;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.TestRepository;

/**
 * E-mail notification through GreenMail and a repository started in the test.
 */
public class EmailTest
{
  private TestRepository m_repository;
  private GreenMail m_smtp;
  /**
   * A free port from the repository helper; GreenMail listens on it, so any gateway row written
   * with this port reaches that server.
   */
  private int m_port;
  private Connection m_conn;
  /**
   * Set only by startRefusingServer and null otherwise, which is why stop checks it before
   * closing.
   */
  private ServerSocket m_refusing;

  @Before
  public void start() throws Exception
  {
    m_repository = new TestRepository();
    m_port = TestRepository.freePort();
    m_smtp = new GreenMail(new ServerSetup(m_port, "127.0.0.1", "smtp"));
    m_smtp.start();
    // Login "mailer" with password "secret" matches the credentials the first test stores in its
    // gateway row.
    m_smtp.setUser("mailer@example.com", "mailer", "secret");
    m_conn = m_repository.connect();
  }

  @After
  public void stop() throws Exception
  {
    Email email = Email.getInstance(m_conn, null);
    email.gatewaysUpdated();
    // The connection is closed before the repository it came from is stopped.
    m_conn.close();
    m_smtp.stop();
    m_repository.stop();
    if (m_refusing != null)
    {
      m_refusing.close();
    }
  }

  /** Starts an SMTP server that greets every client and then refuses every sender. */
  private int startRefusingServer() throws Exception
  {
    // Port 0 lets the system choose a free port, and the backlog of 5 queues waiting clients;
    // binding to loopback keeps the server local.
    m_refusing = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
    // Serves one client after another until stop closes the socket; accept then throws, and the
    // catch ends the thread.
    Thread thread = new Thread(() -> {
      try
      {
        while (true)
        {
          try (Socket socket = m_refusing.accept())
          {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
            OutputStream out = socket.getOutputStream();
            String line = "";
            do
            {
              // On the first pass the line is empty, so the client gets the "220 ready" greeting.
              // After that a MAIL command gets "451 busy" and every other command gets "250 ok";
              // for example, EHLO gets 250 and MAIL FROM gets 451.
              String reply = line.isEmpty() ? "220 ready" : line.startsWith("MAIL") ? "451 busy" : "250 ok";
              out.write((reply + "\r\n").getBytes(StandardCharsets.US_ASCII));
              out.flush();
            }
            while ((line = in.readLine()) != null && !line.startsWith("QUIT"));
          }
        }
      }
      catch (Exception e)
      {
        // closed by stop()
      }
    });
    // As a daemon, the thread cannot keep the JVM running if the socket is never closed.
    thread.setDaemon(true);
    thread.start();
    return m_refusing.getLocalPort();
  }

  private void addGateway(int port, int precedence, String user, String password) throws Exception
  {
    // The binds fill the placeholders in order: user, password (passed through ENCRYPT), port and
    // precedence. Null user and password give a row without credentials.
    m_repository.execute("INSERT INTO MGMT_NOTIFY_EMAIL_GATEWAY VALUES ('Mailer', 'mailer@example.com', '127.0.0.1', ?, ENCRYPT(?), ?, ?, NULL)",
                         user, password, port, precedence);
  }

  private void setting(String name, String value) throws Exception
  {
    Properties props = new Properties();
    // The key gets the em.notification. prefix and is written into emoms.properties; the test
    // expects the next send to use the new value.
    props.setProperty("em.notification." + name, value);
    oracle.sysman.emSDK.conf.ConfigManager.processProperties(m_repository.configDir + "emoms.properties",
                                                             null, props);
  }

  private EmailContent content()
  {
    EmailContent content = new EmailContent();
    content.setEmailSubject("Host down");
    // Covers three layout cases: a value with a link, a plain value, and a null value.
    content.setItems(Arrays.asList(new ContentItem("Target", "myhost", "http://console/t"),
                                   new ContentItem("Severity", "Critical", null),
                                   new ContentItem("Note", null, null)));
    return content;
  }

  private MimeMessage lastMessage()
  {
    MimeMessage[] messages = m_smtp.getReceivedMessages();
    // Takes the most recent message and assumes at least one has been received.
    return messages[messages.length - 1];
  }

  @Test
  public void sendsHtmlAndShortNotificationsInEachLayout() throws Exception
  {
    addGateway(m_port, 1, "mailer", "secret");
    Email email = Email.getInstance(m_conn, null);

    // Layout 1 sends HTML, and layout 2 sends the short plain-text form, as the assertions below
    // show.
    assertEquals(Email.NO_ERROR, email.sendEmail("ops@example.com", 1, content()));
    MimeMessage html = lastMessage();
    assertEquals("Host down", html.getSubject());
    assertTrue(html.getContentType().startsWith("text/html"));
    // Each value is bold and wrapped in a link when its item has a URL; the null value leaves only
    // "Note=".
    assertEquals("Target=<a href=\"http://console/t\"><b>myhost</b></a><br>\r\nSeverity=<b>Critical</b><br>\r\nNote=<br>",
                 GreenMailUtil.getBody(html));
    assertEquals("ops@example.com", html.getAllRecipients()[0].toString());

    setting("shortFormatLength", "50");
    assertEquals(Email.NO_ERROR, email.sendEmail("ops@example.com", 2, content()));
    MimeMessage plain = lastMessage();
    assertTrue(plain.getContentType().startsWith("text/plain"));
    assertEquals("Host down", plain.getSubject());
    // Limited to 50, the plain body joins name=value pairs with ':'; the 36 characters fit, and
    // the null-valued item shows only its name.
    assertEquals("Target=myhost:Severity=Critical:Note", GreenMailUtil.getBody(plain));

    setting("shortFormatLength", "30");
    setting("shortFormat", "1");
    // With shortFormat 1 the subject is moved into the body, so the 46-character "Host down:" text
    // is cut to fit and ends in "..".
    assertEquals(Email.NO_ERROR, email.sendEmail("ops@example.com", 2, content()));
    assertEquals("", lastMessage().getSubject());
    assertEquals("Host down:Target=myhost:Sev..", GreenMailUtil.getBody(lastMessage()));

    setting("shortFormat", "2");
    // With shortFormat 2 the same cut text goes into the subject instead, and the body stays
    // empty.
    assertEquals(Email.NO_ERROR, email.sendEmail("ops@example.com", 2, content()));
    assertEquals("Host down:Target=myhost:Sev..", lastMessage().getSubject());
    assertEquals("", GreenMailUtil.getBody(lastMessage()));

    // a subject that fills the whole length leaves no room for the body
    setting("shortFormatLength", "9");
    assertEquals(Email.NO_ERROR, email.sendEmail("ops@example.com", 2, content()));
    assertEquals("Host down:", lastMessage().getSubject());
  }

  @Test
  public void testsAnAddressAndAGateway() throws Exception
  {
    addGateway(m_port, 1, null, null);
    Email email = Email.getInstance(m_conn, null);
    // Both the "true" and the "false" call send a message, as the count of 2 below shows; a null
    // return means success.
    assertNull(email.testEmailAddress("ops@example.com", "true", null));
    assertEquals("Test e-mail from the management server", lastMessage().getSubject());
    assertNull(email.testEmailAddress("ops@example.com", "false", null));
    assertEquals(2, m_smtp.getReceivedMessages().length);

    // The gateway test mails the gateway's own sender address, so its one message is looked up by
    // that address.
    assertNull(Email.testEmailGateway("127.0.0.1", "Mailer", "mailer@example.com", "mailer", "secret",
                                      m_port, null, null));
    MimeMessage[] toSender = m_smtp.getReceivedMessagesForDomain("mailer@example.com");
    assertEquals(1, toSender.length);
    assertEquals("This is a test message.", GreenMailUtil.getBody(toSender[0]));

    // the server refuses a recipient it cannot read
    assertEquals(Email.INVALID_EMAIL_ADDRESS, email.sendEmail("\"a>b\"@example.com", 1, "s", new String[] {"text"}));
    // The failing send returns a code and leaves a readable message for getError.
    assertTrue(email.getError().startsWith("The e-mail address is not valid: "));
  }

  @Test
  public void rejectsMissingParametersAndFailsOverToAReachableGateway() throws Exception
  {
    // A free port that nothing listens on, so this gateway cannot be reached.
    addGateway(TestRepository.freePort(), 1, null, null);
    Email email = Email.getInstance(m_conn, null);
    Address[] to = { new InternetAddress("ops@example.com") };
    String[] body = { "text" };
    // The recipient is checked before the subject; each failure returns false and leaves its text
    // in getError.
    assertEquals(false, email.validateSendEmail(null, null, null, null, null, 1, "s", body, Locale.ENGLISH));
    assertEquals("The e-mail has no recipient.", email.getError());
    assertEquals(false, email.validateSendEmail(null, null, to, null, null, 1, null, body, Locale.ENGLISH));
    assertEquals("The e-mail has no subject.", email.getError());
    // An empty body array fails with UNKNOWN_ERROR, not with a validation code.
    assertEquals(Email.UNKNOWN_ERROR, email.sendEmail("ops@example.com", 1, "s", new String[0]));
    assertEquals("The e-mail has no body.", email.getError());

    // the only gateway cannot be reached, each time it is tried; once a gateway that refuses
    // the sender and a working one are added and the gateways are reloaded, the mail goes
    // through the working one
    assertEquals(Email.ERR_CONNECTING_TO_GATEWAY, email.sendEmail("ops@example.com", 1, "s", body));
    assertEquals(Email.ERR_CONNECTING_TO_GATEWAY, email.sendEmail("ops@example.com", 1, "s", body));
    // Precedence 2 goes to the server that refuses every sender, and precedence 3 to GreenMail.
    addGateway(startRefusingServer(), 2, null, null);
    addGateway(m_port, 3, null, null);
    email.gatewaysUpdated();
    // A fresh instance is taken after gatewaysUpdated so that the send uses the reloaded gateway
    // list.
    email = Email.getInstance(m_conn, null);
    assertEquals(Email.NO_ERROR, email.sendEmail("ops@example.com", 1, "s", body));
    // Exactly one message shows the mail went out once, through the working gateway only.
    assertEquals(1, m_smtp.getReceivedMessages().length);
  }
}
