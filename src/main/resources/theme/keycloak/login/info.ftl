<#ftl output_format="HTML">
<#import "template.ftl" as layout>
<@layout.registrationLayout displayMessage=false; section>
<#if section = "header">
    <#if messageHeader??>${msg(messageHeader)}<#else>${(message.summary)!''}</#if>
<#elseif section = "form">
    <div id="kc-info-message">
        <p class="instruction">${(message.summary)!''}<#if requiredActions??>: <b><#list requiredActions as action>${msg("requiredAction." + action)}<#sep>, </#list></b></#if></p>
        <#if !skipLink??>
            <#if pageRedirectUri?has_content>
        <p><a href="${pageRedirectUri}">${msg("backToApplication")}</a></p>
            <#elseif actionUri?has_content>
        <p><a href="${actionUri}">${msg("proceedWithAction")}</a></p>
            <#elseif (client.baseUrl)?has_content>
        <p><a href="${client.baseUrl}">${msg("backToApplication")}</a></p>
            </#if>
        </#if>
    </div>
</#if>
</@layout.registrationLayout>
