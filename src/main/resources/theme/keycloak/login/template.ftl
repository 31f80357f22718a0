<#ftl output_format="HTML">
<#-- The layout of the login pages: the page's sections "header", "form" and "info" in the realm's frame. -->
<#macro registrationLayout displayMessage=true showUsername=false>
<!DOCTYPE html>
<html lang="${locale.currentLanguageTag}">
<head>
    <meta charset="utf-8">
    <meta name="robots" content="noindex, nofollow">
    <title>${msg("loginTitle", realm.displayName)}</title>
    <link rel="stylesheet" href="${url.resourcesPath}/css/keycloak.css">
</head>
<body>
<header id="kc-header">${realm.displayName}</header>
<main>
    <h1 id="kc-page-title"><#nested "header"></h1>
    <#if showUsername && auth.attemptedUsername?has_content>
    <div id="kc-username"><label id="kc-attempted-username">${auth.attemptedUsername}</label> <a id="reset-login" href="${url.loginRestartFlowUrl}">${msg("restartLoginTooltip")}</a></div>
    </#if>
    <#if displayMessage && message??>
    <div class="alert-${message.type}"><span class="kc-feedback-text">${message.summary}</span></div>
    </#if>
    <#nested "form">
    <#nested "info">
</main>
</body>
</html>
</#macro>

<#-- The label of the username field: the username, the e-mail or either, as the realm allows. -->
<#function usernameLabel>
    <#return msg(realm.loginWithEmailAllowed?then(realm.registrationEmailAsUsername?then("email", "usernameOrEmail"), "username"))>
</#function>

<#-- The fields of the user profile's attributes, with the posted or the user's values. -->
<#macro profileFields>
    <#list profile.attributes as attribute>
    <label for="${attribute.name}">${advancedMsg(attribute.displayName)}<#if attribute.required> *</#if></label>
    <input id="${attribute.name}" name="${attribute.name}" type="text" value="${login[attribute.name]!''}"<#if attribute.readOnly> readonly</#if>>
    </#list>
</#macro>
