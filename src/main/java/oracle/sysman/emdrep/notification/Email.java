/*
 * Sends notification email through SMTP gateways read from a database table, trying them in turn.
 * getInstance builds one shared object whose init loads the gateways in precedence order, and
 * gatewaysUpdated closes and clears them so the next getInstance reloads the table. The sendEmail
 * overloads feed into one another: item content becomes a subject and body lines, the
 * single-address form validates them, and the core form builds the MIME message and tries each
 * gateway starting from m_nextGateway. Each Gateway caches a Session and a connected Transport
 * under synchronization. Failures return an int code and leave their text in m_error for getError,
 * while the static testEmailGateway sends one test message without the stored gateways.
 */
package oracle.sysman.emdrep.notification;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.mail.Address;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeUtility;
import javax.servlet.http.HttpServletRequest;

import oracle.i18n.util.LocaleMapper;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.resources.NotifMsg;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Holds the gateway list, the rotation index and the last error text; each send path reports a
 * failure as an int code plus the message kept for getError.
 */
public class Email {
	/**
	 * One SMTP server row with its lazily built Session and Transport; the synchronized methods
	 * keep the session, transport and per-connection count consistent when several threads share
	 * the gateway.
	 */
	class Gateway {

		private String m_sender = null;
		private String m_sender_address = null;
		private String m_gateway = null;
		private String m_smtp_user = null;
		private String m_smtp_pwd = null;
		private int m_smtp_port = 25;
		/**
		 * Messages sent over the current connection; emailSent resets it to zero once it reaches
		 * m_max_per_connection.
		 */
		private int m_numSent = 0;
		/**
		 * emailSent compares the count only for equality after incrementing it, so a value of 0 or
		 * less is never reached and never triggers rotation.
		 */
		private int m_max_per_connection = 0;
		private Session m_session = null;
		private Transport m_transport = null;
		private String m_smtp_ssl = null;
		/**
		 * Set only by getTransport when connecting fails, and not cleared when a later connect
		 * succeeds.
		 */
		private String m_error = null;

		public Gateway(
				String sender,
				String senderAddress,
				String gateway,
				String smtp_user,
				String smtp_pwd,
				int smtp_port,
				int max_per_conn,
				String smtp_ssl) {
			m_sender = sender;
			m_sender_address = senderAddress;
			m_gateway = gateway;
			m_smtp_user = smtp_user;
			m_smtp_pwd = smtp_pwd;
			m_smtp_port = smtp_port;
			m_max_per_connection = max_per_conn;
			m_smtp_ssl = smtp_ssl;
		}

		public String getSender() {
			return m_sender;
		}

		public String getSenderAddress() {
			return m_sender_address;
		}

		public String getGateway() {
			return m_gateway;
		}

		public String getSSL() {
			return m_smtp_ssl;
		}

		// returns true, if max emails sent per smtp connection
		// Allows us to load balance between smtp servers
		public synchronized boolean emailSent() {
			// Example: with a maximum of 3, the third call closes the transport, drops the session
			// so getSession rebuilds it, and returns true so the caller moves on to the next
			// gateway.
			m_numSent++;
			if (m_numSent == m_max_per_connection) {
				m_numSent = 0;
				try { m_transport.close(); } catch (MessagingException e) {}
				m_transport = null;
				m_session = null;
				return true;
			}
			return false;
		}

