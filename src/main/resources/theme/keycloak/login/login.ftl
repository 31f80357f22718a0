<#ftl output_format="HTML">
<#import "template.ftl" as layout>
<@layout.registrationLayout; section>
<#if section = "header">
    ${msg("loginAccountTitle")}
<#elseif section = "form">
    <form id="kc-form-login" action="${url.loginAction}" method="post">
        <label for="username">${layout.usernameLabel()}</label>
        <input id="username" name="username" type="text" value="${login.username!''}" autofocus autocomplete="username">
        <label for="password">${msg("password")}</label>
        <input id="password" name="password" type="password" autocomplete="current-password">
        <#if realm.rememberMe>
        <label><input id="rememberMe" name="rememberMe" type="checkbox"<#if login.rememberMe??> checked</#if>> ${msg("rememberMe")}</label>
        </#if>
        <#if realm.resetPasswordAllowed>
        <div id="kc-form-options"><a href="${url.loginResetCredentialsUrl}">${msg("doForgotPassword")}</a></div>
        </#if>
        <input id="kc-login" name="login" type="submit" value="${msg("doLogIn")}">
    </form>
    <#if social??>
    <div id="kc-social-providers">
        <h2>${msg("identity-provider-login-label")}</h2>
        <ul>
            <#list social.providers as provider>
            <li><a id="social-${provider.alias}" href="${provider.loginUrl}">${provider.displayName}</a></li>
            </#list>
        </ul>
    </div>
    </#if>
<#elseif section = "info" && realm.password && realm.registrationAllowed>
    <div id="kc-registration">${msg("noAccount")} <a href="${url.registrationUrl}">${msg("doRegister")}</a></div>
</#if>
</@layout.registrationLayout>
