/*
 * Describes a searchable list of compliance standards by building a SearchDescriptor that names a
 * form, a message bundle, an inner SQL query, the columns to return and three filters. The
 * constructor fills inherited type and version fields. createSearchDescriptor builds from the type
 * and version passed to it and does not use its connection. The query is a static string with six
 * positional placeholders that this class never binds, so whatever runs it must supply them in
 * order.
 */
package oracle.sysman.eml.ecm.compliance;

import java.sql.Connection;
import java.util.ArrayList;

import oracle.sysman.eml.ecm.sc.AbstractSearchIntegratorAdvanced;
import oracle.sysman.eml.ecm.sc.Filter;
import oracle.sysman.eml.ecm.sc.LabelChoiceQueryFilter;
import oracle.sysman.eml.ecm.sc.LabelOperatorValueFilter;
import oracle.sysman.eml.ecm.sc.SearchDescriptor;

public class ComplianceLibrarySearch extends AbstractSearchIntegratorAdvanced
{

	public ComplianceLibrarySearch()
	{
		// These values go into fields inherited from AbstractSearchIntegratorAdvanced;
		// createSearchDescriptor reads its own parameters rather than these fields.
		m_searchType = "eml.ecm.compliance.ComplianceLibrary";
		m_searchVersion = "1.0";
	}

	@Override
	public SearchDescriptor createSearchDescriptor(String searchType, String searchVersion, Connection connection)
	{
		// The connection parameter is not used; the descriptor depends only on the type and
		// version given.
		SearchDescriptor sd = new SearchDescriptor(searchType, searchVersion);

		sd.setFormName("eml_ecm_ComplianceLibrary_form");
		sd.setResourceBundleName("oracle.sysman.eml.ecm.compliance.ComplianceMsg");
		// Every column id added below and every filter label is a column alias in m_innerQuery, so
		// renaming an alias there means renaming it here too.
		sd.setInnerQuery(m_innerQuery);

		// Each call registers one return column; LBL_STANDARDNAME, LBL_TARGETTYPE and LBL_AUTHOR
		// are not registered here and are reached only through the filters.
		sd.addReturnColumnIds(new String[]
		                                  { "LBL_STANDARDGUID" });
		sd.addReturnColumnIds(new String[]
		                                  { "LBL_VERSION" });
		sd.addReturnColumnIds(new String[]
		                                  { "LBL_KEYWORDS" });
		sd.addReturnColumnIds(new String[]
		                                  { "LBL_DESCRIPTION" });

		sd.addReturnColumnIds(new String[]
		                                  { "LBL_DETAIL_LINK" });
		sd.addReturnColumnIds(new String[]
		                                  { "LBL_JOBCOUNT" });
		sd.addReturnColumnIds(new String[]
		                                  { "LBL_OWNER" });

		sd.addReturnColumnIds(new String[]
		                                  { "LBL_STANDARDINAME" });


		ArrayList filters = new ArrayList();

		Filter f;

		// The name filter is the only one shown in the simple layout and the only one with a go
		// button.
		f = new LabelOperatorValueFilter("LBL_STANDARDNAME");
		f.addGoButtonToFilter();
		f.setAddFilterToAdvancedLayout();
		f.setAddFilterToSimpleLayout();
		((LabelOperatorValueFilter)f).setOnNvarchar2(true);

		filters.add(f);

		//Compliance Standards also carry a target_type.  When we get to the Advanced search
		// mode, we need to allow the user to filter on target_type.  We do this by having a
		// LabelChoiceQueryFilter.  This requires you to specify some SQL that will generate
		// a select list.  This select list is generated from a query against mgmt_targets and mgmt_target_types
		// which lists all the target_types in the repository.
		f = new LabelChoiceQueryFilter("LBL_TARGETTYPE",
				"SELECT DISTINCT t.target_type, "
				+ "tt.type_display_nlsid, "
				+ "tt.type_resource_bundle || '.' || t.target_type || 'Msg', "
				+ "tt.type_display_name, "
				+ "tt.type_resource_bundle || '.' || t.target_type || '_ExtMsg' "
				+ "FROM mgmt_targets t, mgmt_target_types tt WHERE t.target_type = tt.target_type",
				1, true);
		// The first column of the choice list is the raw target_type, the same value the inner
		// query exposes as LBL_TARGETTYPE.
		f.setAddFilterToAdvancedLayout();
		((LabelChoiceQueryFilter)f).setTopOperator("SCPSI");
		((LabelChoiceQueryFilter)f).startNewColumn();
		filters.add(f);

		// The author filter appears only in the advanced layout and, unlike the name filter, is
		// not marked with setOnNvarchar2.
		f = new LabelOperatorValueFilter("LBL_AUTHOR");
		f.setAddFilterToAdvancedLayout();
		filters.add(f);		

		sd.setFilters(filters);

		return sd;

	}