		/**
		 * Builds the session once and caches it; after close or emailSent clears it, the next call
		 * rebuilds it from the stored fields.
		 */
		public synchronized Session getSession() {

			if (m_session != null) {
				return m_session;
			}

			Properties props = new Properties();
			props.put("mail.smtp.host", m_gateway); //set the SMTP host
			props.put("mail.smtp.port", Integer.toString(m_smtp_port));

			// The TLS and SSL constants belong to the outer class and are compared ignoring case;
			// any other mode, null included, adds neither set of properties.
			if (TLS.equalsIgnoreCase(m_smtp_ssl)) {
				props.put("mail.smtp.starttls.enable", "true");
			} else if (SSL.equalsIgnoreCase(m_smtp_ssl)) {
				// for SSL, just need to specify socket factory
				props.put("mail.smtp.socketFactory.port", Integer.toString(m_smtp_port));
				props.put("mail.smtp.socketFactory.class", "javax.net.ssl.SSLSocketFactory");
				props.put("mail.smtp.socketFactory.fallback", "false");
			}

			//set to true when debugging
			if (NotificationMgr.getSmtpDebug()) {
				props.put("mail.debug", "true");
			}

			// if smtp user specified, assume we require authentication
			Authenticator signon = null;
			// A null user adds no auth properties and passes a null Authenticator, so the session
			// connects without credentials.
			if (m_smtp_user != null) {
				props.put("mail.smtp.user", m_smtp_user);
				props.put("mail.smtp.auth", "true");
				// The anonymous Authenticator reads this gateway's user and password fields each
				// time mail asks for credentials.
				signon = new Authenticator() {
					public PasswordAuthentication getPasswordAuthentication() {
						return new PasswordAuthentication (m_smtp_user, m_smtp_pwd);
					}
				};
			}

			m_session = Session.getInstance(props, signon);
			return m_session;
		}

		/**
		 * Returns the cached transport or opens one from m_session, so getSession must have run
		 * first. On MessagingException it returns null and stores the exception text in m_error.
		 * When that text is null, it stores a localized GATEWAY_ERROR message naming the host.
		 */
		public synchronized Transport getTransport() {
			if (m_transport != null) {
				return m_transport;
			}
			String errMsg;
			try {
				// Depends on the session cached by getSession; the core sendEmail calls getSession
				// just before this.
				m_transport = m_session.getTransport("smtp");
				m_transport.connect();
				return m_transport;
			} catch (MessagingException e) {
				errMsg = e.getMessage();
				if (errMsg == null) {
					ResourceBundle nrb = NLSUtil.getBundle(NotifMsg.class.getName(), null);
					Object[] args = { getGateway()};
					String fmsg = nrb.getString("GATEWAY_ERROR");
					errMsg = MessageFormat.format(fmsg, args);
				}
				m_error = errMsg;
				m_transport = null;
				return null;
			}
		}

		/**
		 * Closing also drops the session, so the next use rebuilds both. When no transport is
		 * open, this does nothing and a cached session stays.
		 */
		public synchronized void close() {
			if (m_transport != null) {
				try { m_transport.close(); } catch (MessagingException e) {}
				m_transport = null;
				m_session = null;
			}
		}

		public String getError() {
			return m_error;
		}
	}


    /**
     * Shared by instance and static methods, including getCharset and testEmailGateway.
     */
    static final Category s_log = Category.getInstance("em.notification");
    /**
     * The shared instance; it is set only after init succeeds and cleared by gatewaysUpdated.
     */
    private static Email m_instance = null;
    private Connection m_conn = null;
    private String m_error = null;
    /**
     * Gateways in the order init read them, lowest precedence value first.
     */
    private Vector m_gateways = new Vector();
    /**
     * Index of the gateway tried first by the next send. It advances after a failed attempt or
     * when a gateway reaches its per-connection limit, and wraps to 0.
     */
    private int m_nextGateway = 0;

    // errCodes
    public static final int NO_ERROR = 0;
    /**
     * Result codes of the int sendEmail methods; the matching text is left in m_error.
     */
    public static final int INVALID_EMAIL_ADDRESS = 1;
    public static final int NO_GATEWAY_SETUP = 2;
    public static final int ERR_CONNECTING_TO_GATEWAY = 4;
    public static final int UNKNOWN_ERROR = 5;

    // smtp security modes
    private static final String SSL = "SSL";
    /**
     * Security modes matched case-insensitively against the smtp_ssl column or the smtpSSL
     * argument.
     */
    private static final String TLS = "TLS";

    private
    Email(Connection c) {
        m_conn = c;
    }

    /**
     * Creates and initializes the instance on the first call only. Later calls return it and
     * ignore both arguments, so a new Connection takes effect only after gatewaysUpdated clears
     * the instance. The instance is published only after init returns, so a failed init leaves
     * nothing behind and the next call tries again.
     */
    public
    static synchronized Email getInstance(Connection c, HttpServletRequest request)
    throws InstantiationException {
        try {
	        if (m_instance == null) {
	            Email instance = new Email(c);
	            instance.init(request);
	            m_instance = instance;
	            return m_instance;
	        }
        } catch (InstantiationException e) {
            // Keeps the static reference empty before the exception reaches the caller.
            m_instance = null;
            throw e;
        }
        return m_instance;
    }

