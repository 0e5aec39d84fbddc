/*
 * Drives AlertConsumer and AlertAnnotationProcessor against a fresh TestRepository for each test.
 * Setup creates two database users, both listed as created users, one host target that is up, a
 * privilege grant for SCOTT only, three host metrics and one alert producer. consumeAlert returns
 * the GUID of the violation it records, and rejected alerts come back as StateExecutionException,
 * which rejection() unwraps so tests can check the specific reason. Annotations refer to a
 * consumed alert by that GUID and are checked against the same users and grants.
 */
package oracle.sysman.emWebservices.inbound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Date;

import oracle.sysman.emWebservices.inbound.annotatingAlerts.AlertAnnotation;
import oracle.sysman.emWebservices.inbound.annotatingAlerts.AlertAnnotationProcessor;
import oracle.sysman.emWebservices.inbound.annotatingAlerts.AuthorizationException;
import oracle.sysman.emWebservices.inbound.annotatingAlerts.InvalidAlertGUIDException;
import oracle.sysman.emWebservices.inbound.annotatingAlerts.InvalidAnnotationException;
import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.Alert;
import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.AlertConsumer;
import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.InvalidMetricException;
import oracle.sysman.emWebservices.inbound.consumingExternalAlerts.InvalidSeverityException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.StateExecutionException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.genericImpl.AuthenticationException;
import oracle.sysman.emWebservices.inbound.finiteStateMachineFramework.implForConsumingAlerts.TargetBlackedOutException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.TestRepository;

/**
 * Consuming and annotating external alerts on a repository started in the test.
 */
public class InboundAlertsTest
{
  private TestRepository m_repository;

  @Before
  public void start() throws Exception
  {
    m_repository = new TestRepository();
    m_repository.execute("CREATE USER SCOTT PASSWORD 'tiger'");
    m_repository.execute("CREATE USER GUEST PASSWORD 'guest'");
    m_repository.execute("INSERT INTO MGMT_CREATED_USERS (USER_NAME) VALUES ('SCOTT')");
    m_repository.execute("INSERT INTO MGMT_CREATED_USERS (USER_NAME) VALUES ('GUEST')");
    m_repository.execute("INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE) VALUES ('myhost', 'host')");
    // Gives every target an availability row with status 1; a later test sets it to 0 to mark the
    // target down.
    m_repository.execute("INSERT INTO MGMT_CURRENT_AVAILABILITY SELECT TARGET_GUID, 1 FROM MGMT_TARGETS");
    // Only SCOTT gets a grant, so GUEST can log in but is refused as unauthorized for alerts and
    // annotations alike.
    m_repository.execute("INSERT INTO MGMT_PRIV_GRANTS SELECT 'SCOTT', 'FULL_TARGET', TARGET_GUID FROM MGMT_TARGETS");
    // Disk/Usage has one key column, Response/Status none, and Load/CPU carries source CORE; the
    // tests show that two keys on Disk and any alert on Load are refused as invalid metrics.
    m_repository.execute("INSERT INTO MGMT_METRICS (TARGET_TYPE, METRIC_NAME, METRIC_COLUMN, KEY_COUNT) VALUES ('host', 'Disk', 'Usage', 1)");
    m_repository.execute("INSERT INTO MGMT_METRICS (TARGET_TYPE, METRIC_NAME, METRIC_COLUMN) VALUES ('host', 'Response', 'Status')");
    m_repository.execute("INSERT INTO MGMT_METRICS (TARGET_TYPE, METRIC_NAME, METRIC_COLUMN, SOURCE) VALUES ('host', 'Load', 'CPU', 'CORE')");
    // The producer name that every alert built here carries.
    m_repository.execute("INSERT INTO MGMT_ALERT_PRODUCERS VALUES ('monitor')");
  }

  @After
  public void stop() throws Exception
  {
    m_repository.stop();
  }

  private static Alert alert(String user, String password, String category, String metric,
                             String[] keys, String severity)
  {
    // Every alert built here is for myhost of type host, stamped with the current time, with the
    // message "disk full" and producer monitor.
    return new Alert(user, password, "myhost", "host", category, metric, keys, severity,
                     new Date(), "disk full", "monitor");
  }

  private static Alert alert(String category, String metric, String... keys)
  {
    // Short form for the granted user SCOTT with severity CRITICAL.
    return alert("scott", "tiger", category, metric, keys, "CRITICAL");
  }

