/*
 * Appends the XML entries of one file to a console configuration file inside an installation home,
 * just before the end tag of the document's root element. The home, the configuration file and the
 * well-formedness of the entries are checked first. Each failed check raises an exception whose
 * message comes from the CoreConfigMsg bundle. Only after all checks pass is the file rewritten in
 * place as UTF-8.
 */
package oracle.sysman.emSDK.targetIntg;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.emd.targetIntg.InvalidOraHomeException;

import org.xml.sax.InputSource;

/**
 * Edits the console configuration of an installation.
 */
public class ConsoleConfigEditor
{
  /**
   * Matches a start tag and captures its name; it is run on the text after the XML declaration and
   * comments are stripped, and its first match is taken as the root element.
   */
  private static final Pattern ROOT = Pattern.compile("<([A-Za-z_][\\w.:-]*)[^>]*>");

  /**
   * Adds the XML entries of a file to the console configuration file, before the end tag of its
   * root element.
   * @param consoleConfigRelPath the configuration file, relative to the home
   * @param mode                 0 to add the entries
   */
  public static void addToConsoleConfig(String configEntriesFile, String consoleConfigRelPath,
                                        File oracleHome, short mode)
    throws ConsoleConfigException, IOException, InvalidOraHomeException
  {
    ResourceBundle messages = ResourceBundle.getBundle(CoreConfigMsg.class.getName());
    if (oracleHome == null || !oracleHome.isDirectory())
    {
      throw new InvalidOraHomeException("Not an installation home: " + oracleHome);
    }
    File config = new File(oracleHome, consoleConfigRelPath);
    if (!config.isFile())
    {
      throw new ConsoleConfigException(MessageFormat.format(messages.getString("NO_CONFIG_FILE"),
                                                            config.getPath()));
    }
    String entries = new String(Files.readAllBytes(new File(configEntriesFile).toPath()),
                                StandardCharsets.UTF_8).trim();
    try
    {
      // Wrapping the entries in one element lets several top-level entries parse as a single
      // document; the parse only checks that they are well formed, and its result is discarded.
      DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(
        new InputSource(new StringReader("<entries>" + entries + "</entries>")));
    }
    catch (Exception e)
    {
      throw new ConsoleConfigException(MessageFormat.format(messages.getString("INVALID_XML_ENTRY"),
                                                            entries));
    }
    String text = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
    Matcher root = ROOT.matcher(text.replaceAll("<\\?.*?\\?>|<!--.*?-->", ""));
    // With no start tag found, the tag searched for is "</>", so the NO_END_TAG error follows
    // unless the text contains that string.
    String endTag = root.find() ? "</" + root.group(1) + ">" : "</>";
    // lastIndexOf puts the entries before the final occurrence, which keeps them outside nested
    // elements that share the root's name.
    int end = text.lastIndexOf(endTag);
    if (end < 0)
    {
      throw new ConsoleConfigException(MessageFormat.format(messages.getString("NO_END_TAG"),
                                                            endTag, config.getPath()));
    }
    Files.write(config.toPath(), (text.substring(0, end) + entries + System.lineSeparator()
                                  + text.substring(end)).getBytes(StandardCharsets.UTF_8));
  }
}
