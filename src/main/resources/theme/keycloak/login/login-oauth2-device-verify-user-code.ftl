<#ftl output_format="HTML">
<#import "template.ftl" as layout>
<@layout.registrationLayout; section>
<#if section = "header">
    ${msg("oauth2DeviceVerificationTitle")}
<#elseif section = "form">
    <form id="kc-user-verify-device-user-code-form" action="${url.loginAction}" method="post">
        <label for="device-user-code">${msg("verifyOAuth2DeviceUserCode")}</label>
        <input id="device-user-code" name="device_user_code" type="text" autofocus autocomplete="off">
        <input id="kc-login" type="submit" value="${msg("doSubmit")}">
    </form>
</#if>
</@layout.registrationLayout>
