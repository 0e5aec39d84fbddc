/*
 * Exercises CoreTargetInstaller against a temporary home that holds sysman/config/emomsintg.xml
 * with one entry. Both tests ask the installer for its integration methods with the home before
 * adding entries. The single method returned, addToConsoleConfig, is then called by reflection or
 * directly to merge an entries file into the config before its end tag. Failures come back as
 * ConsoleConfigException with English messages.
 */
package oracle.sysman.emSDK.targetIntg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collection;
import java.util.Locale;

import oracle.sysman.emd.targetIntg.Util;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The core component's installer merges console configuration entries into a home of the test.
 */
public class CoreTargetInstallerTest
{
  private File m_home;
  private File m_config;
  private CoreTargetInstaller m_installer;

  @BeforeClass
  public static void english()
  {
    // Fixes the default locale so the asserted messages come out in English; the setting stays for
    // the rest of the JVM.
    Locale.setDefault(Locale.ENGLISH);
  }

  @Before
  public void home() throws Exception
  {
    // A new temporary directory per test, so each test starts from the one-entry config.
    m_home = Files.createTempDirectory("home").toFile();
    m_config = new File(m_home, "sysman/config/emomsintg.xml");
    m_config.getParentFile().mkdirs();
    write(m_config, "<?xml version=\"1.0\"?>\n<emomsintg>\n  <entry name=\"a\"/>\n</emomsintg>\n");
    m_installer = new CoreTargetInstaller();
  }

  private static File write(File file, String text) throws Exception
  {
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return file;
  }

  @Test
  public void mergesEntriesBeforeTheEndTag() throws Exception
  {
    assertEquals("oracle.sysman.core", m_installer.getComponentName());
    Collection methods = m_installer.getIntegrationMethods(m_home);
    // Taken before the size check; an empty collection would throw NoSuchElementException here
    // first.
    Util.IntgMethod method = (Util.IntgMethod) methods.iterator().next();
    assertEquals(1, methods.size());
    assertEquals("addToConsoleConfig", method.getMethod().getName());
    // The help text is the value in the fourth row of CoreConfigMsg.contents.
    assertEquals(CoreConfigMsg.contents[3][1], method.getHelp());

    File entries = write(new File(m_home, "entries.xml"), "<entry name=\"b\"/>\n<entry name=\"c\"/>\n");
    method.getMethod().invoke(m_installer, entries.getPath());
    // The new entries land after the existing entry and directly before the end tag; the installer
    // ends them with the platform line separator, while the rest of the file keeps its '\n'
    // endings.
    assertEquals("<?xml version=\"1.0\"?>\n<emomsintg>\n  <entry name=\"a\"/>\n"
                 + "<entry name=\"b\"/>\n<entry name=\"c\"/>" + System.lineSeparator() + "</emomsintg>\n",
                 new String(Files.readAllBytes(m_config.toPath()), StandardCharsets.UTF_8));
  }

  /**
   * Returns the message of the ConsoleConfigException that addToConsoleConfig throws for the given
   * entries text, and fails the test if nothing is thrown.
   */
  private String failure(String entriesText) throws Exception
  {
    m_installer.getIntegrationMethods(m_home);
    try
    {
      m_installer.addToConsoleConfig(write(new File(m_home, "entries.xml"), entriesText).getPath());
      fail();
    }
    catch (ConsoleConfigException e)
    {
      return e.getMessage();
    }
    // Not reached, since fail() throws; the compiler still needs a return.
    return null;
  }

  @Test
  public void reportsMissingFileInvalidEntryAndMissingEndTag() throws Exception
  {
    assertEquals("The XML entry <entry name=\"b\"> is not valid.", failure("<entry name=\"b\">"));
    // Rewrites the config without its end tag; the entry is valid this time, so the end-tag check
    // is what fails.
    write(m_config, "<emomsintg>\n  <entry name=\"a\"/>\n");
    assertEquals("The XML end tag </emomsintg> was not found in the file " + m_config.getPath() + ".",
                 failure("<entry/>"));
    // With the file gone, the missing-file message is reported even for a valid entry.
    m_config.delete();
    assertEquals("There is no console configuration file at " + m_config.getPath() + ".", failure("<entry/>"));
  }
}
