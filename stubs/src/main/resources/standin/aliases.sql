-- Stand-in for the repository's PL/SQL packages: one schema per package, one alias per procedure
-- or function onto a Java method of the stand-in, and the vendor functions that H2 reads
-- differently. Run by standin.RepositoryServer before the schema, whose views call them.

CREATE ALIAS HEXTORAW FOR 'standin.Crypto.hextoraw';
CREATE ALIAS ENCRYPT FOR 'standin.Crypto.encrypt';
CREATE ALIAS DECRYPT FOR 'standin.Crypto.decrypt';

CREATE SCHEMA MGMT_USER;
CREATE ALIAS MGMT_USER.HAS_PRIV FOR 'standin.MgmtUser.hasPriv';
CREATE ALIAS MGMT_USER.GET_CURRENT_EM_USER FOR 'standin.MgmtUser.getCurrentEmUser';
CREATE ALIAS MGMT_USER.GET_ACCESS_INFO FOR 'standin.MgmtUser.getAccessInfo';
CREATE ALIAS MGMT_USER.UPDATE_PRIVILEGE FOR 'standin.MgmtUser.updatePrivilege';

CREATE SCHEMA MGMT_TARGET;
CREATE ALIAS MGMT_TARGET.GET_TARGET_GUID FOR 'standin.Monitoring.getTargetGuid';
CREATE SCHEMA MGMT_METRIC;
CREATE ALIAS MGMT_METRIC.GET_METRIC_GUID FOR 'standin.Monitoring.getMetricGuid';
CREATE SCHEMA MGMT_VIOLATION;
CREATE ALIAS MGMT_VIOLATION.GET_VIOL_GUID_WITH_KEYGUID FOR 'standin.Monitoring.getViolationGuid';
CREATE ALIAS MGMT_VIOLATION.GET_VIOL_GUID_WITH_KEYSTRING FOR 'standin.Monitoring.getViolationGuid';
CREATE SCHEMA MGMT_AVAIL;
CREATE ALIAS MGMT_AVAIL.GET_AVAIL_CURRENT_STATUS FOR 'standin.Monitoring.getAvailCurrentStatus';
CREATE SCHEMA EM_SEVERITY;
CREATE ALIAS EM_SEVERITY.IS_SEV_IN_BLACKOUT_WRAP FOR 'standin.Monitoring.isSevInBlackout';
CREATE SCHEMA MGMT_BLACKOUT_UI;
CREATE ALIAS MGMT_BLACKOUT_UI.GET_TARGET_ACTIVE_BLACKOUTS FOR 'standin.Monitoring.getTargetActiveBlackouts';
CREATE SCHEMA EMD_SCHEMA;
CREATE ALIAS EMD_SCHEMA.ADD_SEVERITY_ANNOTATION FOR 'standin.Monitoring.addSeverityAnnotation';

CREATE SCHEMA ECM_UTIL;
CREATE ALIAS ECM_UTIL.CONFIG_STD_KEYWORD_LIST FOR 'standin.Monitoring.configStdKeywordList';