    public synchronized void
    gatewaysUpdated() {

        // Nothing is cached when no instance exists.
        if (m_instance==null)
            return;

        // gateway settings have changed under our feet
        int num_gateways = m_gateways.size();
        for (int i=0; i < num_gateways; i++) {
            Gateway gw = (Gateway)m_gateways.get(i);
            gw.close();
        }

        // reset instance so that it will be reloaded
        m_gateways.clear();
        // Callers still holding this object now see an empty list, and their sends return
        // NO_GATEWAY_SETUP until they call getInstance again.
        m_instance = null;

    }


    private void
    init(HttpServletRequest request) throws InstantiationException {

        // get smtp sessions per connection
        int max_emails_per_conn = NotificationMgr.getMaxEmailsPerConnection();

        Statement stmt = null;
        ResultSet rs = null;
        // The rs.getString indexes below depend on this column order; the ORDER BY puts lower
        // precedence values first in m_gateways.
        String sql = "SELECT email_name, email_address, mail_host, smtp_user, DECRYPT(smtp_pwd), smtp_port, precedence, smtp_ssl " +
                "FROM MGMT_NOTIFY_EMAIL_GATEWAY ORDER BY PRECEDENCE ASC";

        try {
            stmt = m_conn.createStatement();
            rs = stmt.executeQuery(sql);
            while (rs.next()) {
                // A null or non-numeric smtp_port falls back to 25; for example, "abc" fails
                // parseInt and yields 25.
                int portNumberInt = 25;
                String portNumberStr = rs.getString(6);
                if (portNumberStr != null) {
                  try {
                    portNumberInt = Integer.parseInt(portNumberStr);
                  } catch (Exception e) {
                    portNumberInt = 25;
                    if( s_log.isDebugEnabled() )
                    	s_log.debug("Error reading SMTP_PORT from table, defaulting to 25: " + e);
                  }
                }
                // Columns map by position: 1 sender name, 2 sender address, 3 host, 4 user, 5
                // decrypted password, 8 security mode.
                Gateway gw = new Gateway(
                        rs.getString(1),
                        rs.getString(2),
                        rs.getString(3),
                        rs.getString(4),
                        rs.getString(5),
                        portNumberInt,
                        max_emails_per_conn,
                        rs.getString(8));
                m_gateways.add(gw);
            }
        } catch (SQLException e) {
        	// Turning the SQL failure into InstantiationException lets getInstance leave the
        	// instance unset.
        	throw new InstantiationException(e.getMessage());
        } finally {
            JDBCUtil.close(rs);
            JDBCUtil.close(stmt);
        }

        // An empty table is rejected with a message localized for the request, so a usable
        // instance always has at least one gateway.
        if (m_gateways.size() == 0) {
            ResourceBundle nrb = NLSUtil.getBundle(NotifMsg.class.getName(), request);
            throw new InstantiationException(nrb.getString("GATEWAY_SETUP_MSG"));
        }
    }

    public int sendEmail(String email_address, int formatType, EmailContent content) {
    	return sendEmail(email_address, formatType, content, null);
    }

