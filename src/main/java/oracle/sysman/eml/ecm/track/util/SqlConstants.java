/*
 * Holds the SQL text used to read stored configuration snapshots: operating system, hardware,
 * network cards, file systems, vendor software, Oracle inventory homes, components, patches and
 * patch sets, and cluster (CRS) container properties. Callers bind values into the placeholders in
 * the order given by each constant's comment, and most statements take the snapshot GUID as a hex
 * string that HEXTORAW converts. Host-collection table names come from SchemaMapping and are
 * joined into the text when the class initializes. Several statements are paired with a key made
 * of the "QUERY_PASSED:" prefix plus a short code.
 */
package oracle.sysman.eml.ecm.track.util;

import oracle.sysman.eml.ecm.track.cc.data.persistence.SchemaMapping;

/**
 * Every member is a static final String and there are no methods, so the class carries no state of
 * its own.
 */
public class SqlConstants {

	/**
	 * SQL select-list fragment that needs the OS summary table aliased as os. Name and base
	 * version are always joined by a space. Update level and address length are added only when
	 * non-null, because each decode returns an empty string for NULL. Example: name N, base
	 * version 5, update level 3, length 64 gives "N 5 3 (64)". With a null update level it gives
	 * "N 5 (64)".
	 */
	private static final String OS_SUMMARY_DISPLAY_STR = " os.name || ' '|| os.base_version ||  "
					
					// include update level if non-null
					+ "decode(os.update_level, null,'',' '|| os.update_level)"
					
					// include address length info if non-null
					+ "|| decode ( os.address_length_in_bits, null, '', ' (' || os.address_length_in_bits || ')')";
	
	
	/**
	 * SQL select-list fragment that needs the hardware table aliased as hw. The CPU and memory
	 * parts are added only when non-null, but the ',' between them sits outside both decodes, so
	 * it is appended in every case. Example: config X, 4 CPUs and 8192 MB gives "X, 4 CPUs, 8192
	 * MB Memory". With a null memory size it gives "X, 4 CPUs,".
	 */
	private static final String HARDWARE_SUMMARY_DISPLAY_STR = " hw.system_config ||  "
					
					// include 'cpu count' info if non-null
					+ "decode(hw.cpu_count, null,'', ', '|| hw.cpu_count || ' CPUs') "
					
					// include 'memory size' info if non-null
					+ "|| ','|| decode(hw.memory_size_in_mb, null,'',' '|| hw.memory_size_in_mb ||' MB Memory')";

	/**
	 * One declaration defines every public statement. queryPassedNotSimpleNameIndicatorConstant
	 * must stay declared before the keys built from it, because a forward reference by simple name
	 * would not compile. The VSCI, OPSIC and OIPIC statements have no snapshot condition of their
	 * own. Outer joins (+) keep components that have no versioned patch, and nvl/decode then
	 * reports the patch version or else the base version. In getInstalledOracleProductsInfo the
	 * advisory subquery's target name and type placeholders come before the snapshot one, so bind
	 * them first. has_advisory is 1 when the home matches an open or expired-exemption violation.
	 */
	public static final String 
	
	// Pass the target name, target type and snapshot type
	getCurrentSnapshotGUID = 	  "SELECT snapshot_guid from mgmt_ecm_snapshot s, mgmt_targets t "
														+ " where      s.target_name = ? and"
														+ "      s.target_type = ? and"
														+ "      s.snapshot_type = ? and"
														+"     s.is_current = 'Y' and"
														+ "      s.target_name = t.target_name and"
														+ "      s.target_type = t.target_type ",
				
	// Pass the file name and session id
	getFileSnapshotGUID =      "SELECT file_contents_guid from MGMT_ECM_LOADED_FILES s " +
                             " where     s.filename = ? and"+
		                      "     s.session_id = ?",

	// Pass the target name and target type
	getSnapshotGUIDFromTargetData = " SELECT s.snapshot_guid  " + 
	                                 "FROM MGMT_ECM_SNAPSHOT s " +
	                                 " " +
	                                 "WHERE s.target_name = ? " +
	                                 "   AND s.target_type = ?",
	                                 
	// Pass the snapshot ID	                                 
	getSnapshotPageInfoHeaderStmt = " SELECT s.display_target_name, s.start_timestamp, " +  
	                                " t.timezone_region " +
                                    " FROM MGMT_ECM_SNAPSHOT s, " + 
                                    " mgmt_targets t "+
	                                " WHERE s.snapshot_guid = HEXTORAW(?) "+
	                                " AND s.target_name = t.target_name(+) and s.target_type = t.target_type(+) ",

	// Pass the snapshot ID	                                 
	getOSSummaryDisplayStringStmt = " SELECT " + OS_SUMMARY_DISPLAY_STR +
	                                " FROM " + SchemaMapping.HC_OS_SUMMARY_TABLE_NAME + " os" +
									" WHERE snapshot_guid = HEXTORAW(?) ",

