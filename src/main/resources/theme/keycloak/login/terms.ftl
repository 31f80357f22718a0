<#ftl output_format="HTML">
<#import "template.ftl" as layout>
<@layout.registrationLayout displayMessage=false; section>
<#if section = "header">
    ${msg("termsTitle")}
<#elseif section = "form">
    <div id="kc-terms-text">${msg("termsText")}</div>
    <form action="${url.loginAction}" method="post">
        <input id="kc-accept" name="accept" type="submit" value="${msg("doAccept")}">
        <input id="kc-decline" name="cancel" type="submit" value="${msg("doDecline")}">
    </form>
</#if>
</@layout.registrationLayout>
