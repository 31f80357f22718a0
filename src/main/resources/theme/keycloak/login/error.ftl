<#ftl output_format="HTML">
<#import "template.ftl" as layout>
<@layout.registrationLayout displayMessage=false; section>
<#if section = "header">
    ${msg("errorTitle")}
<#elseif section = "form">
    <div id="kc-error-message">
        <p class="instruction">${message.summary}</p>
        <#if !skipLink?? && (client.baseUrl)?has_content>
        <p><a id="backToApplication" href="${client.baseUrl}">${msg("backToApplication")}</a></p>
        </#if>
    </div>
</#if>
</@layout.registrationLayout>