	// Pass the snapshot ID	                                 
	getHWSummaryDisplayStringStmt = " SELECT " + HARDWARE_SUMMARY_DISPLAY_STR +
	                                " FROM " + SchemaMapping.HC_HARDWARE_MASTER_TABLE_NAME + " hw" +
									" WHERE snapshot_guid = HEXTORAW(?)  ",


	/*
	  This returns a query with
	  RowIndex 1-N: <Oracle Component External Name> <Installed Version> <Count>
	*/
	// Pass the snapshot ID	                                 
	getTopLevelOracleProductsListStmt = " SELECT comp.external_name, "+ 
                                       " nvl(patch.version, comp.version),"+
                                       "count(*)"+
                                       " FROM MGMT_INV_COMPONENT comp,"+
                                       "MGMT_INV_CONTAINER cont,"+
                                       "MGMT_INV_VERSIONED_PATCH patch "+ 
                                       " WHERE comp.is_top_level = 'Y' " +
                                       " and comp.component_guid = patch.component_guid(+) "+
									   " and comp.container_guid = cont.container_guid "+
									   " and cont.snapshot_guid = HEXTORAW(?) "+
									   " GROUP BY comp.external_name, "+
									   "       nvl(patch.version, comp.version)",
									   
	/*
	  This returns a query with
	  RowIndex 1-N: <Component Guid> <Container Location> <Component Name> <Base Version>
	  <External Name and Installed Version> <Container Location and Name> <Timestamp>
	*/
	getOracleSoftwareTopLevelProductsListForComparisonPagesStmt =
									" SELECT comp.component_guid ," +
									" cont.container_location,"+
									" comp.name, "+
									" comp.version,"+
									" comp.external_name|| ' ' || nvl(patch.version, comp.version), " + 
									" cont.container_location||' ('||cont.container_name||')',"+
									" comp.TIMESTAMP "+ 
									" FROM MGMT_INV_COMPONENT comp ,"+ 
									" MGMT_INV_CONTAINER cont,"+
									" MGMT_INV_VERSIONED_PATCH patch "+
									" WHERE comp.is_top_level = 'Y' "+ 
									"    and comp.component_guid = patch.component_guid(+) "+
									"    and comp.container_guid = cont.container_guid "+
									"    and cont.snapshot_guid = HEXTORAW(?) "+
									"  ORDER BY 1, 2, 3, 4 ",

	// Pass the snapshot ID	                                 
	getVendorSoftwareProductsListStmt = " SELECT s.name, s.vendor_name, s.version, s." +
	                                    "installed_location, count(*), s.installation_date " +
	                                    " FROM " +
										SchemaMapping.HC_VENDOR_SOFTWARE_SUMMARY_TABLE_NAME + " s " +
										" WHERE s.snapshot_guid = HEXTORAW(?) " +
										" GROUP BY s.name, s.vendor_name, s.version, " +
										"s.installed_location, s.installation_date",


	getCountOfOSComponentsWithNonNullVersionStmt = "SELECT count(*)  " +
                                                   "FROM " + SchemaMapping.HC_OS_COMPONENTS_TABLE_NAME +
												   " WHERE snapshot_guid = HEXTORAW(?) " +
												   " and type = ?" +
												   " and version is not null",
												   

	// This is a special string identifier that states that we already have the query
	// and all we pass to these queries is the snapshot 
	queryPassedNotSimpleNameIndicatorConstant = "QUERY_PASSED:",

	// Pass the vendor software snapshot ID	                                 
	getVendorSoftwareComponentsInfoStmtConstant = queryPassedNotSimpleNameIndicatorConstant+"VSCI",
	
	getVendorSoftwareComponentsInfoStmt = "SELECT name, type, version, vendor_software_guid FROM " +
	                                       SchemaMapping.HC_VENDOR_SOFTWARE_COMPONENTS_TABLE_NAME,
    
    // Pass the snapshot guid, location, name, version
    // Returns dependee name, version, external name, container location, snapshot_guid
	getDependeesForOracleComponentConstant = queryPassedNotSimpleNameIndicatorConstant+"DFOC",
    getDependeesForOracleComponent = "select unique "+ 
                                     "  component.name, "+
                                     "  ecm_util.CONCAT_COMPONENT_VERSION(component.name,"+
                                     "                                     component.container_guid) version, "+
                                     "  component.external_name, "+
                                     "  component_home.container_location, "+
                                     "  component_home.snapshot_guid from "+ 
                                     "  mgmt_inv_component component, "+
                                     "  (     SELECT UNIQUE relationship.dependee_guid"+
                                     "     FROM mgmt_inv_dependency_rule relationship"+
                                     "     START WITH relationship.referencer_guid ="+
                                     "     ( SELECT component_guid"+
                                     "       FROM mgmt_inv_component r, mgmt_inv_container rh"+
                                     "       WHERE rh.snapshot_guid = :b1"+
                                     "         AND rh.container_location = :b4"+
                                     "         AND rh.container_guid = r.container_guid"+
                                     "         AND r.name = :b2"+
                                     "         AND r.version = :b3)"+
                                     "     CONNECT BY relationship.referencer_guid = PRIOR relationship.dependee_guid"+
                                     "   ) rel ,"+
                                     "   mgmt_inv_container component_home where component.component_guid = rel.dependee_guid   and component.container_guid = component_home.container_guid ",
    
