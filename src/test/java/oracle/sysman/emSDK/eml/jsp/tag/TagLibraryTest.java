/*
 * Renders two JSP pages from src/test/webapp through one TestConsole and checks the markup the
 * tags produce. The console starts once before the class and stops once after it, so both tests
 * request pages from the same running container. Each test removes whitespace between tags before
 * comparing, so the expected text does not depend on how the pages are indented.
 */
package oracle.sysman.emSDK.eml.jsp.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.TestConsole;

/**
 * Pages built with the tag library, rendered by a real JSP container.
 */
public class TagLibraryTest
{
  private static TestConsole s_console;

  @BeforeClass
  public static void start() throws Exception
  {
    s_console = new TestConsole(new File("src/test/webapp"));
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_console.stop();
  }

  @Test
  public void examplePageNestsItsBeans() throws Exception
  {
    // Removing whitespace-only runs between '>' and '<' joins tags that sit on separate lines, but
    // keeps the status prefix such as "200 ", which the next line checks.
    String page = s_console.get("example.jsp").replaceAll(">\\s+<", "><");
    assertTrue(page, page.startsWith("200 "));
    assertTrue(page, page.contains(
      "<div class=\"PageLayout\">"
      + "<div class=\"slot\" name=\"left\"><div class=\"Link\" text=\"Home\" destination=\"example.jsp\"></div></div>"
      + "<div class=\"MessageBox\" message=\"Settings saved\" messageType=\"info\"></div>"
      + "<div class=\"Form\" name=\"settings\" destination=\"example.jsp\" method=\"post\">"
      + "<div class=\"Choice\" name=\"color\" required=\"yes\"></div>"
      + "<div class=\"List\" name=\"items\" multiple=\"true\" size=\"3\"></div>"
      + "<div class=\"DateField\" onSubmitValidater=\"date pattern yyyy-MM-dd\" name=\"when\" width=\"10\"></div>"
      + "</div>"
      + "<div class=\"Link\" text=\"Help\" destination=\"help.html\"></div>"
      + "<div class=\"Image\" shortDesc=\"Logo\" source=\"logo.png\"></div>"
      + "<div class=\"Header\" text=\"Details\"><div class=\"Link\" text=\"More\" destination=\"more.jsp\"></div></div>"
      + "</div>"));
  }

  @Test
  public void tagsOutsideAContainerRenderAndReusedHandlersStartAfresh() throws Exception
  {
    // Unlike the first test, this removes whitespace before every '<', including the space after
    // the status code, so the expected text starts with "200<"; trim then drops trailing
    // whitespace.
    String page = s_console.get("tags.jsp").replaceAll("\\s*<", "<").trim();
    // Each Header holds only its own Link, so nothing from the first header carries into the
    // second, and the first Link renders with no container around it.
    assertEquals("200<div class=\"Link\" text=\"alone\" destination=\"a.jsp\"></div>"
                 + "<div class=\"Header\" text=\"header0\"><div class=\"Link\" text=\"link0\"></div></div>"
                 + "<div class=\"Header\" text=\"header1\"><div class=\"Link\" text=\"link1\"></div></div>"
                 + "<div class=\"Column\"><div class=\"slot\" name=\"columnHeader\"><div class=\"Link\" text=\"heading\"></div></div></div>"
                 + "<div class=\"DateField\" onSubmitValidater=\"date style 2\" name=\"day\"></div>",
                 page);
  }
}