    /**
     * formatType 1 turns each item into one HTML line. Any other value builds short plain text
     * that fits the configured length and is sent with format 5.
     */
    public int
    sendEmail(String email_address, int formatType, EmailContent content, HttpServletRequest request) {

        // check content format, assume one item per line for mail
        ContentItem[] items = content.getItems();
        String[] body = { "" };
        StringBuffer shortbody = new StringBuffer("");

        // Null or nameless items are skipped, and j counts the filled slots. Trailing unfilled
        // slots stay null, and the core sendEmail skips them when joining lines. Example: name
        // "Severity", value "Critical", no link gives "Severity=<b>Critical</b><br>".
        if (formatType == 1) {
            body = new String[items.length];
            int j=0;
            for (int i=0; i < items.length; i++) {
                if (items[i] == null) continue;
                if (items[i].getName() == null) continue;
                body[j] = items[i].getName();
                String link = items[i].getLink();
                String value = items[i].getValue();
                if (value != null) {
                    if (link != null) {
                        body[j] += "=<a href=\""+link+"\"><b>"+value+"</b></a><br>";
                    } else {
                        body[j] += "=<b>"+value+"</b><br>";
                    }
                } else {
                    body[j] += "=<br>";
                }
                j++;
            }
            return sendEmail(email_address, 1, content.getEmailSubject(), body, request);
        } else {

	        // Plain text emails are sent in short format.
	        // Whole output needs to fit within the configured maximum length:
	        // subject + body + separators (=, :) + line end

	        int maxLen = NotificationMgr.getShortFormatLen();
	        int format = NotificationMgr.getShortFormat();

	        // Make sure a subject is present and truncate it if it is
	        // longer than maxLen
	        String subject = content.getEmailSubject();
	        if (subject == null) {
	        	subject = "";
	        }

	        // When the subject length equals maxLen, neither branch runs and body stays {""}.
	        if (subject.length() < maxLen) {

	        	// determine the maximum length which body can be of
	            int len = maxLen - subject.length();

	            // Example: maxLen 160 and a 20-character subject leave 140. A single line end on a
	            // non-Windows host leaves 139, and format 1 or 2 takes one more for the colon,
	            // giving 138.
	            if (String.valueOf(System.getProperty("os.name")).startsWith("Windows")) {
	               len -= 2; 		// windows CR LF
	            } else {
	               len -= 1;  		// single line end character
	            }

	            // subject is joined to the body with one more colon
	            if (format == 2 || format == 1) {
					len -= 1;
	            }

	            // When len is 2 or less, body stays {""} and only the subject carries text.
	            if (len > 2) { // only worth it if we have some characters; 2 for names

		            // parse into a single string
					for (int i = 0; i < items.length; i++) {

						// get the values
						String name = items[i].getName();
						if (name == null) continue;
						String value = items[i].getValue();

						// The length is checked before appending, so the last item added can
						// overshoot len; the truncation below trims it.
						if(shortbody.length() < len) {
							if (i > 0) {
								shortbody.append(":");
							}
							shortbody.append(name);
							if (value != null && value.length() > 0) {
								shortbody.append("=");
								shortbody.append(value);
							}
						} else {
							break;
						}
					}

	                body = new String[1];
	            	int shortlen = shortbody.length();
	            	// Example: a 150-character shortbody with len 138 keeps the first 136
	            	// characters and adds "..", giving exactly 138.
	            	if (shortlen > len) {
	                	body[0] = shortbody.toString().substring(0, len - 2) + "..";
	            	} else {
	            		body[0] = shortbody.toString();
	            	}
	            }
	   		} else if (subject.length() > maxLen) {
	   			// Example: maxLen 10 and a 15-character subject keep the first 8 characters plus
	   			// "..", giving 10.
	   			subject = subject.substring(0, maxLen-2) + "..";
	   		}

            // send appropriate message depending on format
            if (format == 2) {
            	// subject and body are both sent as the subject, no body
            	return sendEmail(email_address, 5, subject + ":" + body[0], new String[1], request);
			} else if (format == 1) {
				// subject and body are both sent as the body, empty subject
            	body[0] = subject + ":" + body[0];
            	// In the format 2 case above, the one-slot null body passes validation, which
            	// rejects only a null or empty array. The null slot is then skipped when lines are
            	// joined, leaving an empty message text.
            	return sendEmail(email_address, 5, "", body, request);
            } else {
				// send subject as subject and body as body
				return sendEmail(email_address, 5, subject, body, request);
            }
        }

    }

    public int sendEmail(String email_address, int formatType, String subject, String[] body) {
    	return sendEmail(email_address, formatType, subject, body, null);
    }

    public int sendEmail(String email_address, int formatType, String subject, String[] body, HttpServletRequest request) {
        int errCode = 0;

        try {

            InternetAddress[] recipients = new InternetAddress[1];
            // A malformed address makes InternetAddress throw AddressException. The catch below
            // reports it as UNKNOWN_ERROR with the exception text in m_error.
            recipients[0] = new InternetAddress(email_address);

            // A failed check returns UNKNOWN_ERROR, with the reason already placed in m_error by
            // validateSendEmail.
            if (!validateSendEmail(null, null, recipients, null, null, formatType, subject, body,
                                   NLSUtil.getClientLocale(request))) {
                return Email.UNKNOWN_ERROR;
            }

            errCode = sendEmail(null, null, recipients, null, null, formatType, subject, body,
                                NLSUtil.getClientLocale(request));

        } catch (Exception e) {
            s_log.error("Email: "+e);
            errCode = Email.UNKNOWN_ERROR;
            m_error = e.getMessage();
        }

        return errCode;
    }

