/*
 * Tests three things against a fresh repository per test: the compliance search descriptors, the
 * compare wizard's first-step bean and page, and the deletion of saved comparisons. Each test
 * inserts its rows with SQL, then either runs the queries the code under test builds or lets that
 * code run them. The results are flattened to strings by query and list, so that one assertEquals
 * compares a whole result. snapshots seeds the data that both wizard tests share.
 */
package oracle.sysman.eml.ecm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleConnection;
import oracle.sql.RAW;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.compliance.ComplianceLibrarySearch;
import oracle.sysman.eml.ecm.compliance.ComplianceResultsSearch;
import oracle.sysman.eml.ecm.config.compareWizard.CompareWizUtils;
import oracle.sysman.eml.ecm.config.compareWizard.ConfigResult;
import oracle.sysman.eml.ecm.config.compareWizard.FirstConfigBean;
import oracle.sysman.eml.ecm.config.compareWizard.LatestConfigResultUI;
import oracle.sysman.eml.ecm.config.compareWizard.SavedConfigResultUI;
import oracle.sysman.eml.ecm.sc.SearchDescriptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.TestConsole;
import standin.TestRepository;

/**
 * The compliance searches and the compare wizard's first step on a repository started in the test.
 */
public class ConfigurationManagementTest
{
  private TestRepository m_repository;

  @Before
  public void start() throws Exception
  {
    m_repository = new TestRepository();
  }

  @After
  public void stop() throws Exception
  {
    m_repository.stop();
  }

  /** @return the rows of the query, columns joined by |, rows by ; */
  private String query(String sql, Object... binds) throws Exception
  {
    // Opens its own connection for each call, so results reflect every earlier execute on the
    // repository.
    Connection conn = m_repository.connect();
    PreparedStatement stmt = conn.prepareStatement(sql);
    for (int i = 0; i < binds.length; i++)
    {
      // Binds are positional starting at 1; the searches' inner queries take three
      // language/country pairs, which makes six values.
      stmt.setObject(i + 1, binds[i]);
    }
    ResultSet rs = stmt.executeQuery();
    StringBuilder rows = new StringBuilder();
    while (rs.next())
    {
      // Adds a separator before every row but the first; for example, two one-column rows give
      // "0B02;0B04".
      rows.append(rows.length() > 0 ? ";" : "");
      for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
      {
        // A null column is appended as the text "null", which the expected strings rely on.
        rows.append(i > 1 ? "|" : "").append(rs.getString(i));
      }
    }
    conn.close();
    return rows.toString();
  }

