<#assign requiredActionsText><#list requiredActions![] as action>${msg("requiredAction." + action)}<#sep>, </#list></#assign>
${msg("executeActionsBody", link, linkExpiration, realmName, requiredActionsText, linkExpirationFormatter(linkExpiration))}
