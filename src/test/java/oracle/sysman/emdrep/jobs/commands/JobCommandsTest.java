/*
 * Runs PutFile and PingEMD against a fresh TestRepository and AgentServer for each test. The agent
 * is started on a free port from a targets file that lists myhost, and myhost is registered in
 * MGMT_TARGETS with that agent's URL, so commands find the running agent through the repository.
 * Each command returns an int pair and writes its messages to MGMT_JOB_OUTPUT under step STEP1,
 * which output() reads back. PingEMD is also run as a separate JVM to check what its command line
 * prints.
 */
package oracle.sysman.emdrep.jobs.commands;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import oracle.sysman.emdrep.jobs.CommandManager;
import oracle.sysman.emdrep.jobs.commands.examples.PingEMD;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.AgentServer;
import standin.TestRepository;

/**
 * The job commands against a repository and an agent stand-in started in the test.
 */
public class JobCommandsTest
{
  private TestRepository m_repository;
  private AgentServer m_agent;
  private File m_dir;
  /**
   * Shared by every command in a test; STEP1 is the step that output() filters on, and the two hex
   * ids match the job parameter rows inserted with HEXTORAW('0A01') and HEXTORAW('0E01').
   */
  private CommandManager m_manager = new CommandManager("0A01", "0E01", "STEP1");

  @Before
  public void start() throws Exception
  {
    m_repository = new TestRepository();
    m_dir = m_repository.dir;
    File targets = new File(m_dir, "targets.txt");
    Files.write(targets.toPath(), "host|myhost\n".getBytes(StandardCharsets.UTF_8));
    int agentPort = TestRepository.freePort();
    m_agent = AgentServer.start(agentPort, targets);
    m_repository.execute("INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, EMD_URL) VALUES (?, ?, ?)",
                         "myhost", "host", "http://localhost:" + agentPort + "/emd/main");
  }

  @After
  public void stop() throws Exception
  {
    m_agent.stop();
    m_repository.stop();
  }

  /**
   * Default parameters for myhost with destFile in the test directory; more adds name/value pairs
   * in order, and later pairs replace defaults, as the empty-password and other-target cases do.
   * An odd count throws ArrayIndexOutOfBoundsException.
   */
  private HashMap params(String sourceType, String dest, String... more)
  {
    HashMap params = new HashMap();
    params.put("targetName", "myhost");
    params.put("targetType", "host");
    params.put("sourceType", sourceType);
    params.put("destFile", new File(m_dir, dest).getPath());
    params.put("username", "oracle");
    params.put("password", "secret");
    for (int i = 0; i < more.length; i += 2)
    {
      params.put(more[i], more[i + 1]);
    }
    return params;
  }

  private byte[] put(HashMap params) throws Exception
  {
    // Every successful copy is expected to return {5, 0}; the copied file is then read back from
    // destFile.
    assertArrayEquals(new int[] {5, 0}, new PutFile().executeCommand("putFile", params, m_manager));
    return Files.readAllBytes(new File((String) params.get("destFile")).toPath());
  }

  private String output() throws Exception
  {
    Connection conn = m_repository.connect();
    // Keeps only rows for step STEP1, in OUTPUT_ID order; each row is followed by '\n'.
    ResultSet rs = conn.createStatement().executeQuery("SELECT OUTPUT FROM MGMT_JOB_OUTPUT WHERE STEP_ID = 'STEP1' ORDER BY OUTPUT_ID");
    StringBuilder text = new StringBuilder();
    while (rs.next())
    {
      text.append(rs.getString(1)).append('\n');
    }
    conn.close();
    return text.toString();
  }

  @Test
  public void copiesEachSourceTypeThroughTheAgent() throws Exception
  {
    File source = new File(m_dir, "source.txt");
    Files.write(source.toPath(), "from a file".getBytes(StandardCharsets.UTF_8));
    assertEquals("from a file", new String(put(params("file", "a.txt", "sourceFile", source.getPath())),
                                           StandardCharsets.UTF_8));
    // The non-ASCII character survives the copy, so the inline contents come back as the same
    // UTF-8 text.
    assertEquals("inline text ü", new String(put(params("inline", "b.txt", "contents", "inline text ü")),
                                             StandardCharsets.UTF_8));

    m_repository.execute("CREATE TABLE DOCS (C CLOB, B BLOB)");
    // The CLOB holds non-ASCII text and the BLOB holds bytes including 0xff, which is not valid
    // UTF-8 alone, so the BLOB is copied as raw bytes.
    m_repository.execute("INSERT INTO DOCS VALUES (?, ?)", "Grüße aus Köln €", new byte[] {1, 2, (byte) 0xff});
    assertEquals("Grüße aus Köln €", new String(put(params("sql", "c.txt", "sqlType", "CLOB", "accessSql",
                                                    "SELECT C FROM DOCS")), StandardCharsets.UTF_8));
    // sqlType is accepted here in upper case (CLOB) and in lower case (blob).
    assertArrayEquals(new byte[] {1, 2, (byte) 0xff},
                      put(params("sql", "d.bin", "sqlType", "blob", "accessSql", "SELECT B FROM DOCS")));

    m_repository.execute("INSERT INTO MGMT_JOB_LARGE_PARAMS VALUES (HEXTORAW('0A01'), HEXTORAW('0E01'), 'script', ?)",
                         "echo %greeting%");
    // The large parameter script holds a %greeting% placeholder, and greeting is a job parameter
    // with the same ids as m_manager.
    m_repository.execute("INSERT INTO MGMT_JOB_PARAMETER VALUES (HEXTORAW('0A01'), HEXTORAW('0E01'), 'greeting', 'hello')");
    assertEquals("echo %greeting%", new String(put(params("largeParam", "e.txt", "sourceParam", "script")),
                                               StandardCharsets.UTF_8));
    // With substituteLargeParam set to TRUE the placeholder is replaced by the parameter value;
    // without it the text is copied unchanged.
    assertEquals("echo hello", new String(put(params("largeParam", "f.txt", "sourceParam", "script",
                                                     "substituteLargeParam", "TRUE")), StandardCharsets.UTF_8));
  }