    /**
     * Checks for invalid or missing email parameters
     * This method can be called by clients of the Email class to check if the
     * parameters they have provided are valid. If errors are detected by this
     * method, an appropriate error message is set and then false is returned.
     * This error message can be returned using the getError() method.
     */
    public boolean 
    validateSendEmail(String senderAddress, String senderName, Address[] recipients, Address[] bccRecipients, Address[] replyToRecipients, int formatType, String subject, String[] body, Locale locale) {

        // validate params
        ResourceBundle nrb = ResourceBundle.getBundle(NotifMsg.class.getName(), locale);

        // Checks stop at the first failure, each leaving a localized message in m_error; sender,
        // BCC, reply-to and format type are not examined.
        if (recipients == null) {
            m_error = nrb.getString("NO_RECIPIENT_ERROR");
            return false;
        }

        if (subject == null) {
            m_error = nrb.getString("NO_SUBJECT_ERROR");
            return false;
        }

        if (body == null || body.length == 0) {
            m_error = nrb.getString("NO_BODY_ERROR");
            return false;
        }

        if (locale == null) {
            m_error = nrb.getString("NO_LOCALE_ERROR");
            return false;
        }

        return true;
    }

    /**
     * Joins the body and picks the charset and content type once, then makes one attempt per
     * gateway starting at m_nextGateway. It returns NO_ERROR on the first success and otherwise
     * the code of the last failure. Exceptions raised outside the per-gateway handling are caught
     * at the end and reported as UNKNOWN_ERROR.
     */
    public int sendEmail(String senderAddress, String senderName, Address[] recipients, Address[] bccRecipients, Address[] replyToRecipients, int formatType, String subject, String[] body, Locale locale) 
      throws AddressException, UnsupportedEncodingException {

        try {

	        int num_gateways = m_gateways.size();
	        int errCode = Email.NO_ERROR;
	        Exception ex = null;

	        ResourceBundle nrb = ResourceBundle.getBundle(NotifMsg.class.getName(), locale);

	        if (num_gateways == 0) {
	            m_error = nrb.getString("GATEWAY_SETUP_MSG");
	            return Email.NO_GATEWAY_SETUP;
	        }

	        // fill up body
	        StringBuffer b = new StringBuffer("");
	        // Each non-null line is followed by CRLF and null lines are skipped; {"a", null, "b"}
	        // becomes "a\r\nb\r\n".
	        if (body != null) {
	            for (int line=0; line<body.length; line++) {
	                if (body[line] != null) {
	                    b.append(body[line]);
	                    b.append("\r\n");
	                }
	            }
	        }
	        String sbody = b.toString();

	        // The same charset is used for the sender name, the Q-encoded subject and the content
	        // type.
	        String charset = getCharset(subject, sbody, locale);
	        String contentType = null;

	        // Only formatType 1 is sent as HTML; every other value is plain text.
	        if (formatType == 1) {
	            contentType = "text/html; charset="+charset;
	        } else {
	            contentType = "text/plain; charset="+charset;
	        }

	        for (int g=0; g < num_gateways; g++) {
	            // A failed connection or send moves m_nextGateway forward, so the next gateway is
	            // tried next.
	            Gateway gw = (Gateway)m_gateways.elementAt(m_nextGateway);
	            // getSession runs before getTransport because the transport is opened from the
	            // cached session.
	            Session gwSession = gw.getSession();
	            Transport gwTransport = gw.getTransport();
	            if (gwSession != null && gwTransport != null) {
	                try {

	                    MimeMessage msg = new MimeMessage(gwSession);

	                    // When the caller gives no sender, the sender comes from the gateway being
	                    // tried.
	                    if (senderAddress == null)
	                        senderAddress = gw.getSenderAddress();

	                    if (senderName == null)
	                        senderName = gw.getSender();

	                    InternetAddress from = new InternetAddress( senderAddress, senderName, charset);
	                    msg.setFrom(from);

			    if (recipients != null) {
                      msg.setRecipients(Message.RecipientType.TO, recipients);
			    }

			    if (bccRecipients != null) {
		              msg.setRecipients(Message.RecipientType.BCC, bccRecipients);
			    }

			    if (replyToRecipients != null) {
		              msg.setReplyTo(replyToRecipients);
			    }

	                    msg.setSubject(MimeUtility.encodeText(subject, charset, "Q"));
	                    msg.setSentDate(new Date());
	                    msg.setContent(sbody, contentType);
	                    // These headers are set after setContent, declaring the chosen charset and
	                    // an 8bit transfer encoding.
	                    msg.setHeader("Content-Type", contentType);
	                    msg.setHeader("Content-Transfer-Encoding", "8bit");

	                    gwTransport.sendMessage(msg, msg.getAllRecipients());

	                    // On success the index advances only when the gateway reaches its
	                    // per-connection limit, so consecutive successful sends stay on the same
	                    // gateway until then.
	                    if (gw.emailSent()) {
	                        m_nextGateway++;
	                        if (m_nextGateway == num_gateways)
	                            m_nextGateway = 0;
	                    }

	                    return Email.NO_ERROR;

	                } catch (SendFailedException e) {
	                    // With neither address list, the failure is treated as a connection
	                    // problem. Exactly one invalid address gives INVALID_EMAIL_ADDRESS, and
	                    // any other mix gives UNKNOWN_ERROR.
	                    Address[] invalid = e.getInvalidAddresses();
	                    Address[] valid = e.getValidUnsentAddresses();
	                    if (invalid == null && valid == null) {
	                        errCode = Email.ERR_CONNECTING_TO_GATEWAY;
	                        Object[] args = {gw.getGateway() };
	                        String fmsg = nrb.getString("GATEWAY_ERROR");
	                        m_error = MessageFormat.format(fmsg, args) + e.getMessage();
	                    } else {
	                        if (invalid != null && invalid.length == 1) {
	                            errCode = Email.INVALID_EMAIL_ADDRESS;
	                            m_error = nrb.getString("EMAIL_ADDRESS_ERR") + e.getMessage();
	                        } else {
	                            errCode = Email.UNKNOWN_ERROR;
	                            m_error = e.getMessage();
	                        }
	                    }
	                    ex = e;
	                } catch (MessagingException e) {
	                    ex = e;
	                    errCode = Email.UNKNOWN_ERROR;
	                    m_error = e.getMessage();
	                } finally {
	                    // Closes the transport after every attempt, success included, so the next
	                    // message opens a new connection and session. If emailSent already closed
	                    // it, this does nothing.
	                    if (gw != null) {
	                        gw.close();
	                    }
	                }
	            } else {
	                // getTransport returned null; its stored connect error becomes the reported
	                // message.
	                errCode = Email.ERR_CONNECTING_TO_GATEWAY;
	                m_error = gw.getError();
	            }
	            // Example with 3 gateways starting at index 2: a failure moves to 0, then 1. After
	            // three failures the index is back at 2 and the loop ends.
	            m_nextGateway++; // try next gateway
	            if (m_nextGateway == num_gateways) m_nextGateway = 0;
	        }

	        // Only reached when every gateway failed; the code and m_error describe the last
	        // attempt.
	        return errCode;

        } catch (Exception e) {
            // Covers failures outside the per-gateway handling, such as building the sender
            // address with the chosen charset.
            s_log.error("Email: "+e);
            m_error = e.getMessage();
            return UNKNOWN_ERROR;
        }
    }