	/**
	 * Name and description each resolve in three steps: the message for the bound language and
	 * country (nm, dm), then the English message with a blank country (nem, dem), then the raw
	 * cs_dname or description. The message joins and the job-count join are outer joins, so a
	 * standard is listed even with no messages or jobs. Subquery jc counts ComplianceEvaluation
	 * jobs whose standard_guid parameter matches the GUID; a standard with 3 such jobs shows 3,
	 * one with none shows '0' through NVL. Placeholders bind in text order: keyword list, then nm,
	 * then dm.
	 */
	private static String m_innerQuery = "SELECT  " +
	"NVL(nm.message, NVL(nem.message, cs.cs_dname)) as LBL_STANDARDNAME, " +
	"cs.cs_guid as LBL_STANDARDGUID, " +
	"cs.version as LBL_VERSION, " +
	"ecm_util.CONFIG_STD_KEYWORD_LIST(HEXTORAW(cs.cs_guid),?,?)  as LBL_KEYWORDS, " +
	"cs.author as LBL_AUTHOR, " +
	"NVL(dm.message, NVL(dem.message, cs.description)) as LBL_DESCRIPTION, " +
	"cs.reference_url as LBL_DETAIL_LINK, " +
    "NVL(jc.job_count, '0') as LBL_JOBCOUNT, " +
    "cs.target_type as LBL_TARGETTYPE, " +
    "cs.owner as LBL_OWNER, " +
    "cs.cs_iname as LBL_STANDARDINAME " +
	"FROM mgmt_cs_config_standard cs, " +
	"(select cs.cs_guid, count(j.job_id) as job_count from mgmt_cs_config_standard cs, mgmt_job j, " +
	"mgmt_job_parameter p where j.job_type = 'ComplianceEvaluation' and p.job_id = j.job_id and " +
	"p.execution_id = hextoraw('0000000000000000') and p.parameter_name = 'standard_guid' and " +
	"cs.cs_guid = HEXTORAW(p.scalar_value) group by cs.cs_guid) jc, " +
	"(select message, message_id from mgmt_messages where subsystem = 'CONFIG_STD' and language_code = ? and country_code = ?) nm, " +
	"(select message, message_id from mgmt_messages where subsystem = 'CONFIG_STD' and language_code = 'en' and country_code = ' ') nem, " +
	"(select message, message_id from mgmt_messages where subsystem = 'CONFIG_STD' and language_code = ? and country_code = ?) dm, " +
	"(select message, message_id from mgmt_messages where subsystem = 'CONFIG_STD' and language_code = 'en' and country_code = ' ') dem " +
	"WHERE cs.cs_dname = nm.message_id(+) and cs.cs_dname  = nem.message_id(+) and " +
	"cs.description = dm.message_id(+) and cs.description = dem.message_id(+) and " +
	"cs.cs_guid = jc.cs_guid(+) " +
	"order by LBL_STANDARDNAME";		
}