  @Test
  public void complianceSearchesDescribeAndRunTheirQueries() throws Exception
  {
    m_repository.execute("INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE) VALUES ('myhost', 'host')");
    m_repository.execute("INSERT INTO MGMT_CS_CONFIG_STANDARD (CS_GUID, CS_DNAME, CS_INAME, VERSION, AUTHOR, DESCRIPTION, TARGET_TYPE, OWNER) "
                         + "VALUES (HEXTORAW('0C01'), 'std.name', 'HostSecurity', '1.0', 'SCOTT', 'plain description', 'host', 'SYSMAN')");
    m_repository.execute("INSERT INTO MGMT_CS_KEYWORDS VALUES (HEXTORAW('0C01'), 'security')");
    m_repository.execute("INSERT INTO MGMT_CS_KEYWORDS VALUES (HEXTORAW('0C01'), 'hardening')");
    // The English rows use a single space as the country, which the English binds in the results
    // search repeat.
    m_repository.execute("INSERT INTO MGMT_MESSAGES VALUES ('std.name', 'CONFIG_STD', 'en', ' ', 'Host Security')");
    m_repository.execute("INSERT INTO MGMT_MESSAGES VALUES ('std.name', 'CONFIG_STD', 'de', 'DE', 'Hostsicherheit')");
    m_repository.execute("INSERT INTO MGMT_MESSAGES VALUES ('security', 'CONFIG_STD', 'de', 'DE', 'Sicherheit')");
    m_repository.execute("INSERT INTO MGMT_JOB VALUES (HEXTORAW('0A01'), 'ComplianceEvaluation')");
    // The job parameter holds the standard's GUID as text, tying the evaluation job to the
    // standard.
    m_repository.execute("INSERT INTO MGMT_JOB_PARAMETER VALUES (HEXTORAW('0A01'), HEXTORAW('0000000000000000'), 'standard_guid', '0C01')");
    // Gives every target a score of 80 for the standard, which the results search shows.
    m_repository.execute("INSERT INTO MGMT_CS_EVAL_SUMM_RQS SELECT HEXTORAW('0C01'), TARGET_GUID, 80 FROM MGMT_TARGETS");

    SearchDescriptor library = new ComplianceLibrarySearch().createSearchDescriptor(
      "eml.ecm.compliance.ComplianceLibrary", "1.0", null);
    // Compares the form name, the resource bundle, the count of return columns (8) and the filter
    // list in one string.
    assertEquals("eml_ecm_ComplianceLibrary_form oracle.sysman.eml.ecm.compliance.ComplianceMsg 8 "
                 + "[value(nvarchar2) LBL_STANDARDNAME simple advanced go, "
                 + "choice(column 1, all, SCPSI, new column) LBL_TARGETTYPE advanced, value LBL_AUTHOR advanced]",
                 library.getFormName() + " " + library.getResourceBundleName() + " "
                 + library.getReturnColumnIds().size() + " " + library.getFilters());
    // With the German binds the name and the "security" keyword come out translated, while
    // "hardening", which has no German message, stays as stored.
    assertEquals("Hostsicherheit|0C01|1.0|hardening, Sicherheit|SCOTT|plain description|null|1|host|SYSMAN|HostSecurity",
                 query(library.getInnerQuery(), "de", "DE", "de", "DE", "de", "DE"));
    // French has no message row, so the name falls back to the English one.
    assertEquals("Host Security", query("SELECT LBL_STANDARDNAME FROM (" + library.getInnerQuery() + ")",
                                        "fr", "FR", "fr", "FR", "fr", "FR"));

    SearchDescriptor results = new ComplianceResultsSearch().createSearchDescriptor(
      "eml.ecm.compliance.ComplianceResults", "2.0", null);
    assertEquals(10, results.getReturnColumnIds().size());
    // The results row carries the score of 80 from the evaluation summary and untranslated
    // keywords, because the English binds are used.
    assertEquals("Host Security|0C01|1.0|hardening, security|80|plain description|null|1|host|SYSMAN|SCOTT|HostSecurity",
                 query(results.getInnerQuery(), "en", " ", "en", " ", "en", " "));
  }

  /**
   * The snapshot type that the saved search takes as its first bind value.
   */
  private static final String HOST = "host_configuration";

  /**
   * Seeds four snapshots. 0F01 is the current one for myhost. 0F02 is current for db1, whose type
   * is licensable, but db1 holds no licence. 0F03 is saved for myhost. 0F04 is saved against a
   * target GUID that matches no row in MGMT_TARGETS.
   */
  private void snapshots() throws Exception
  {
    m_repository.execute("INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TIMEZONE_REGION) VALUES ('myhost', 'host', 'UTC')");
    m_repository.execute("INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE) VALUES ('db1', 'oracle_database')");
    m_repository.execute("INSERT INTO MGMT_LICENSABLE_TARGET_TYPES VALUES ('oracle_database')");
    m_repository.execute("INSERT INTO MGMT_ECM_SNAPSHOT_METADATA VALUES ('host_configuration', 'Y', 'Y')");
    m_repository.execute("INSERT INTO MGMT_ECM_SNAPSHOT_METADATA VALUES ('oracle_database', 'Y', 'Y')");
    m_repository.execute("INSERT INTO MGMT_ECM_SNAPSHOT (SNAPSHOT_GUID, SNAPSHOT_TYPE, TARGET_NAME, TARGET_TYPE, DISPLAY_TARGET_TYPE, IS_CURRENT) VALUES (HEXTORAW('0F01'), 'host_configuration', 'myhost', 'host', 'Host', 'Y')");
    m_repository.execute("INSERT INTO MGMT_ECM_SNAPSHOT (SNAPSHOT_GUID, SNAPSHOT_TYPE, TARGET_NAME, TARGET_TYPE, DISPLAY_TARGET_TYPE, IS_CURRENT) VALUES (HEXTORAW('0F02'), 'oracle_database', 'db1', 'oracle_database', 'Database', 'Y')");
    m_repository.execute("INSERT INTO MGMT_ECM_SNAPSHOT (SNAPSHOT_GUID, SNAPSHOT_TYPE, TARGET_NAME, TARGET_TYPE, DISPLAY_TARGET_TYPE, IS_CURRENT, DESCRIPTION) VALUES (HEXTORAW('0F03'), 'host_configuration', 'myhost', 'host', 'Host', 'N', 'before patching')");
    m_repository.execute("INSERT INTO MGMT_ECM_SAVEDHOSTCONFIG SELECT HEXTORAW('0F03'), TARGET_GUID, 'SCOTT', SYSDATE FROM MGMT_TARGETS WHERE TARGET_NAME = 'myhost'");
    m_repository.execute("INSERT INTO MGMT_ECM_SNAPSHOT (SNAPSHOT_GUID, SNAPSHOT_TYPE, TARGET_NAME, TARGET_TYPE, DISPLAY_TARGET_TYPE, IS_CURRENT, DESCRIPTION) VALUES (HEXTORAW('0F04'), 'host_configuration', 'gonehost', 'host', 'Host', 'N', 'old host')");
    m_repository.execute("INSERT INTO MGMT_ECM_SAVEDHOSTCONFIG VALUES (HEXTORAW('0F04'), HEXTORAW('0D0D'), 'SCOTT', SYSDATE)");
  }

