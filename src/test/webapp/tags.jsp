<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="/WEB-INF/emsdk.tld" prefix="em" %>
<em:link text="alone" destination="a.jsp"/>
<% for (int i = 0; i < 2; i++) { %>
<em:header text="<%= \"header\" + i %>"><em:link text="<%= \"link\" + i %>"/></em:header>
<% } %>
<em:column id="col"><em:columnHeader><em:link text="heading"/></em:columnHeader></em:column>
<em:dateField name="day"><em:dateValidater dateStyle="2"/></em:dateField>