	// return snapshot guid, container location, patchset external name and version
	getOraclePatchSetsInContainerForComparisonConstant = queryPassedNotSimpleNameIndicatorConstant+"OPSIC",
	getOraclePatchSetsInContainerForComparison =         " SELECT home.snapshot_guid as snapshot_guid, " +
	                                                     " home.container_location as location, " + 
	                                                     " p.external_name as name, p.version as version" + 
	                                                     "   FROM MGMT_INV_PATCHSET p, MGMT_INV_CONTAINER home " +
	                                                     "  WHERE p.container_guid = home.container_guid ",
	
	// return snapshot guid, container location and patch id
	getOracleInterimPatchesInContainerForComparisonConstant = queryPassedNotSimpleNameIndicatorConstant+"OIPIC",
	getOracleInterimPatchesInContainerForComparison =         " SELECT home.snapshot_guid as snapshot_guid, " +
	                                                          " home.container_location as location, "+
	                                                          "p.id as patch_id"+
	                                                          " FROM MGMT_INV_PATCH p, MGMT_INV_CONTAINER home " +
	                                                          " WHERE p.container_guid = home.container_guid ",
	                                                 
	// Pass the snapshot ID	                                 
	getVendorSoftwareProductsListForComparisonPagesStmt = " SELECT s.vendor_software_guid, s." +
	                                                       "name || ' ' || s.version, s.vendor_name, s.installed_location, " +
	                                                       " to_char(s.installation_date,'YYYY-MM-DD HH24:MI:SS' )"+
                                                         	" FROM " +
														    SchemaMapping.HC_VENDOR_SOFTWARE_SUMMARY_TABLE_NAME + " s " +
														    " WHERE s.snapshot_guid = HEXTORAW(?) " +
														    " ORDER BY 1, 2, 3, 4",

	// Pass the snapshot ID	                                 
	getOSGeneralInfoStmt = "select distributor_version, max_swap_space_in_mb from " + SchemaMapping.HC_OS_SUMMARY_TABLE_NAME +
						    " where snapshot_guid = HEXTORAW(?)",
	
	// Pass the snapshot ID	                                 
	getOSPropertiesStmt = "select name, type, value from " + SchemaMapping.HC_OS_PROPERTIES_TABLE_NAME  +
                            " where snapshot_guid = HEXTORAW(?)",
	
    getTargetNameStmt = "select display_target_name from MGMT_ECM_SNAPSHOT where snapshot_guid = HEXTORAW(?)",

	// Pass the snapshot ID
	getOSVendorNameStmt = "select vendor_name from " + SchemaMapping.HC_OS_SUMMARY_TABLE_NAME + 
							" where snapshot_guid = HEXTORAW(?)",

	// Pass the snapshot ID, the type of component
	getOSComponentsStmt = "select name, version from " + SchemaMapping.HC_OS_COMPONENTS_TABLE_NAME +
						   " where " +
						   "snapshot_guid = HEXTORAW(?) and type = ? order by name",

	// Pass the snapshot ID	                                 
	getCountOfEachOSComponentTypeStmt = "select type, count(*) as count from " + SchemaMapping.HC_OS_COMPONENTS_TABLE_NAME +
							             " where snapshot_guid = HEXTORAW(?) group by type",

	// Pass the snapshot ID	                                 
	getOSComponentTypesStmt = "SELECT distinct type  " + 
	                           "FROM " + SchemaMapping.HC_OS_COMPONENTS_TABLE_NAME +
							   " WHERE snapshot_guid = HEXTORAW(?)",

	// Pass the snapshot ID	                                 
	getOSFileSystemsStmt = "SELECT resource_name, type, mount_location, mount_options FROM " +
						   SchemaMapping.HC_FS_MOUNT_DETAILS_TABLE_NAME +
						   " WHERE snapshot_guid = HEXTORAW(?)",


	getCountOfVendorSoftwareComponentsWithNonNullVersionStmt = "SELECT count(*)  " +
                                                            "FROM " + SchemaMapping.HC_VENDOR_SOFTWARE_COMPONENTS_TABLE_NAME +
												           " WHERE vendor_software_guid = HEXTORAW(?) " +
												           " and type = ?" +
												           " and version is not null",

