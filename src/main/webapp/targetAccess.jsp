<%@ page contentType="text/html; charset=UTF-8" import="java.util.ArrayList,java.util.HashMap,oracle.sysman.eml.admin.rep.AccessElement" %>
<%!
  static String h(Object value)
  {
    return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
  }
%>
<jsp:useBean id="access" class="oracle.sysman.eml.admin.acs.TargetAccessModelBean" scope="request"/>
<%
  // Who holds which privilege on a target; action grant, change or revoke applies one change first.
  access.setTargetName(request.getParameter("targetName"));
  access.setTargetType(request.getParameter("targetType"));
  String action = request.getParameter("action");
  if (action != null)
  {
    HashMap map = new HashMap();
    for (String kind : new String[] {"new", "changed", "previous", "revoked"})
    {
      map.put(kind + "UserNameList", new ArrayList());
      map.put(kind + "PrivNameList", new ArrayList());
    }
    String prefix = action.equals("grant") ? "new" : action.equals("change") ? "changed" : "revoked";
    ((ArrayList) map.get(prefix + "UserNameList")).add(request.getParameter("user"));
    ((ArrayList) map.get(prefix + "PrivNameList")).add(request.getParameter("priv"));
    if (action.equals("change"))
    {
      ((ArrayList) map.get("previousUserNameList")).add(request.getParameter("user"));
      ((ArrayList) map.get("previousPrivNameList")).add(request.getParameter("previousPriv"));
    }
    access.setAccessDataMap(map);
    access.updateData(request);
  }
  access.init(request);
%>
<!DOCTYPE html>
<html>
<head><title>Access to <%= h(access.getTargetName()) %></title></head>
<body>
<h1>Access to <%= h(access.getTargetName()) %> (<%= h(access.getTargetType()) %>)</h1>
<% if (access.getError() != null && access.getError().length() > 0) { %>
<p class="error"><%= h(access.getError()) %></p>
<% } %>
<table id="grantees">
<tr><th>Grantee</th><th>Kind</th><th>Description</th><th>Privilege</th></tr>
<% for (Object element : access.getAccessElementList()) { AccessElement e = (AccessElement) element; %>
<tr><td><%= h(e.getName()) %></td><td><%= e.getType() %></td><td><%= h(e.getDescription()) %></td><td><%= h(e.getPrivilege()) %></td></tr>
<% } %>
</table>
<form method="post" action="targetAccess.jsp">
  <input type="hidden" name="targetName" value="<%= h(access.getTargetName()) %>">
  <input type="hidden" name="targetType" value="<%= h(access.getTargetType()) %>">
  <select name="action"><option>grant</option><option>change</option><option>revoke</option></select>
  User <input name="user">
  Privilege <input name="priv">
  Previous privilege <input name="previousPriv">
  <input type="submit" value="Apply">
</form>
</body>
</html>
