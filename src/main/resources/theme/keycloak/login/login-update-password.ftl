<#ftl output_format="HTML">
<#import "template.ftl" as layout>
<@layout.registrationLayout; section>
<#if section = "header">
    ${msg("updatePasswordTitle")}
<#elseif section = "form">
    <form id="kc-passwd-update-form" action="${url.loginAction}" method="post">
        <label for="password-new">${msg("passwordNew")}</label>
        <input id="password-new" name="password-new" type="password" autofocus autocomplete="new-password">
        <label for="password-confirm">${msg("passwordConfirm")}</label>
        <input id="password-confirm" name="password-confirm" type="password" autocomplete="new-password">
        <label><input id="logout-sessions" name="logout-sessions" type="checkbox" value="on" checked> ${msg("logoutOtherSessions")}</label>
        <input type="submit" value="${msg("doSubmit")}">
    </form>
</#if>
</@layout.registrationLayout>
