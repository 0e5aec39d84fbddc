<%@ page contentType="text/html; charset=UTF-8" import="oracle.sysman.emSDK.page.mtrx.AllKeysBaseDB,oracle.sysman.emSDK.page.mtrx.override.AllKeysAwrDB" %>
<%!
  static String h(Object value)
  {
    return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
  }
%>
<%
  // The distinct key values of a column of an AWR metric of a target, read through its agent.
  AllKeysAwrDB keys = new AllKeysAwrDB();
  keys.init(application, request, new String[] {request.getParameter("targetName")},
            request.getParameter("targetType"), request.getParameter("metric"),
            request.getParameter("column"), null, null);
%>
<!DOCTYPE html>
<html>
<head><title>Keys of <%= h(request.getParameter("metric")) %></title></head>
<body>
<ul id="keys">
<%
  try
  {
    keys.populate();
    AllKeysBaseDB.CompKeyData data = keys.getCompKeyData();
    while (data.next())
    {
%><li><%= h(data.getKeyValue()) %></li>
<%
    }
  }
  catch (Exception e)
  {
%><li class="error"><%= h(keys.getException()) %></li>
<%
  }
  finally
  {
    keys.close();
  }
%>
</ul>
</body>
</html>
