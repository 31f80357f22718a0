<#ftl output_format="HTML">
<#import "template.ftl" as layout>
<@layout.registrationLayout; section>
<#if section = "header">
    ${msg("logoutConfirmTitle")}
<#elseif section = "form">
    <div id="kc-logout-confirm">
        <p class="instruction">${msg("logoutConfirmHeader")}</p>
        <form action="${url.loginAction}" method="post">
            <input name="session_code" type="hidden" value="${(logoutConfirm.code)!''}">
            <input id="kc-logout" name="confirmLogout" type="submit" value="${msg("doLogout")}">
        </form>
        <#if !((logoutConfirm.skipLink)!false) && (client.baseUrl)?has_content>
        <p><a href="${client.baseUrl}">${msg("backToApplication")}</a></p>
        </#if>
    </div>
</#if>
</@layout.registrationLayout>
