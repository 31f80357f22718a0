<#ftl output_format="HTML">
<#import "template.ftl" as layout>
<@layout.registrationLayout showUsername=true; section>
<#if section = "header">
    ${msg("doLogIn")}
<#elseif section = "form">
    <form id="kc-otp-login-form" action="${url.loginAction}" method="post">
        <label for="otp">${msg("loginOtpOneTime")}</label>
        <input id="otp" name="otp" type="text" autofocus autocomplete="one-time-code">
        <input id="kc-login" name="login" type="submit" value="${msg("doLogIn")}">
    </form>
</#if>
</@layout.registrationLayout>
