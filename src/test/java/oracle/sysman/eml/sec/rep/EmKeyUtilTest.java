/*
 * Runs EmKeyUtil the way its users do: in a child JVM, with the test's class path, the
 * repository's config directory as a system property and EMSTATE set in the environment. Each run
 * writes one password line to the child's standard input and returns the exit code followed by the
 * trimmed standard output. Within a test the runs depend on the key state the earlier runs left,
 * so their order matters.
 */
package oracle.sysman.eml.sec.rep;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.TestRepository;

/**
 * Runs the emkey tool as its users do: a child process with the password on standard input.
 */
public class EmKeyUtilTest
{
  private TestRepository m_repository;

  @Before
  public void startRepository() throws Exception
  {
    m_repository = new TestRepository();
  }

  @After
  public void stopRepository() throws Exception
  {
    m_repository.stop();
  }

  /** Runs the tool; returns its exit code followed by its standard output. */
  private String runWithPassword(String password, String... args) throws Exception
  {
    // Uses the same java binary and class path as the test JVM, so the child loads the same
    // classes.
    List<String> command = new ArrayList<String>(Arrays.asList(
      new File(System.getProperty("java.home"), "bin/java").getPath(),
      "-DConfigDir=" + m_repository.configDir, "-cp", System.getProperty("java.class.path"),
      EmKeyUtil.class.getName()));
    command.addAll(Arrays.asList(args));
    ProcessBuilder builder = new ProcessBuilder(command);
    builder.environment().put("EMSTATE", m_repository.dir.getPath());
    // Standard error is thrown away, so only standard output is compared and the child cannot
    // block on a full error pipe.
    builder.redirectError(ProcessBuilder.Redirect.DISCARD);
    Process process = builder.start();
    OutputStream in = process.getOutputStream();
    in.write((password + "\n").getBytes(StandardCharsets.UTF_8));
    // Closing standard input after the one line means any further read by the tool sees end of
    // stream.
    in.close();
    InputStream out = process.getInputStream();
    // Reads all output until the child closes its end, before waitFor, so the child cannot stall
    // on a full output pipe.
    String text = new String(out.readAllBytes(), StandardCharsets.UTF_8).trim();
    return process.waitFor() + " " + text;
  }

  private String run(String... args) throws Exception
  {
    return runWithPassword(TestRepository.PASSWORD, args);
  }

  @Test
  public void keyMovesFromTheRepositoryToTheFileAndBack() throws Exception
  {
    // At first the repository holds the key but no key file is configured, which gives exit code
    // 2.
    assertEquals("2 The emkey exists in the repository, but is not configured properly or is corrupted in the file.",
                 run("-verify"));
    assertEquals("0 The emkey has been configured successfully.",
                 run("-config", "-repos", "-no_emkeyfile", "x"));
    assertEquals("1 The emkey is configured properly, but is not secure. Secure it with -config -remove_from_repos.",
                 run("-verify"));
    assertEquals("0 The emkey has been removed from the repository.",
                 run("-config", "-remove_from_repos"));
    assertEquals("0 The emkey is configured properly.", run("-verify"));
    assertEquals("0 The emkey has already been removed from the repository.",
                 run("-config", "-remove_from_repos"));

    // the key given in its encoded form, and a key file, are installed once the repository knows them
    String key = new String(Files.readAllBytes(new File(m_repository.configDir, "emkey.ora").toPath()),
                            StandardCharsets.UTF_8);
    String other = m_repository.configDir + "other.ora";
    assertEquals("0 The emkey has been configured successfully.",
                 run("-config", "-emkey", other, "-force",
                     Base64.getEncoder().encodeToString(key.getBytes(StandardCharsets.UTF_8))));
    assertEquals("0 The emkey has been configured successfully.",
                 run("-config", "-emkeyfile", other, "x"));

    assertEquals("0 The emkey has been copied to the repository.", run("-config", "-copy_to_repos"));
    assertEquals("1 The emkey is configured properly, but is not secure. Secure it with -config -remove_from_repos.",
                 run("-verify"));
    assertEquals("0 The emkey is already in the repository.", run("-config", "-copy_to_repos"));
  }

  @Test
  public void wrongKeysForceRuleAndUsageErrorsAreRefused() throws Exception
  {
    String wrongFile = m_repository.configDir + "wrong.ora";
    // A key file whose content is not the repository's key.
    Files.write(new File(wrongFile).toPath(), "0123456789ABCDEF".getBytes(StandardCharsets.UTF_8));
    assertEquals("1 The emkey given is not valid for this repository.",
                 run("-config", "-emkey", "-no_emkeyfile", "x",
                     Base64.getEncoder().encodeToString("not the key".getBytes(StandardCharsets.UTF_8))));
    assertEquals("1 The emkey in the file " + wrongFile + " is not valid for this repository.",
                 run("-config", "-emkeyfile", wrongFile, "x"));
    // Removal is refused while no valid key file is configured.
    assertEquals("1 The emkey was not removed: the emkey file does not hold a valid emkey.",
                 run("-config", "-remove_from_repos"));

    // once a key file is configured, another one needs -force
    assertEquals("0 The emkey has been configured successfully.",
                 run("-config", "-repos", "-no_emkeyfile", "x"));
    String other = m_repository.configDir + "other.ora";
    // Naming a second key file without -force is refused with exit code 1.
    assertEquals("1 An emkey file is already configured. Use -force with <options> to replace it.",
                 run("-config", "-repos", other, "x"));
    assertEquals("0 The emkey has been configured successfully.",
                 run("-config", "-repos", other, "-force"));

    // Incomplete option sets, and no options at all, give exit code 2.
    assertEquals("2 Invalid options", run("-config"));
    assertEquals("2 Invalid options", run("-config", "-repos"));
    assertEquals("2 Invalid options", run());
    // A wrong password gives exit code 1 and only a generic message.
    assertEquals("1 Error occurred. Check the logs.", runWithPassword("wrong", "-verify"));
  }
}
