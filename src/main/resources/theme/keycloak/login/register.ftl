<#ftl output_format="HTML">
<#import "template.ftl" as layout>
<@layout.registrationLayout; section>
<#if section = "header">
    ${msg("registerTitle")}
<#elseif section = "form">
    <form id="kc-register-form" action="${url.loginAction}" method="post">
        <@layout.profileFields/>
        <label for="password">${msg("password")} *</label>
        <input id="password" name="password" type="password" autocomplete="new-password">
        <label for="password-confirm">${msg("passwordConfirm")} *</label>
        <input id="password-confirm" name="password-confirm" type="password" autocomplete="new-password">
        <input type="submit" value="${msg("doRegister")}">
    </form>
<#elseif section = "info">
    <div id="kc-form-options"><a href="${url.loginUrl}">${msg("backToLogin")}</a></div>
</#if>
</@layout.registrationLayout>