    /**
     * Returns the text of the most recent failure from any method; a later success does not clear
     * it.
     */
    public String getError() {
        return m_error;
    }


    /**
     * Method that tries to send a test email to the supplied email address
     * The formatType variable can be either "true" or "false".
     */
    public String testEmailAddress(String email_address, String formatType, HttpServletRequest request) {

        // "false", in any case, sends the short plain test through the item-content path; any
        // other value sends a one-line HTML test. Returns null on success, otherwise the text in
        // m_error.
        int errCode = Email.UNKNOWN_ERROR;
        ResourceBundle nrb = NLSUtil.getBundle(NotifMsg.class.getName(), request);

        if (formatType.equalsIgnoreCase("false")) {
            EmailContent c = new EmailContent();
            c.setEmailSubject(nrb.getString("EMAIL_TEST_SUBJECT"));
            ContentItem item = new ContentItem(nrb.getString("EMAIL_SHORT_TEST_MESSAGE"), null, null);
            ArrayList<ContentItem> items = new ArrayList<ContentItem>();
            items.add(item);
            c.setItems(items);
            // Format 5 is not 1, so the content path builds the short plain-text form.
            errCode = sendEmail(email_address, 5, c, request);
            if (errCode == Email.NO_ERROR) {
                return null;
            }
        } else {
            String[] body = { nrb.getString("EMAIL_SHORT_TEST_MESSAGE") };
            errCode = sendEmail(email_address, 1, nrb.getString("EMAIL_TEST_SUBJECT"), body);
            if (errCode == Email.NO_ERROR)
                return null;
        }

        return m_error;
    }