  /** @return why the alert was rejected: the cause, or the exception when it has none */
  private static Throwable rejection(Alert alert) throws Exception
  {
    try
    {
      new AlertConsumer().consumeAlert(alert);
    }
    catch (StateExecutionException e)
    {
      // Returns the cause when there is one, otherwise the wrapper itself, so callers check the
      // reason with instanceof.
      return e.getCause() != null ? e.getCause() : e;
    }
    fail("accepted " + alert);
    // Not reached, since fail throws; the compiler still needs a return.
    return null;
  }

  private String violation(String guid) throws Exception
  {
    Connection conn = m_repository.connect();
    // The GUID is placed straight into the SQL text, so callers pass the hex string that
    // consumeAlert returned.
    ResultSet rs = conn.createStatement().executeQuery(
      "SELECT KEY_VALUE, VIOLATION_LEVEL, MESSAGE FROM MGMT_VIOLATIONS WHERE VIOLATION_GUID = HEXTORAW('" + guid + "')");
    // Formats the first matching row as key|level|message, or returns null when no violation has
    // that GUID.
    String row = rs.next() ? rs.getString(1) + "|" + rs.getInt(2) + "|" + rs.getString(3) : null;
    conn.close();
    return row;
  }

  @Test
  public void consumesAlertsOnTheirOwnAndTheGenericMetricAndAnnotatesThem() throws Exception
  {
    String guid = new AlertConsumer().consumeAlert(alert("Disk", "Usage", "/u01"));
    // A CRITICAL alert is stored with level 25, its key value and its message.
    assertEquals("/u01|25|disk full", violation(guid));
    // the same severity again is not logged twice
    assertEquals(guid, new AlertConsumer().consumeAlert(alert("Disk", "Usage", "/u01")));

    // Defining GenericExternalAlertMetric for host lets an alert on an unknown metric be recorded
    // under it; before this insert the same alert is rejected.
    m_repository.execute("INSERT INTO MGMT_METRICS (TARGET_TYPE, METRIC_NAME, METRIC_COLUMN, SOURCE) VALUES ('host', 'GenericExternalAlertMetric', 'Alert', 'CORE')");
    String generic = new AlertConsumer().consumeAlert(alert("Unknown", "Thing"));
    // The unknown-metric alert, sent with no keys, is stored with a single-space key value.
    assertEquals(" |25|disk full", violation(generic));
    assertTrue(!generic.equals(guid));

    assertTrue(new AlertAnnotationProcessor().annotateAlert(new AlertAnnotation("scott", "tiger", guid, "looked at it")));
    Connection conn = m_repository.connect();
    ResultSet rs = conn.createStatement().executeQuery("SELECT RAWTOHEX(VIOLATION_GUID), ANNOTATION, ANNOTATED_BY FROM MGMT_SEVERITY_ANNOTATION");
    assertTrue(rs.next());
    // RAWTOHEX output is upper-cased to compare with the GUID string; the annotator is recorded as
    // the user name given, in lower case.
    assertEquals(guid + "|looked at it|scott", rs.getString(1).toUpperCase() + "|" + rs.getString(2) + "|" + rs.getString(3));
    conn.close();
  }

