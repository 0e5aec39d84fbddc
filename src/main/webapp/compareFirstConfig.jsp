<%@ page contentType="text/html; charset=UTF-8" import="java.util.Hashtable,oracle.sysman.emSDK.svlt.PageInfo,oracle.sysman.eml.ecm.config.compareWizard.*" %>
<%!
  static String h(Object value)
  {
    return value == null ? "" : String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
  }
%>
<jsp:useBean id="firstConfig" class="oracle.sysman.eml.ecm.config.compareWizard.FirstConfigBean" scope="session"/>
<%
  // The first step of the compare wizard: the latest or the saved configurations, optionally of
  // one configuration type and target type, or only the one with the GUID configGuid.
  if (firstConfig.getLatestConfigUIDataSource() == null)
  {
    firstConfig.setLatestConfigUIDataSource(new LatestConfigResultUI());
    firstConfig.setSavedConfigUIDataSource(new SavedConfigResultUI());
    firstConfig.setServletContextPath(request.getContextPath());
  }
  // One GUID is looked up among the saved configurations, where updateResultsTable puts it.
  String configGuid = request.getParameter("configGuid");
  boolean saved = configGuid != null || "saved".equals(request.getParameter("searchType"));
  firstConfig.setSearchType(saved ? "saved" : "latest");
  boolean latest = firstConfig.getSearchType().equals("latest");
  String snapshotType = request.getParameter("snapshotType");
  String targetType = request.getParameter("targetType");
  boolean binds = snapshotType != null && targetType != null;
  firstConfig.setSqlStatement(latest ? (binds ? CompareWizUtils.getLatestConfigInnerQueryWithLicenseCheckAndBinds()
                                              : CompareWizUtils.getLatestConfigInnerQueryWithLicenseCheck())
                                     : (binds ? CompareWizUtils.getSavedConfigInnerQueryWithBinds()
                                              : CompareWizUtils.getSavedConfigInnerQuery()));
  firstConfig.setQueryHasBindVars(binds);
  firstConfig.setQueryBindVarTypes(new int[] {1, 1});
  firstConfig.setQueryBindValues(new Object[] {snapshotType, targetType});
  PageInfo pageInfo = new PageInfo(1, 25);
  try
  {
    firstConfig.updateResultsTable(pageInfo, configGuid);
  }
  catch (RuntimeException e)
  {
    CompareWizUtils.displayException(request, e);
  }
  ConfigResult result = (ConfigResult) firstConfig.getUiDataSource().getTwoDDataSource();
  Hashtable errors = (Hashtable) request.getAttribute(CompareWizUtils.ERRORS);
%>
<!DOCTYPE html>
<html>
<head><title><%= h(firstConfig.getString("FIRST_CONFIG_TITLE")) %></title></head>
<body>
<h1><%= h(firstConfig.getString("FIRST_CONFIG_TITLE")) %></h1>
<% if (errors != null && CompareWizUtils.ERROR_MSG.equals(request.getAttribute(CompareWizUtils.ERROR_TYPE))) { %>
<p class="error"><b><%= h(errors.get(CompareWizUtils.TITLE_TEXT)) %></b> <%= h(errors.get(CompareWizUtils.MAIN_TEXT)) %></p>
<% } %>
<p>
  <a href="compareFirstConfig.jsp?searchType=latest"><%= h(firstConfig.getString("LATEST_CONFIGS")) %></a> |
  <a href="compareFirstConfig.jsp?searchType=saved"><%= h(firstConfig.getString("SAVED_CONFIGS")) %></a>
</p>
<table id="configurations">
<tr><% for (String column : result.getColumnNames()) { %><th><%= h(firstConfig.getString(column)) %></th><% } %></tr>
<% for (Object[] row : result.getRows()) { %>
<tr><% for (Object value : row) { %><td><%= h(value) %></td><% } %></tr>
<% } %>
</table>
</body>
</html>