    /**
     * This is a static method used to test a smtp gateway passed as a parameter.
     * If the gateway is able to deliver a email message, this method returns null;
     * otherwise it returns an error message.
     */
    public static String testEmailGateway(String gateway, String from, String fromAddress, HttpServletRequest request, String smtpSSL) {
    	// Uses no credentials and port 25.
    	return testEmailGateway(gateway, from, fromAddress, null, null, 25, smtpSSL, request);
    }

    /**
     * This is another static method used to test a smtp gateway passed as a parameter.
     * If the gateway is able to deliver a email message, this method returns null;
     * otherwise it returns an error message.
     */
    public static String testEmailGateway(String gateway, String from, String fromAddress, String smtpUser, String smtpPassword, int smtpPort, String smtpSSL, HttpServletRequest request) {

        // send test email to the sender address

        Properties props = new Properties();
        Authenticator signon = null;
        
        // Builds its own session from the arguments, independent of the stored gateways, and sends
        // the test message to the sender's own address.
        props.put("mail.smtp.host", gateway); //set the SMTP host
        props.put("mail.smtp.port", Integer.toString(smtpPort));
        props.put("mail.from", fromAddress);
        props.put("mail.transport.protocol", "smtp");

        if (TLS.equalsIgnoreCase(smtpSSL)) {
            props.put("mail.smtp.starttls.enable", "true");
        } else if (SSL.equalsIgnoreCase(smtpSSL)) {
            // for SSL, just need to specify socket factory
            props.put("mail.smtp.socketFactory.port", Integer.toString(smtpPort));
            props.put("mail.smtp.socketFactory.class", "javax.net.ssl.SSLSocketFactory");
            props.put("mail.smtp.socketFactory.fallback", "false");
        }

        //set to true when debugging
        if (NotificationMgr.getSmtpDebug()) {
            props.put("mail.debug", "true");
        }

        if (smtpUser != null) {
            props.put("mail.smtp.user", smtpUser);
            props.put("mail.smtp.auth", "true");
            signon = new Authenticator() {
            	   public PasswordAuthentication getPasswordAuthentication() {
                       return new PasswordAuthentication (smtpUser, smtpPassword);
            	   }
            };
        }

        ResourceBundle nrb = NLSUtil.getBundle(NotifMsg.class.getName(), request);

        String subject = nrb.getString("EMAIL_TEST_SUBJECT");
        String body = nrb.getString("EMAIL_SHORT_TEST_MESSAGE")+"\r\n";
        String charset = getCharset(subject, body, NLSUtil.getClientLocale(request));
        String contentType = "text/plain; charset="+charset;
        Transport t = null;

        try {
            Session sess = Session.getInstance(props, signon);
            // Debug output is switched on for every test session, whatever the smtp debug setting
            // is.
            sess.setDebug(true);

            t = sess.getTransport("smtp");
            // Connects before building the message, so a connection or authentication failure is
            // reported before any message is built.
            t.connect();

            MimeMessage msg = new MimeMessage(sess);
            msg.setFrom(new InternetAddress(fromAddress, from, charset));
            InternetAddress[] to = new InternetAddress[1];
            to[0] = new InternetAddress(fromAddress);
            msg.setRecipients(Message.RecipientType.TO, to);
            msg.setSubject(MimeUtility.encodeText(subject, charset, "Q"));
            msg.setSentDate(new Date());
            msg.setContent(body, contentType);
            msg.setHeader("Content-Type", contentType);
            msg.setHeader("Content-Transfer-Encoding", "8bit");
            t.sendMessage(msg, msg.getAllRecipients());
            t.close();
            return null; // success
        } catch (MessagingException e) {
            // A MessagingException without text is reported with the localized
            // MAIL_SERVER_AUTHENTICATION_ERR message.
            String errMsg = e.getMessage();
            if (errMsg != null)
                return errMsg;
            else
                return nrb.getString("MAIL_SERVER_AUTHENTICATION_ERR");
        } catch (Exception e) {
            // Other failures, such as an encoding error while building the sender address, return
            // their own message.
            return e.getMessage();
        } finally {
            if (t != null) {
                try { t.close(); } catch (MessagingException e) {}
            }
        }
    }

