/*
 * Describes a search over evaluated compliance results by building a SearchDescriptor with a form,
 * a message bundle, an inner SQL query, return columns and two filters. It follows the same
 * pattern as the library search and shares its form name and bundle, but reports an average score
 * and a target count per standard and sorts by score. The constructor fills inherited type and
 * version fields. createSearchDescriptor uses its own parameters, ignores its connection and
 * leaves the query's six placeholders unbound.
 */
package oracle.sysman.eml.ecm.compliance;

import java.sql.Connection;
import java.util.ArrayList;

import oracle.sysman.eml.ecm.sc.AbstractSearchIntegratorAdvanced;
import oracle.sysman.eml.ecm.sc.Filter;
import oracle.sysman.eml.ecm.sc.LabelChoiceQueryFilter;
import oracle.sysman.eml.ecm.sc.LabelOperatorValueFilter;
import oracle.sysman.eml.ecm.sc.SearchDescriptor;

public class ComplianceResultsSearch extends AbstractSearchIntegratorAdvanced
{

	public ComplianceResultsSearch()
	{
		// Version is 2.0 here, against 1.0 for the library search; both values go into inherited
		// fields.
		m_searchType = "eml.ecm.compliance.ComplianceResults";
		m_searchVersion = "2.0";
	}

	@Override
	public SearchDescriptor createSearchDescriptor(String searchType, String searchVersion, Connection connection)
	{
		// Built from the passed type and version; the connection is not consulted.
		SearchDescriptor sd = new SearchDescriptor(searchType, searchVersion);

		sd.setFormName("eml_ecm_ComplianceLibrary_form");
		sd.setResourceBundleName("oracle.sysman.eml.ecm.compliance.ComplianceMsg");
		// Every id added below and both filter labels are column aliases in m_innerQuery, so the
		// two must change together.
		sd.setInnerQuery(m_innerQuery);

		sd.addReturnColumnIds(new String[]
		                                  { "LBL_STANDARDGUID" });
		sd.addReturnColumnIds(new String[]
		                                  { "LBL_VERSION" });
		sd.addReturnColumnIds(new String[]
		                                  { "LBL_KEYWORDS" });
		sd.addReturnColumnIds(new String[]
		                                  { "LBL_SCORE" });
		sd.addReturnColumnIds(new String[]
		                                  { "LBL_DESCRIPTION" });
		sd.addReturnColumnIds(new String[]
		                                  { "LBL_DETAIL_LINK" });
		sd.addReturnColumnIds(new String[]
		                                  { "LBL_TARGETCOUNT" });
		sd.addReturnColumnIds(new String[]
		                                  { "LBL_OWNER" });
		// LBL_AUTHOR is returned here, but unlike the library search it has no filter.
		sd.addReturnColumnIds(new String[]
		                                  { "LBL_AUTHOR" });
		sd.addReturnColumnIds(new String[]
		                                  { "LBL_STANDARDINAME" });

		ArrayList filters = new ArrayList();

		Filter f;

		// The name filter is the only one in the simple layout and the only one with a go button.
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
		// Target type can be filtered only in advanced mode; the first column of the choice list
		// matches cs.target_type, exposed as LBL_TARGETTYPE.
		f.setAddFilterToAdvancedLayout();
		((LabelChoiceQueryFilter)f).setTopOperator("SCPSI");

		((LabelChoiceQueryFilter)f).startNewColumn();

		filters.add(f);

		// Only two filters are set, name and target type.
		sd.setFilters(filters);

		return sd;

	}

	/**
	 * Subquery e groups evaluation summary rows by rqs_guid and joins them to mgmt_targets, so
	 * only rows whose target exists there count; it yields a target count and a rounded average
	 * score. Targets scoring 70 and 75 give a count of 2 and a score of 73. Unlike the message
	 * joins, e is an inner join on cs_guid, so a standard with no evaluation rows is left out.
	 * Name and description fall back from the bound locale's message to the English one to the raw
	 * column. Rows sort highest score first.
	 */
	private static String m_innerQuery = "SELECT  " +
	"NVL(nm.message, NVL(nem.message, cs.cs_dname)) as LBL_STANDARDNAME, " +
	"cs.cs_guid as LBL_STANDARDGUID, " +
	"cs.version as LBL_VERSION, " +
	"ecm_util.CONFIG_STD_KEYWORD_LIST(HEXTORAW(cs.cs_guid),?,?)  as LBL_KEYWORDS, " +
	"e.cs_score as LBL_SCORE, " +
    "NVL(dm.message, NVL(dem.message, cs.description)) as LBL_DESCRIPTION, " +
	"cs.reference_url as LBL_DETAIL_LINK, " +
	"e.target_count as LBL_TARGETCOUNT, " +
	"cs.target_type as LBL_TARGETTYPE, " +	
	"cs.owner as LBL_OWNER, " +
	"cs.author as LBL_AUTHOR, " +
	"cs.cs_iname as LBL_STANDARDINAME " +
	"FROM mgmt_cs_config_standard cs, " +
	"(select e.rqs_guid, count(e.target_guid) as target_count, round(avg(e.compliance_score)) as cs_score " +
	" from mgmt_cs_eval_summ_rqs e, mgmt_targets t " + 
	" where t.target_guid = e.target_guid " +
	" group by e.rqs_guid) e, " +
	"(select message, message_id from mgmt_messages where subsystem = 'CONFIG_STD' and language_code = ? and country_code = ?) nm, " +
	"(select message, message_id from mgmt_messages where subsystem = 'CONFIG_STD' and language_code = 'en' and country_code = ' ') nem, " +
	"(select message, message_id from mgmt_messages where subsystem = 'CONFIG_STD' and language_code = ? and country_code = ?) dm, " +
	"(select message, message_id from mgmt_messages where subsystem = 'CONFIG_STD' and language_code = 'en' and country_code = ' ') dem " +
	"WHERE e.rqs_guid = cs.cs_guid and " +
	"cs.cs_dname = nm.message_id(+) and " + 
	" cs.cs_dname  = nem.message_id(+) and " +
	" cs.description = dm.message_id(+) and " +
	"cs.description = dem.message_id(+) " +
	"order by LBL_SCORE desc";		
}
