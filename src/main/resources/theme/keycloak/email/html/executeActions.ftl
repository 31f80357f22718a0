<#assign requiredActionsText><#list requiredActions![] as action>${msg("requiredAction." + action)}<#sep>, </#list></#assign>
<html><body>${msg("executeActionsBodyHtml", link, linkExpiration, realmName, requiredActionsText, linkExpirationFormatter(linkExpiration))}</body></html>