	// Pass the snapshot ID	                                 
	getGeneralHWInfoStmt = "select system_config, machine_architecture, vendor_name, " +
							"memory_size_in_mb, local_disk_space_in_gb, clock_freq_in_mhz," +
							" cpu_count, cpu_board_count, iocard_count, fan_count, power_supply_count from " +
							SchemaMapping.HC_HARDWARE_MASTER_TABLE_NAME +
							" where snapshot_guid = HEXTORAW(?)",

	// Pass the snapshot ID	                                 
	getCollectedHostNameInfoStmt = "select hostname  from " + SchemaMapping.HC_SYSTEM_SUMMARY_TABLE_NAME + 
	                            " where snapshot_guid = HEXTORAW(?)",

	// Pass the snapshot ID	                                 
	getCPUInfoStmt = "select freq_in_mhz, vendor_name, revision, ecache_in_mb, impl, " +
					  " mask from " + SchemaMapping.HC_CPU_DETAILS_TABLE_NAME +
				      " where snapshot_guid = HEXTORAW(?)",

	// Pass the snapshot ID	                                 
	getIODeviceInfoStmt = "select name, vendor_name, bus, freq_in_mhz, revision from " + SchemaMapping.HC_IOCARD_DETAILS_TABLE_NAME +
						   " where snapshot_guid = HEXTORAW(?)",

	// Pass the snapshot ID	                                 
	getNICInfoStmt = "select name, inet_address, max_transfer_unit, broadcast_address, mask, flags," +
					  " mac_address, hostname_aliases from " + SchemaMapping.HC_NIC_DETAILS_TABLE_NAME +
						  " where snapshot_guid = HEXTORAW(?)",

	// Pass the vendor software name, vendor_name, version, installed location, snapshot id
	getVendorSoftwareGUIDStmt = "select vendor_software_guid from " + SchemaMapping.HC_VENDOR_SOFTWARE_SUMMARY_TABLE_NAME +
	                             " where name = ?" +
	                             " and (vendor_name = ? OR vendor_name IS NULL) " +
  								 " and (version = ? OR version IS NULL) " +
								 " and (installed_location = ? OR installed_location IS NULL) " +
								  " and snapshot_guid = HEXTORAW(?)",
    
	// Pass the vendor software name, vendor_name, version, snapshot id
	getVendorSoftwareGUIDStmtNoInstLoc = "select vendor_software_guid from " + SchemaMapping.HC_VENDOR_SOFTWARE_SUMMARY_TABLE_NAME +
							              " where name = ?" +
							              " and vendor_name = ?" +
							              " and version = ?" +
							              " and installed_location is null" +
							              " and snapshot_guid = HEXTORAW(?)",
							              
	getVendorSoftwareComponentTypesStmt = "SELECT distinct type  " + 
	                                       "FROM " + SchemaMapping.HC_VENDOR_SOFTWARE_COMPONENTS_TABLE_NAME +
								        " WHERE vendor_software_guid = HEXTORAW(?)",
    
    // Pass the component type and vendor_software_guid
	getVendorSoftwareComponentDetailsStmt = "select name, version from " + SchemaMapping.HC_VENDOR_SOFTWARE_COMPONENTS_TABLE_NAME +
                                            " where type = ? and vendor_software_guid = HEXTORAW(?)",
    
    // Pass the vendor_software_guid and snapshot id 
	getVendorSoftwareSummaryDetailsStmt = "select name, vendor_name, version from " + SchemaMapping.HC_VENDOR_SOFTWARE_SUMMARY_TABLE_NAME +
                                            " where vendor_software_guid = HEXTORAW(?) and snapshot_guid = HEXTORAW(?)",

	// Pass the target name, target type and snapshot ID
	getInstalledOracleProductsInfo = " SELECT comp.name, comp.external_name, "+
                                " decode(patch.version, NULL, comp.version, patch.version) as version, "+
                                " comp.version as base_version, "+
                                " cont.container_location, cont.container_name, comp.TIMESTAMP, "+
                                " count(*), "+
                                " decode(advisory.home_location, NULL, 0, 1) as has_advisory "+ 
                                " FROM "+ 
                                " MGMT_INV_COMPONENT comp, "+
                                "MGMT_INV_CONTAINER cont, "+ 
                                "MGMT_INV_VERSIONED_PATCH patch, "+
                                "(SELECT unique hrv.column_str_value as home_location "+
                                "FROM mgmt_policies p, mgmt_current_violation v, mgmt_violation_context hrv, mgmt_targets t "+
                                "WHERE  t.target_name = ? AND t.target_type = ? "+
                                "AND p.author = 'ORACLE' "+
                                "AND p.target_type = 'host' "+
                                "AND p.policy_name = 'Critical Patch Advisories for Oracle Homes' "+
                                "AND p.policy_guid = v.policy_guid "+
                                "AND (v.exempt_code = 0 or "+
                                "    (v.exempt_code = 2 and v.exempt_until <= SYSDATE)) "+
                                "AND v.target_guid = t.target_guid "+
                                "AND v.policy_guid = hrv.policy_guid "+
                                " AND v.key_value = hrv.key_value "+
                                "AND hrv.column_name = 'HOME_LOCATION' "+
                                ") advisory "+
                                " WHERE comp.is_top_level = 'Y' "+
                                "    and comp.component_guid = patch.component_guid(+) "+
                                "    and comp.container_guid = cont.container_guid "+
                                "    and cont.snapshot_guid = HEXTORAW(?) "+
                                "     and cont.container_location = advisory.home_location(+) "+
                                "  GROUP BY comp.name, comp.external_name, "+
                                "           decode(patch.version, NULL, comp.version, patch.version), "+
                                "           comp.version, cont.container_location, cont.container_name, "+
                                "           comp.TIMESTAMP, advisory.home_location ",
    