  /** @return the configuration GUID, target name and description of each row listed */
  private static String list(FirstConfigBean bean)
  {
    // Columns 0, 2 and 6 of each row are the GUID, target name and description; sorting makes the
    // output independent of the query's row order.
    ConfigResult result = (ConfigResult) bean.getUiDataSource().getTwoDDataSource();
    List<String> rows = new ArrayList<String>();
    for (Object[] row : result.getRows())
    {
      rows.add(row[0] + " " + row[2] + " " + row[6]);
    }
    java.util.Collections.sort(rows);
    return rows.toString();
  }

  @Test
  public void firstStepListsLicensedLatestAndVisibleSavedConfigurations() throws Exception
  {
    snapshots();
    FirstConfigBean bean = new FirstConfigBean();
    bean.setLatestConfigUIDataSource(new LatestConfigResultUI());
    bean.setSavedConfigUIDataSource(new SavedConfigResultUI());
    // the database type needs a licence that db1 does not have
    bean.setSqlStatement(CompareWizUtils.getLatestConfigInnerQueryWithLicenseCheck());
    bean.updateResultsTable(new PageInfo(1, 10));
    // Only 0F01 is listed: 0F02 fails the licence check, and 0F03 and 0F04 are not current.
    assertEquals("[0F01 myhost null]", list(bean));

    bean.setSearchType("saved");
    bean.setSqlStatement(CompareWizUtils.getSavedConfigInnerQueryWithBinds());
    bean.setQueryHasBindVars(true);
    // Two binds, one for the snapshot type and one for the target type, each given type code 1.
    bean.setQueryBindVarTypes(new int[] {1, 1});
    bean.setQueryBindValues(new Object[] {HOST, "host"});
    bean.updateResultsTable(null);
    // 0F04 is missing because its target is gone and the user is not yet a super user.
    assertEquals("[0F03 myhost before patching]", list(bean));
    // a super user also sees saved configurations of targets that are gone
    m_repository.execute("INSERT INTO MGMT_PRIV_GRANTS VALUES ('SYSMAN', 'SUPER_USER', NULL)");
    bean.updateResultsTable(null);
    assertEquals("[0F03 myhost before patching, 0F04 gonehost old host]", list(bean));

    bean.setSqlStatement(CompareWizUtils.getSavedConfigInnerQuery());
    // The overload with a configuration GUID narrows the list to that one saved configuration.
    bean.updateResultsTable(new PageInfo(1, 10), "0F04");
    assertEquals("[0F04 gonehost old host]", list(bean));
  }

