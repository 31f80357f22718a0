<#ftl output_format="HTML">
<#import "template.ftl" as layout>
<@layout.registrationLayout; section>
<#if section = "header">
    ${msg("oauthGrantTitle", advancedMsg(client.name?has_content?then(client.name, client.clientId)))}
<#elseif section = "form">
    <div id="kc-oauth">
        <h3>${msg("oauthGrantRequest")}</h3>
        <ul>
            <#list oauth.clientScopesRequested as scope>
            <li><span>${advancedMsg(scope)}</span></li>
            </#list>
        </ul>
        <form action="${url.loginAction}" method="post">
            <input name="code" type="hidden" value="${oauth.code}">
            <input id="kc-login" name="accept" type="submit" value="${msg("doYes")}">
            <input id="kc-cancel" name="cancel" type="submit" value="${msg("doNo")}">
        </form>
    </div>
</#if>
</@layout.registrationLayout>