    // Pass the snapshot ID                                 
    getHardwareInfo = " SELECT s.system_config, s.vendor_name, s.cpu_count, s.memory_size_in_mb " +
                                        " FROM " +
                                                SchemaMapping.HC_HARDWARE_MASTER_TABLE_NAME + " s" +
                                                " WHERE s.snapshot_guid = HEXTORAW(?) ",
    
	// Pass the snapshot ID and container location
	getContainerName = " select home.container_name from MGMT_INV_CONTAINER home"+ 
                        "    where  home.snapshot_guid = HEXTORAW(?) and"+
                        "           home.container_location = ? ",

	// Pass the snapshot ID and container location                 
	getContainerNameAndLocation = " select home.container_name, home.container_location from MGMT_INV_CONTAINER home"+ 
	                               "    where  home.snapshot_guid = HEXTORAW(?) and"+
							       "           upper(home.container_location) = upper(?) ",
    
    // Pass the snapshot ID and container location
    getOracleTopLevelProductsInContainer = " SELECT "+ 
                                            "   p.name, "+  
                                            "   p.external_name, "+ 
                                            "   decode(patch.version, NULL, p.version, patch.version) as version, "+ 
                                            "   p.version as base_version, "+ 
                                            "   p.description, "+ 
                                            "   p.installer_version, p.min_deinstaller_version, "+ 
                                            "   p.timestamp, p.INSTALLED_LOCATION, c.container_location "+ 
                                            " FROM MGMT_INV_CONTAINER c, MGMT_INV_COMPONENT p, MGMT_INV_VERSIONED_PATCH patch "+ 
                                            " WHERE "+ 
                                            "   p.is_top_level='Y' "+ 
                                            "   AND c.snapshot_guid = HEXTORAW(?) "+ 
                                            "   AND c.container_location = ? "+ 
                                            "   AND c.container_guid = p.container_guid "+ 
                                            "   AND p.component_guid = patch.component_guid(+) ",
    
	// Pass the snapshot ID and container location
	getOraclePatchSetsInContainer = " SELECT p.name,p.external_name, p.version, p.description, "+ 
                                     "  p.installer_version, p.min_deinstaller_version, p.timestamp "+ 
                                     "  FROM MGMT_INV_PATCHSET p, MGMT_INV_CONTAINER home "+ 
                                     "  WHERE home.snapshot_guid = HEXTORAW(?) and home.container_location = ? and "+ 
                                     "        p.container_guid = home.container_guid ",
	// Pass the snapshot ID and container location                  
	getOracleInterimPatchesInContainer = " SELECT p.id, p.timestamp, p.description, p.is_rollbackable "+
	                                      " FROM MGMT_INV_PATCH p, MGMT_INV_CONTAINER home "+
	                                      " WHERE home.snapshot_guid = HEXTORAW(?) and home.container_location = ? and"+
	                                      "       p.container_guid = home.container_guid ",

	// Pass the snapshot ID and container location, oracle component name and version 
	getOracleInterimPatchesForComponent = " SELECT p.id, p.timestamp, p.description, p.is_rollbackable "+
										   " FROM MGMT_INV_PATCH p, MGMT_INV_CONTAINER home, "+
										    "MGMT_INV_COMPONENT comp, MGMT_INV_COMPONENT_PATCH cp "+
											" WHERE "+
											"       home.snapshot_guid = HEXTORAW(?) "+
											"       AND home.container_location = ? "+
											"       AND comp.name= ? "+
											"       AND comp.version = ? "+
											"       AND comp.container_guid = home.container_guid "+
											"       AND p.container_guid = home.container_guid "+
											"       AND p.container_guid = comp.container_guid "+
											"       AND cp.patch_guid = p.patch_guid "+
											"       AND comp.component_guid = cp.component_guid ",
								    
