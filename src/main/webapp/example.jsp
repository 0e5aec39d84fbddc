<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/emsdk.tld" prefix="em" %>
<!DOCTYPE html>
<html>
<head><title>Tag library example</title></head>
<body>
<em:pageLayout>
  <em:left>
    <em:link text="Home" destination="example.jsp"/>
  </em:left>
  <em:messageBox messageType="info" message="Settings saved"/>
  <em:form name="settings" destination="example.jsp" method="post">
    <em:choice name="color" required="yes"/>
    <em:list name="items" multiple="true" size="3"/>
    <em:dateField name="when" width="10">
      <em:dateValidater pattern="yyyy-MM-dd"/>
    </em:dateField>
  </em:form>
  <em:link text="Help" destination="help.html"/>
  <em:image source="logo.png" shortDesc="Logo"/>
  <em:header text="Details">
    <em:contents>
      <em:link text="More" destination="more.jsp"/>
    </em:contents>
  </em:header>
</em:pageLayout>
</body>
</html>
