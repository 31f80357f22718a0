<#ftl output_format="HTML">
<#import "template.ftl" as layout>
<@layout.registrationLayout; section>
<#if section = "header">
    ${msg("loginProfileTitle")}
<#elseif section = "form">
    <form id="kc-update-profile-form" action="${url.loginAction}" method="post">
        <@layout.profileFields/>
        <input type="submit" value="${msg("doSubmit")}">
    </form>
</#if>
</@layout.registrationLayout>