  @Test
  public void rejectsAlertsThatTheRulesDoNotAllow() throws Exception
  {
    // An unknown user and a wrong password both fail authentication, while guest authenticates but
    // has no grant and fails authorization.
    assertTrue(rejection(alert("nobody", "x", "Disk", "Usage", new String[] {"/u01"}, "CRITICAL")) instanceof AuthenticationException);
    assertTrue(rejection(alert("scott", "wrong", "Disk", "Usage", new String[] {"/u01"}, "CRITICAL")) instanceof AuthenticationException);
    assertTrue(rejection(alert("guest", "guest", "Disk", "Usage", new String[] {"/u01"}, "CRITICAL")) instanceof AuthorizationException);
    assertTrue(rejection(alert("scott", "tiger", "Disk", "Usage", new String[] {"/u01"}, "BAD")) instanceof InvalidSeverityException);
    // Two key values for a metric defined with one key.
    assertTrue(rejection(alert("Disk", "Usage", "/u01", "/u02")) instanceof InvalidMetricException);
    // Load/CPU exists in MGMT_METRICS but is still refused.
    assertTrue(rejection(alert("Load", "CPU")) instanceof InvalidMetricException);
    // no generic metric is defined for the type yet
    assertTrue(rejection(alert("Unknown", "Thing")) instanceof InvalidMetricException);
    // A null category and metric are also reported as InvalidMetricException.
    assertTrue(rejection(alert(null, null)) instanceof InvalidMetricException);

    // a target that is down takes alerts on its Response metric only
    m_repository.execute("UPDATE MGMT_CURRENT_AVAILABILITY SET CURRENT_STATUS = 0");
    Throwable down = rejection(alert("Disk", "Usage", "/u01"));
    // This rejection is identified by its message text, not by its type.
    assertTrue(down.getMessage().contains("target which is currently down"));
    // Response/Status is still accepted while the target is down.
    assertNotNull(new AlertConsumer().consumeAlert(alert("Response", "Status")));

    m_repository.execute("INSERT INTO MGMT_BLACKOUTS (BLACKOUT_NAME, CREATED_BY) VALUES ('patching', 'SCOTT')");
    // A blackout window from one day before now to one day after, in region UTC, applied to myhost
    // through the cross join on the next statement.
    m_repository.execute("INSERT INTO MGMT_BLACKOUT_SCHEDULE SELECT BLACKOUT_GUID, SYSTIMESTAMP - 1, SYSTIMESTAMP + 1, 'UTC' FROM MGMT_BLACKOUTS");
    m_repository.execute("INSERT INTO MGMT_BLACKOUT_TARGETS SELECT BLACKOUT_GUID, TARGET_GUID FROM MGMT_BLACKOUTS, MGMT_TARGETS");
    // Even Response/Status, which was accepted while the target was down, is refused during the
    // blackout.
    Throwable blackout = rejection(alert("Response", "Status"));
    assertTrue(blackout instanceof TargetBlackedOutException);
    // The message names the schedule's time zone region.
    assertTrue(blackout.getMessage(), blackout.getMessage().contains("TimeZone Region = UTC"));
  }

  @Test
  public void rejectsAnAlertFromTheTimeOfABlackoutThatHasEnded() throws Exception
  {
    m_repository.execute("INSERT INTO MGMT_BLACKOUTS (BLACKOUT_NAME, CREATED_BY) VALUES ('last week', 'SCOTT')");
    // A window from three days ago to one day ago, already over.
    m_repository.execute("INSERT INTO MGMT_BLACKOUT_SCHEDULE SELECT BLACKOUT_GUID, SYSTIMESTAMP - 3, SYSTIMESTAMP - 1, 'UTC' FROM MGMT_BLACKOUTS");
    m_repository.execute("INSERT INTO MGMT_BLACKOUT_TARGETS SELECT BLACKOUT_GUID, TARGET_GUID FROM MGMT_BLACKOUTS, MGMT_TARGETS");
    Alert old = new Alert("scott", "tiger", "myhost", "host", "Disk", "Usage", new String[] {"/u01"}, "CRITICAL",
                          new Date(System.currentTimeMillis() - 2 * 86400000L), "disk full", "monitor");
    assertTrue(rejection(old) instanceof TargetBlackedOutException);
  }

  @Test
  public void annotationChecksItsFieldsTheAlertAndThePrivilege() throws Exception
  {
    String guid = new AlertConsumer().consumeAlert(alert("Disk", "Usage", "/u01"));
    AlertAnnotationProcessor processor = new AlertAnnotationProcessor();
    try
    {
      // An empty annotation text is refused.
      processor.annotateAlert(new AlertAnnotation("scott", "tiger", guid, ""));
      fail();
    }
    catch (InvalidAnnotationException e)
    {
    }
    try
    {
      // A well-formed GUID that matches no recorded alert.
      processor.annotateAlert(new AlertAnnotation("scott", "tiger", "00112233445566778899AABBCCDDEEFF", "x"));
      fail();
    }
    catch (InvalidAlertGUIDException e)
    {
    }
    try
    {
      // guest has no grant on the target.
      processor.annotateAlert(new AlertAnnotation("guest", "guest", guid, "x"));
      fail();
    }
    catch (AuthorizationException e)
    {
    }
    Connection conn = m_repository.connect();
    ResultSet rs = conn.createStatement().executeQuery("SELECT COUNT(*) FROM MGMT_SEVERITY_ANNOTATION");
    rs.next();
    // None of the refused annotations left a row.
    assertEquals(0, rs.getInt(1));
    conn.close();
  }
}
