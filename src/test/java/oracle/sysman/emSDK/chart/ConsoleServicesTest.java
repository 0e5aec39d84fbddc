/*
 * Tests three parts of the console with JUnit 4: services registering in the servlet context and
 * the chart cache storing and clearing images; EmChartBeanContentHandler turning a chart
 * description into a data table; and the target access page granting, changing and revoking
 * privileges. Each test gets a fresh repository and console from start, and stop shuts both down.
 * Pages and HTML are compared as exact strings, so changes to markup or message texts must be
 * mirrored here.
 */
package oracle.sysman.emSDK.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import javax.xml.parsers.SAXParserFactory;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.io.HTMLOutputMethod;
import oracle.cabo.ui.io.OutputMethod;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.TestConsole;
import standin.TestRepository;

/**
 * The console services in the web application, the chart cache and the target access page.
 */
public class ConsoleServicesTest
{
  private TestRepository m_repository;
  private TestConsole m_console;
  /**
   * Written into a chart cache directory before the console is built; the first test expects no
   * file of that name in the console's cache.
   */
  private File m_staleFile;

  @Before
  public void start() throws Exception
  {
    m_repository = new TestRepository();
    File pages = new File(m_repository.dir, "pages/images/chartCache");
    pages.mkdirs();
    m_staleFile = new File(pages, "imageold.png");
    Files.write(m_staleFile.toPath(), new byte[] {1});
    m_console = new TestConsole(new File(m_repository.dir, "pages"));
  }

  @After
  public void stop() throws Exception
  {
    // The console stops before the repository. The first test already stops the console, so this
    // second stop has to be harmless.
    m_console.stop();
    m_repository.stop();
  }

  private EmChartCacheManager chartCache()
  {
    return (EmChartCacheManager) ServiceUtil.getService(m_console.getServletContext(),
                                                         EmChartCacheManager.SERVICE_NAME);
  }

  @Test
  public void servicesStartWithTheConsoleAndTheChartCacheKeepsImages() throws Exception
  {
    assertNotNull(ServiceUtil.getService(m_console.getServletContext(), ConnectionService.class.getName()));
    File cacheDir = new File(m_console.webRoot, "images/chartCache");
    assertTrue(cacheDir.isDirectory());
    assertFalse(new File(cacheDir, m_staleFile.getName()).exists());

    EmChartCacheManager cache = chartCache();
    ByteArrayOutputStream image = new ByteArrayOutputStream();
    image.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
    EMChart chart = new EMChart("Load", null, "barChart", "vertical", new String[] {"Host", "CPU"});
    chart.addRow(new String[] {"myhost", "42"});
    // Stores chart 7; the checks below expect its bytes back, the files image7.png and
    // chart7_desc.xml, and a URL under /em/images/chartCache.
    cache.setCachedChart(null, "7", new EmChartBean(), chart, image, true, "png");
    assertArrayEquals(image.toByteArray(), cache.getCachedChart("7").toByteArray());
    assertTrue(new File(cacheDir, "image7.png").exists());
    assertTrue(new File(cacheDir, "chart7_desc.xml").exists());
    assertEquals("/em/images/chartCache/image7.png", cache.getCacheImageURL("7", ".png"));
    // An id never stored must make getCachedChart throw; any exception type passes.
    try
    {
      cache.getCachedChart("8");
      fail();
    }
    catch (Exception e)
    {
    }

    // Stopping the console must leave the cache directory empty, both files of chart 7 included.
    m_console.stop();
    assertEquals(0, cacheDir.list().length);
  }

  /**
   * Renders a node to HTML through a RenderingContext that supplies only the output method. clone
   * returns the same context, so any copy taken while rendering writes to the same writer.
   */
  private static String render(UINode node) throws Exception
  {
    StringWriter text = new StringWriter();
    final HTMLOutputMethod out = new HTMLOutputMethod(new PrintWriter(text));
    node.render(new RenderingContext()
    {
      public OutputMethod getOutputMethod()
      {
        return out;
      }

      public Object clone()
      {
        return this;
      }
    });
    return text.toString();
  }