  @Test
  public void missingOrInvalidParametersAndUnknownSourcesAreReported() throws Exception
  {
    // Each failing call adds a line to the job output, and all of them are checked together at the
    // end in call order.
    HashMap params = params("inline", "x.txt");
    assertArrayEquals(new int[] {3, 1}, new PutFile().executeCommand("putFile", params, m_manager));
    params = params("sql", "x.txt", "sqlType", "xml", "accessSql", "SELECT 1 FROM DUAL");
    // xml is not an accepted sqlType; an unknown large parameter returns the same {3, 2}.
    assertArrayEquals(new int[] {3, 2}, new PutFile().executeCommand("putFile", params, m_manager));
    params = params("largeParam", "x.txt", "sourceParam", "none");
    assertArrayEquals(new int[] {3, 2}, new PutFile().executeCommand("putFile", params, m_manager));
    params = params("inline", "x.txt", "contents", "x", "password", "");
    // An empty password is reported as missing credentials.
    assertArrayEquals(new int[] {3, 1}, new PutFile().executeCommand("putFile", params, m_manager));
    params = params("inline", "x.txt", "contents", "x", "targetName", "otherhost");
    // A target that no agent serves fails the remote call, and the output records the exception's
    // class and message.
    assertArrayEquals(new int[] {3, 4}, new PutFile().executeCommand("putFile", params, m_manager));
    assertEquals("Missing contents parameter\nInvalid value for sqlType\nLarge parameter none not found\n"
                 + "Missing credentials (username or password)\n"
                 + "oracle.sysman.emSDK.emd.comm.RemoteOperationException: No agent monitors host otherhost\n",
                 output());
  }

  /** Runs PingEMD's command line; returns its standard output. */
  private String ping(String... args) throws Exception
  {
    // Starts PingEMD in a new JVM from the running Java home, with the test classpath and the
    // repository's config directory passed as ConfigDir.
    List<String> command = new ArrayList<String>(Arrays.asList(
      new File(System.getProperty("java.home"), "bin/java").getPath(),
      "-DConfigDir=" + m_repository.configDir, "-cp", System.getProperty("java.class.path"),
      PingEMD.class.getName()));
    command.addAll(Arrays.asList(args));
    // Stderr is discarded so that only stdout is compared, and stdout is read to the end before
    // waitFor so the child never blocks on a full pipe.
    Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    InputStream out = process.getInputStream();
    String text = new String(out.readAllBytes(), StandardCharsets.UTF_8).trim();
    // Exit code 0 is expected even for a missing parameter or an agent that is down.
    assertEquals(0, process.waitFor());
    return text;
  }

  @Test
  public void pingEMDTellsWhetherTheAgentAnswers() throws Exception
  {
    assertEquals("EMD is up", ping("myhost", "host", "1", "2"));
    // With only a target name, the missing targetType is reported on stdout.
    assertEquals("Missing targetType parameter", ping("myhost"));
    m_agent.stop();
    assertEquals("EMD is down", ping("myhost", "host", "1", "2"));

    // A new manager with different ids but the same step, so output() still reads this command's
    // messages.
    m_manager = new CommandManager("0A02", "0E02", "STEP1");
    HashMap params = new HashMap();
    params.put("targetName", "myhost");
    params.put("targetType", "host");
    params.put("waitTime", "1");
    params.put("timeLimit", "1");
    // With the agent stopped, the command returns {4, 5} and its output records that the agent is
    // down.
    assertArrayEquals(new int[] {4, 5}, new PingEMD().executeCommand("pingEMD", params, m_manager));
    assertEquals("EMD is down\n\n", output());
  }
}
