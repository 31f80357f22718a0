<#ftl output_format="HTML">
<#import "template.ftl" as layout>
<@layout.registrationLayout; section>
<#if section = "header">
    ${msg("emailForgotTitle")}
<#elseif section = "form">
    <form id="kc-reset-password-form" action="${url.loginAction}" method="post">
        <label for="username">${layout.usernameLabel()}</label>
        <input id="username" name="username" type="text" value="${auth.attemptedUsername!''}" autofocus>
        <div id="kc-form-options"><a href="${url.loginUrl}">${msg("backToLogin")}</a></div>
        <input type="submit" value="${msg("doSubmit")}">
    </form>
<#elseif section = "info">
    <p class="instruction">${msg("emailInstruction")}</p>
</#if>
</@layout.registrationLayout>
