<%@ page contentType="text/plain; charset=UTF-8" import="java.util.Hashtable,oracle.sysman.eml.ecm.config.compareWizard.CompareWizUtils" %><%
  CompareWizUtils.displayException(request, new Exception("no snapshot"), "oracle.sysman.eml.ecm.resources.TrackResourceBundle", "REP_CONN_MISSING", new String[] {"down"});
  Hashtable errors = (Hashtable) request.getAttribute("errors");
%><%= request.getAttribute("errorType") %>|<%= errors.get("titleText") %>|<%= errors.get("mainText") %>