    /**
     * This method returns a mime character set appropriate for the
     * subject line and body of the message.
     * @return charset name for charset like UTF-8, UTF-16, etc
     */
    private static String getCharset(String subject, String body, Locale locale) {

        //
        // determine what character set is being used for email
        //
        String[] charsets = null;
        // Takes the first IANA charset LocaleMapper gives for the locale and operating system. It
        // falls back to UTF-8 when the list is empty, the name is blank, illegal or unsupported,
        // or the encoder cannot encode the subject or body.
        String charset = null;
        String os = System.getProperty("os.name");
        String upper_os = os.toUpperCase();
        if (upper_os.startsWith("WINDOWS")) {
            charsets = LocaleMapper.getIANACharSetFromLocale(4, locale);
        } else {
            charsets = LocaleMapper.getIANACharSetFromLocale(5, locale);
        }
        CharsetEncoder encoder = null;
        if (charsets != null && charsets.length > 0) {
            if (charsets[0] != null && charsets[0].length() > 0) {
                charset = charsets[0];
                try {
                    // Charset.forName throws IllegalCharsetNameException for a malformed name and
                    // UnsupportedCharsetException for a name the JVM lacks; either returns UTF-8
                    // at once.
                    encoder = Charset.forName(charset).newEncoder();
                } catch (IllegalCharsetNameException e) {
                    s_log.error(charset + " is not a legal character set. " + e.getMessage());
                    if( s_log.isDebugEnabled() ) {
                      s_log.debug("Defaulting to UTF-8");
                    }
                    return "UTF-8";
                } catch (UnsupportedCharsetException e) {
                    s_log.error(charset + " is not an unsupported character set. " + e.getMessage());
                    if( s_log.isDebugEnabled() ) {
                      s_log.debug("Defaulting to UTF-8");
                    }
                    return "UTF-8";
                }

                //
                // verify can use encoder for this charset
                //
                CharSequence sseq = null;
                CharSequence bseq = null;
                // The check leaves out the last character of the body. For a body ending in
                // CRLF, only the final LF is left out. An empty string is not checked at all.
                if (subject.length() > 0)
                    sseq = subject;
                if (body.length() > 0)
                    bseq = body.subSequence(0, body.length() - 1);
                // Example: a subject holding characters outside ISO-8859-1, when the locale maps
                // to that charset, fails canEncode and switches the result to UTF-8.
                if ((sseq != null && !encoder.canEncode(sseq)) || (bseq != null && !encoder.canEncode(bseq))) {
                    if( s_log.isDebugEnabled() ) {
                      s_log.debug("Cannot encode using charset=" + charset + " so using UTF-8");
                    }
                    charset = "UTF-8";
                } else {
                    if( s_log.isDebugEnabled() ) {
                      s_log.debug("charset=" + charset);
                    }
                }
            } else {
                charset = "UTF-8";
                if( s_log.isDebugEnabled() ) {
                  s_log.debug("Defaulting charset to UTF-8");
                }
            }
        } else {
            charset = "UTF-8";
            if( s_log.isDebugEnabled() ) {
              s_log.debug("Defaulting charset to UTF-8");
            }
        }
        return charset;
    }


}