  @Test
  public void firstStepPageShowsConfigurationsAndErrors() throws Exception
  {
    snapshots();
    // Serves the console pages together with the test pages from src/test/webapp.
    TestConsole console = new TestConsole(new File("src/test/webapp"));
    // A cookie manager keeps the session cookie across console.get calls, so all the requests
    // share one wizard session. Resetting it in finally keeps that session from reaching other
    // tests.
    java.net.CookieHandler.setDefault(new java.net.CookieManager());
    try
    {
      // one saved configuration by its GUID, in a new session and after a latest search
      String one = console.get("compareFirstConfig.jsp?configGuid=0F03");
      assertTrue(one, one.contains("<td>0F03</td>") && !one.contains("0F01"));
      String latest = console.get("compareFirstConfig.jsp?searchType=latest");
      // The latest search shows the current host snapshot and leaves out the unlicensed database.
      assertTrue(latest, latest.contains("<tr><td>0F01</td><td>host_configuration</td><td>myhost</td>"));
      assertTrue(latest, !latest.contains("0F02"));
      one = console.get("compareFirstConfig.jsp?configGuid=0F03");
      assertTrue(one, one.contains("<td>0F03</td>") && !one.contains("0F01"));
      String saved = console.get("compareFirstConfig.jsp?searchType=saved&snapshotType=host_configuration&targetType=host");
      assertTrue(saved, saved.contains("<td>0F03</td>") && saved.contains("<td>before patching</td><td>SCOTT</td>"));
      // a failing query shows its error and none of the rows before it
      String failed = console.get("compareFirstConfig.jsp?configGuid=0F03&snapshotType=host_configuration&targetType=host");
      assertTrue(failed, failed.contains("Cannot list the configurations") && !failed.contains("<td>"));
      // wizardError.jsp reports the error left by the failed request; the "200" prefix is the
      // status code that TestConsole.get puts first.
      assertEquals("200 error|Error|The repository cannot be reached: down: no snapshot",
                   console.get("wizardError.jsp").trim());
    }
    finally
    {
      java.net.CookieHandler.setDefault(null);
      console.stop();
    }
  }

  @Test
  public void deleteSavedComparisonsKeepsJobResultsAndRecentOnes() throws Exception
  {
    // Two comparisons belong to group 5E01 and three to 5E02, with ages of now, six hours and one
    // day; 0B02 and 0B05 are mapped to jobs below.
    m_repository.execute("INSERT INTO MGMT_DELTA_SAVED_COMPARISON VALUES (HEXTORAW('0B01'), HEXTORAW('5E01'), SYSDATE)");
    m_repository.execute("INSERT INTO MGMT_DELTA_SAVED_COMPARISON VALUES (HEXTORAW('0B02'), HEXTORAW('5E01'), SYSDATE)");
    m_repository.execute("INSERT INTO MGMT_DELTA_SAVED_COMPARISON VALUES (HEXTORAW('0B03'), HEXTORAW('5E02'), SYSDATE - 1)");
    m_repository.execute("INSERT INTO MGMT_DELTA_SAVED_COMPARISON VALUES (HEXTORAW('0B04'), HEXTORAW('5E02'), SYSDATE - 0.25)");
    m_repository.execute("INSERT INTO MGMT_DELTA_SAVED_COMPARISON VALUES (HEXTORAW('0B05'), HEXTORAW('5E02'), SYSDATE - 1)");
    m_repository.execute("INSERT INTO MGMT_COMP_RESULT_TO_JOB_MAP VALUES (HEXTORAW('0B02'))");
    m_repository.execute("INSERT INTO MGMT_COMP_RESULT_TO_JOB_MAP VALUES (HEXTORAW('0B05'))");
    OracleConnection conn = (OracleConnection) m_repository.connect();
    // Two rows go: 0B01, from the given group with no job, and 0B03, a day old with no job. 0B04
    // at six hours old stays, and the job-mapped 0B02 and 0B05 stay.
    assertEquals(2, CompareWizUtils.deleteSavedComparisons(new RAW(new byte[] {0x5E, 0x01}), conn));
    conn.close();
    assertEquals("0B02;0B04;0B05", query("SELECT DELTA_COMP_GUID FROM MGMT_DELTA_SAVED_COMPARISON ORDER BY 1"));
  }
}
