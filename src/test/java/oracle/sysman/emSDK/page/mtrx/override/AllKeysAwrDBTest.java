/*
 * Checks that AllKeysAwrDB reads a metric's key column through an AgentServer and yields each
 * distinct key once, and that a failed lookup throws GetDataException with the specific cause also
 * kept on the object. Every test builds a fresh repository, agent and console in that order and
 * stops them in reverse. Target db1 is served by the agent from a targets file whose metric maps
 * to a CSV file. Target db2 is registered with a port on which no server is started here.
 */
package oracle.sysman.emSDK.page.mtrx.override;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.page.mtrx.AllKeysBaseDB;
import oracle.sysman.emSDK.page.mtrx.GetDataException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.AgentServer;
import standin.TestConsole;
import standin.TestRepository;

/**
 * The distinct key values of an AWR metric, read through an agent stand-in.
 */
public class AllKeysAwrDBTest
{
  private TestRepository m_repository;
  private TestConsole m_console;
  private AgentServer m_agent;

  @Before
  public void start() throws Exception
  {
    m_repository = new TestRepository();
    File dir = m_repository.dir;
    // The event column holds A, B, A, C, so the distinct keys in first-seen order are A, B, C,
    // which is what the first test expects.
    Files.write(new File(dir, "waits.csv").toPath(),
                "event,waits\nA,1\nB,2\nA,3\nC,4\n".getBytes(StandardCharsets.UTF_8));
    File targets = new File(dir, "targets.txt");
    Files.write(targets.toPath(), "oracle_database|db1|topWaitEvents=waits.csv\n".getBytes(StandardCharsets.UTF_8));
    int agentPort = TestRepository.freePort();
    m_agent = AgentServer.start(agentPort, targets);
    m_repository.execute("INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, EMD_URL) VALUES ('db1', 'oracle_database', ?)",
                         "http://localhost:" + agentPort + "/emd/main");
    // db2 points at a port on which no agent is started; the failure test expects CommException
    // for it.
    m_repository.execute("INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, EMD_URL) VALUES ('db2', 'oracle_database', ?)",
                         "http://localhost:" + TestRepository.freePort() + "/emd/main");
    m_console = new TestConsole(new File("src/test/webapp"));
  }

  @After
  public void stop() throws Exception
  {
    m_console.stop();
    m_agent.stop();
    m_repository.stop();
  }

  /**
   * Builds an AllKeysAwrDB for one target of type oracle_database, keyed on the event column, with
   * null for the remaining arguments.
   */
  private AllKeysAwrDB keys(String target, String metric)
  {
    AllKeysAwrDB db = new AllKeysAwrDB();
    db.init(m_console.getServletContext(), null, new String[] {target}, "oracle_database", metric,
            "event", null, null);
    return db;
  }

  @Test
  public void listsTheDistinctKeysOfAMetricInRowOrder() throws Exception
  {
    AllKeysAwrDB db = keys("db1", "topWaitEvents");
    // populate runs the lookup; the key data is only read after it returns true.
    assertTrue(db.populate());
    AllKeysBaseDB.CompKeyData data = db.getCompKeyData();
    StringBuilder keys = new StringBuilder();
    // next advances through the rows; each row pairs the target name with one key value, giving
    // "db1:A " and so on.
    while (data.next())
    {
      keys.append(data.getTargetName()).append(':').append(data.getKeyValue()).append(' ');
    }
    // Closed before the assertion, so it is closed whether or not the assertion passes.
    db.close();
    assertEquals("db1:A db1:B db1:C ", keys.toString());
  }

  @Test
  public void missingTargetMetricOrAgentIsRecorded() throws Exception
  {
    // Each row gives target, metric and the exception class expected both as the cause of
    // GetDataException and from getException: db9 is not in MGMT_TARGETS, sessions is not in the
    // targets file, and db2's agent port has no listener.
    Object[][] cases = {
      { "db9", "topWaitEvents", NoSuchTargetException.class },
      { "db1", "sessions", NoSuchMetricException.class },
      { "db2", "topWaitEvents", CommException.class } };
    for (Object[] c : cases)
    {
      AllKeysAwrDB db = keys((String) c[0], (String) c[1]);
      try
      {
        db.populate();
        // Reached only if populate returns without throwing.
        fail();
      }
      catch (GetDataException e)
      {
        assertEquals(c[2], e.getCause().getClass());
        assertEquals(c[2], db.getException().getClass());
      }
    }
  }
}