	getDependeesForComponent = " SELECT"+
                                "    c2.name,"+
                                "    c2.external_name,"+
                                "    decode(p.version, NULL, c2.version, p.version) as version,"+
                                "    c2.version as base_version,"+
                                "    c2.description,"+
                                "    c2.installer_version, c2.min_deinstaller_version,"+
                                "    c2.timestamp, c2.INSTALLED_LOCATION,h2.container_location "+
                                "  FROM"+
                                "    mgmt_inv_dependency_rule d, MGMT_INV_COMPONENT c1, MGMT_INV_COMPONENT c2, MGMT_INV_CONTAINER h1, MGMT_INV_CONTAINER h2, MGMT_INV_VERSIONED_PATCH p "+
                                " WHERE"+
                                "    h1.snapshot_guid = HEXTORAW(?)"+ 
                                "    AND h1.container_location = ?"+
                                "    AND c1.name = ?"+   
                                "    AND c1.version = ?"+
                                "    AND c1.container_guid = h1.container_guid"+
                                "    AND c2.container_guid = h2.container_guid"+
                                "    AND c1.component_guid = d.referencer_guid"+
                                "    AND c2.component_guid = d.dependee_guid"+
                                "    AND c2.component_guid = p.component_guid (+) ",
                                
    getReferencersForComponent = " SELECT"+
                                 "    c2.name,"+
                                 "    c2.external_name,"+
                                 "    decode(p.version, NULL, c2.version, p.version) as version,"+
                                 "    c2.version as base_version,"+
                                 "    c2.description,"+
                                 "    c2.installer_version, c2.min_deinstaller_version,"+
                                 "    c2.timestamp, c2.INSTALLED_LOCATION, h2.container_location"+
                                 "  FROM"+
                                 "    mgmt_inv_dependency_rule d, MGMT_INV_COMPONENT c1, MGMT_INV_COMPONENT c2, MGMT_INV_CONTAINER h1, MGMT_INV_CONTAINER h2, MGMT_INV_VERSIONED_PATCH p "+
                                 " WHERE"+
                                 "    h1.snapshot_guid = HEXTORAW(?)"+ 
                                 "    AND h1.container_location = ?"+
                                 "    AND c1.name = ?"+   
                                 "    AND c1.version = ?"+
                                 "    AND c1.container_guid = h1.container_guid"+
                                 "    AND c2.container_guid = h2.container_guid"+
                                 "    AND c2.component_guid = d.referencer_guid"+
                                 "    AND c1.component_guid = d.dependee_guid"+
                                 "    AND c2.component_guid = p.component_guid (+) ",
                               
    // Pass the snapshot ID, container location, component name and version
    // Returns columns: component external name, component version, versioned patch name, external name,
    // version and timestamp, patch set name, external name, version and timestamp
    getOraclePatchSetsForComponent = " select   c.external_name, "+ 
                                    "         decode(ps.version, NULL, c.version, ps.version) as version, "+ 
                                    "         v.name, v.external_name, "+
                                    "         v.version, v.timestamp, "+ 
                                    "         ps.name, ps.external_name, "+
                                    "         ps.version, "+
                                    "         ps.timestamp"+
                                    "    from MGMT_INV_COMPONENT c, MGMT_INV_CONTAINER home, MGMT_INV_PATCHSET ps, MGMT_INV_VERSIONED_PATCH v"+ 
                                    "    where"+ 
                                    "          c.component_guid = v.component_guid (+) and"+
                                    "          v.patchset_guid  = ps.patchset_guid (+) and"+
                                    "          home.snapshot_guid = HEXTORAW(?) and"+
                                    "          home.container_location = ? and"+
                                    "          c.name = ? and"+
                                    "          c.version = ? and"+
                                    "          c.container_guid = home.container_guid ",

    // Pass the snapshot ID and container location, patch id
    getOracleComponentsAffectedByOneOff = "   SELECT "+
                                        "    c.name,"+  
                                        "    c.external_name,"+ 
                                        "    decode(patch.version, NULL, c.version, patch.version) as version,"+ 
                                        "    c.version as base_version,"+ 
                                        "    c.description,"+ 
                                        "    c.installer_version, c.min_deinstaller_version,"+ 
                                        "    c.timestamp, c.INSTALLED_LOCATION, home.container_location"+ 
                                        " FROM MGMT_INV_CONTAINER home, MGMT_INV_PATCH p, MGMT_INV_COMPONENT c, MGMT_INV_VERSIONED_PATCH patch, MGMT_INV_COMPONENT_PATCH pc "+ 
                                        " WHERE"+ 
                                        "    home.snapshot_guid = HEXTORAW(?)"+ 
                                        "    AND home.container_location = ?"+
                                        "    AND p.id = ?"+ 
                                        "    AND home.container_guid = c.container_guid"+ 
                                        "    AND home.container_guid = p.container_guid"+ 
                                        "    AND c.component_guid = patch.component_guid(+)"+
                                        "    AND pc.patch_guid = p.patch_guid"+
                                        "    AND pc.component_guid = c.component_guid ",
                                        
