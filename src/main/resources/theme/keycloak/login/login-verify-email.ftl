<#ftl output_format="HTML">
<#import "template.ftl" as layout>
<@layout.registrationLayout; section>
<#if section = "header">
    ${msg("emailVerifyTitle")}
<#elseif section = "form">
    <p class="instruction">${msg("emailVerifyInstruction1", user.email!'')}</p>
<#elseif section = "info">
    <p class="instruction">${msg("emailVerifyInstruction2")} <a href="${url.loginAction}">${msg("doClickHere")}</a> ${msg("emailVerifyInstruction3")}</p>
</#if>
</@layout.registrationLayout>