  @Test
  public void contentHandlerTurnsADescriptionIntoTheChartTable() throws Exception
  {
    EMChart chart = new EMChart("Load", "last hour", "timeSeriesChart", "horizontal",
                                new String[] {"Time", "CPU", "Memory"});
    chart.addRow(new String[] {"10:00", "42", "7"});
    chart.addRow(new String[] {"11:00", "43", null});
    EmChartBeanContentHandler handler = new EmChartBeanContentHandler(Locale.ENGLISH);
    SAXParserFactory.newInstance().newSAXParser().parse(
      new ByteArrayInputStream(chart.getDescription().getBytes(StandardCharsets.UTF_8)), handler);
    DictionaryData data = handler.getChartDescTable();
    // Five values are joined with | so one assertion covers them; chart type and orientation come
    // back as English display words.
    assertEquals("Time series chart|Horizontal|last hour|true|Text description of the chart Load",
                 data.selectValue(null, "chartType") + "|" + data.selectValue(null, "orientation") + "|"
                 + data.selectValue(null, "subtitle") + "|" + data.selectValue(null, "dataAvailable") + "|"
                 + data.selectValue(null, "pageHeaderText"));
    // The missing 11:00 Memory value renders as a cell holding one space. In each data row the
    // first cell is a header of class text and the others are of class number.
    assertEquals("<table id=\"chartDataTable\" summary=\"Chart data\">"
                 + "<tr><th>Time</th><th>CPU</th><th>Memory</th></tr>"
                 + "<tr><th class=\"text\">10:00</th><td class=\"number\">42</td><td class=\"number\">7</td></tr>"
                 + "<tr><th class=\"text\">11:00</th><td class=\"number\">43</td><td class=\"number\"> </td></tr>"
                 + "</table>",
                 render((UINode) data.selectValue(null, "chartDataTable")));
  }

  @Test
  public void targetAccessPageGrantsChangesAndRevokesPrivileges() throws Exception
  {
    // Sets up one host target and two users, SCOTT with no description and ADAMS with one. The
    // INSERT ... SELECT grants SCOTT VIEW_TARGET on each target, here only myhost.
    m_repository.execute("INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE) VALUES ('myhost', 'host')");
    m_repository.execute("INSERT INTO MGMT_CREATED_USERS VALUES ('SCOTT', NULL)");
    m_repository.execute("INSERT INTO MGMT_CREATED_USERS VALUES ('ADAMS', 'the operator')");
    m_repository.execute("INSERT INTO MGMT_PRIV_GRANTS SELECT 'SCOTT', 'VIEW_TARGET', TARGET_GUID FROM MGMT_TARGETS");
    String target = "targetAccess.jsp?targetName=myhost&targetType=host";
    // Rows read name|kind|description|privilege, with the kinds as in AccessElement (0 a user, 1 a
    // role, 2 a user with a description), and are expected in name order.
    assertEquals("SCOTT|0||VIEW_TARGET", grantees(m_console.get(target)));
    assertEquals("ADAMS|2|the operator|OPERATOR_TARGET;SCOTT|0||VIEW_TARGET",
                 grantees(m_console.get(target + "&action=grant&user=ADAMS&priv=OPERATOR_TARGET")));
    assertEquals("ADAMS|2|the operator|OPERATOR_TARGET;OPERATORS|1||VIEW_TARGET;SCOTT|0||VIEW_TARGET",
                 grantees(m_console.get(target + "&action=grant&user=OPERATORS&priv=VIEW_TARGET")));
    // change replaces previousPriv with priv for SCOTT alone; the other grantees stay as they
    // were.
    assertEquals("ADAMS|2|the operator|OPERATOR_TARGET;OPERATORS|1||VIEW_TARGET;SCOTT|0||FULL_TARGET",
                 grantees(m_console.get(target + "&action=change&user=SCOTT&priv=FULL_TARGET&previousPriv=VIEW_TARGET")));
    assertEquals("OPERATORS|1||VIEW_TARGET;SCOTT|0||FULL_TARGET",
                 grantees(m_console.get(target + "&action=revoke&user=ADAMS&priv=OPERATOR_TARGET")));

    // An unknown target shows the TARGET_DOES_NOT_EXIST text of AdminResourceBundle with the
    // target name as {0}.
    String unknown = m_console.get("targetAccess.jsp?targetName=nohost&targetType=host");
    assertTrue(unknown, unknown.contains("<p class=\"error\">The target nohost does not exist.</p>"));

    // with the repository gone, the change fails and the page says so
    m_repository.stop();
    // With the repository stopped, the request still answers with status 200 and an error
    // paragraph.
    String down = m_console.get(target + "&action=grant&user=ADAMS&priv=OPERATOR_TARGET");
    assertTrue(down, down.startsWith("200 ") && down.contains("<p class=\"error\">"));
  }

  /** @return the rows of the grantees table, name|kind|description|privilege, separated by ; */
  private static String grantees(String page)
  {
    StringBuilder rows = new StringBuilder();
    // Splitting on <tr><td> puts each data row at the start of a piece. Pieces that begin with a
    // tag or hold no row end, such as the page head, are skipped.
    for (String row : page.split("<tr><td>"))
    {
      if (row.startsWith("<") || !row.contains("</td></tr>"))
      {
        continue;
      }
      // For example, SCOTT</td><td>0</td><td></td><td>VIEW_TARGET</td></tr> becomes
      // SCOTT|0||VIEW_TARGET; the empty description leaves two bars in a row.
      rows.append(rows.length() > 0 ? ";" : "")
          .append(row.substring(0, row.indexOf("</td></tr>")).replace("</td><td>", "|"));
    }
    return rows.toString();
  }
}