    // Pass the snapshot ID and container location, patch id
	getBugsFixedByOneOff = " SELECT distinct b.bug_number "+  
	                        " FROM MGMT_INV_CONTAINER home, MGMT_INV_PATCH p, MGMT_INV_PATCH_FIXED_BUG b, MGMT_INV_COMPONENT c, MGMT_INV_VERSIONED_PATCH patch, MGMT_INV_COMPONENT_PATCH pc "+
	                        " WHERE"+
	                        "    home.snapshot_guid = HEXTORAW(?)"+
	                        "    AND home.container_location = ?"+
	                        "    AND p.id = ?"+
	                        "    AND home.container_guid = c.container_guid"+
	                        "    AND home.container_guid = p.container_guid"+
	                        "    AND c.component_guid = patch.component_guid(+)"+
	                        "    AND b.patch_guid = p.patch_guid"+
	                        "    AND pc.patch_guid = p.patch_guid"+
	                        "    AND pc.component_guid = c.component_guid ",


	// Pass the snapshot ID and container location, patch id
	getFilesAffectedByOneOff = " SELECT distinct f.file_name, f.version "+
	                          " FROM MGMT_INV_CONTAINER home, MGMT_INV_PATCH p, MGMT_INV_PATCHED_FILE f, MGMT_INV_COMPONENT c, MGMT_INV_VERSIONED_PATCH patch, MGMT_INV_COMPONENT_PATCH pc "+
	                          " WHERE"+
	                          "    home.snapshot_guid = HEXTORAW(?)"+
	                          "    AND home.container_location = ?"+
	                          "    AND p.id = ?"+
	                          "   AND home.container_guid = c.container_guid"+
	                          "    AND home.container_guid = p.container_guid"+
	                          "    AND c.component_guid = patch.component_guid(+)"+
	                          "    AND f.patch_guid = p.patch_guid"+
	                          "    AND pc.patch_guid = p.patch_guid"+
	                          "    AND pc.component_guid = c.component_guid ",

	// Pass the snapshot ID and container location, patch id
	getOneOffDetails = "  SELECT p.id, p.timestamp, p.description, p.is_rollbackable "+
	                    "  FROM MGMT_INV_PATCH p, MGMT_INV_CONTAINER home "+
	                    "  WHERE home.snapshot_guid = HEXTORAW(?) "+
	                    "   AND home.container_location = ? "+
	                    "   and p.id = ? "+
	                    "   and p.container_guid = home.container_guid ",
											   
	// Pass the snapshot ID and container location, patch set name and version
	getPatchSetPatches = " SELECT vp.name, "+
	                 "       vp.external_name, "+ 
	                 "       vp.version, "+ 
	                 "       c.name, "+
	                 "       c.external_name, "+ 
	                 "       decode(vp.version, NULL, c.version, vp.version) as version, "+ 
	                 "       c.version as base_version, "+ 
	                 "       c.description, "+ 
	                 "       c.installer_version, "+ 
	                 "       c.min_deinstaller_version, "+ 
	                 "       c.timestamp, c.INSTALLED_LOCATION "+
	                 "  FROM MGMT_INV_VERSIONED_PATCH vp, MGMT_INV_CONTAINER home, MGMT_INV_PATCHSET patchset, MGMT_INV_COMPONENT c "+
	                 "  WHERE home.snapshot_guid = HEXTORAW(?) "+
	                 "   AND home.container_location = ? "+
	                 "   and patchset.name = ? "+
	                 "   and patchset.version = ? "+
	                 "   and patchset.container_guid = home.container_guid "+
	                 "   and vp.component_guid = c.component_guid "+
	                 "   and vp.patchset_guid = patchset.patchset_guid "+
	                 "   and c.container_guid = home.container_guid ",

	// Pass the snapshot ID, container location, component name and version
	getPatchSetPatchDetails = " SELECT"+ 
                            "    c.name, c.external_name,"+ 
                            "    decode(vp.version, NULL, c.version, vp.version) as version,"+ 
                            "    c.version as base_version,"+
                            "    vp.name,"+ 
                            "    vp.external_name,"+ 
                            "    vp.version, vp.description, vp.languages, vp.installed_location,"+ 
                            "    vp.timestamp, vp.INSTALLER_VERSION, vp.MIN_DEINSTALLER_VERSION"+ 
                            "  FROM MGMT_INV_VERSIONED_PATCH vp, MGMT_INV_CONTAINER home, MGMT_INV_COMPONENT c"+ 
                            "   WHERE"+  
                            "        home.snapshot_guid = HEXTORAW(?)"+
                            "    AND home.container_location = ?"+
                            "    and c.name = ?"+ 
                            "    and c.version = ?"+
                            "    and vp.component_guid = c.component_guid"+ 
                            "    and c.container_guid = home.container_guid ",
	
	// Pass the snapshot ID and container location, patch set name and version
	getPatchSetDetails = " SELECT p.external_name, "+ 
                        "       p.description, "+
                        "       p.installer_version, "+
                        "       p.min_deinstaller_version, "+
                        "       p.timestamp"+
                        "   FROM MGMT_INV_PATCHSET p, MGMT_INV_CONTAINER home"+
                        "   WHERE p.container_guid = home.container_guid  and "+
                        "        home.snapshot_guid = HEXTORAW(?) and "+
                        "        home.container_location = ? and "+
                        "        p.name = ? and "+
                        "        p.version =  ? ",
                        
    // Pass the snapshot ID, location, component name, version
	getComponentDetails = "  select c.external_name,"+
												"         decode(vp.version, NULL, c.version, vp.version) as version,"+
												"         c.description,"+
												"         c.timestamp,"+
												"         c.languages,"+
												"         c.installed_location,"+
												"         c.INSTALLER_VERSION, c.MIN_DEINSTALLER_VERSION, home.container_name"+
												"  from MGMT_INV_COMPONENT c, MGMT_INV_CONTAINER home, MGMT_INV_VERSIONED_PATCH vp"+
												"  where"+
												"       home.snapshot_guid = HEXTORAW(?) and"+
												"       home.container_location = ? and"+
												"       c.name = ? and"+
												"       c.version = ? and"+
												"       c.component_guid = vp.component_guid (+) and"+
												"       c.container_guid = home.container_guid ",

	getCRSDetails = "  select prop.PROPERTY_VALUE, prop.CONTAINER_GUID"+
												"  from MGMT_INV_CONTAINER_PROPERTY prop, MGMT_INV_CONTAINER cont, MGMT_ECM_SNAPSHOT snap, MGMT_TARGETS targ"+
												"  where"+
												"       snap.snapshot_type = 'host_configuration' and"+
												"       snap.target_type = 'host' and"+
												"       snap.is_current = 'Y' and"+
												"       snap.target_name = ? and"+
												"       targ.target_name = snap.target_name and"+
												"       targ.target_type = 'host' and"+
												"       snap.snapshot_guid = cont.snapshot_guid and"+
												"       cont.container_guid = prop.container_guid and"+
												"       prop.property_name = 'IS_CRS'",


	getClusterNodesWithGUID = "  select prop.PROPERTY_VALUE"+
												"  from MGMT_INV_CONTAINER_PROPERTY prop"+
												"  where"+
												"       prop.CONTAINER_GUID = ? and"+
												"       prop.PROPERTY_NAME = 'CLUSTER_NODES'",

	getClusterNodesWithHostAndLocation = "  select prop.PROPERTY_VALUE"+
												" from MGMT_INV_CONTAINER_PROPERTY prop, MGMT_INV_CONTAINER cont, MGMT_ECM_SNAPSHOT snap, MGMT_TARGETS targ"+
												"  where"+
												"       snap.snapshot_type = 'host_configuration' and"+
												"       snap.target_type = 'host' and"+
												"       snap.is_current = 'Y' and"+
												"       snap.target_name = ? and"+
												"       targ.target_name = snap.target_name and"+
												"       targ.target_type = 'host' and"+
												"       snap.snapshot_guid = cont.snapshot_guid and"+
												"       cont.container_location = ? and"+
												"       cont.container_guid = prop.container_guid and"+
												"       prop.property_name = 'CLUSTER_NODES'",


	getCRSNodes = "  select prop2.PROPERTY_VALUE"+
												"  from MGMT_INV_CONTAINER_PROPERTY prop, MGMT_INV_CONTAINER_PROPERTY prop2, MGMT_INV_CONTAINER cont, MGMT_ECM_SNAPSHOT snap, MGMT_TARGETS targ"+
												"  where"+
												"       snap.snapshot_type = 'host_configuration' and"+
												"       snap.target_type = 'host' and"+
												"       snap.is_current = 'Y' and"+
												"       snap.target_name = ? and"+
												"       targ.target_name = snap.target_name and"+
												"       targ.target_type = 'host' and"+
												"       snap.snapshot_guid = cont.snapshot_guid and"+
												"       cont.container_guid = prop.container_guid and"+
												"       prop.property_name = 'IS_CRS' and"+
												"       prop.property_value = 'Y' and"+
												"       prop2.property_name = 'CLUSTER_NODES' and"+
												"       prop2.container_guid = prop.container_guid ",
                    
    isCRSHome = "  select prop.PROPERTY_VALUE"+
												"  from MGMT_INV_CONTAINER_PROPERTY prop"+
												"  where"+
												"       prop.CONTAINER_GUID = ? and"+
												"       prop.PROPERTY_NAME = 'IS_CRS'";

}
