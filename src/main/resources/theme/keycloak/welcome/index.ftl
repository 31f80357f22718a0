<#ftl output_format="HTML">
<!DOCTYPE html>
<html lang="en">
<head>
    <meta charset="utf-8">
    <meta name="robots" content="noindex, nofollow">
    <title>${msg("welcomeTitle")}</title>
    <link rel="stylesheet" href="${resourcesPath}/css/keycloak.css">
</head>
<body>
<header>${productName}</header>
<main>
    <h1>${msg("welcomeTitle")}</h1>
    <p>${msg("welcomeDescription")}</p>
    <#if successMessage??><p class="alert-success">${msg(successMessage)}</p></#if>
    <#if errorMessage??><p class="alert-error">${errorMessage}</p></#if>
    <#if !bootstrap>
        <ul>
            <li><a href="${adminUrl}">${msg("administrationConsole")}</a></li>
            <li><a href="${accountUrl}">${msg("accountConsole")}</a></li>
        </ul>
    <#elseif localUser>
        <h2>${msg("createAdminUser")}</h2>
        <form method="post" action="${baseUrl}">
            <label for="username">${msg("username")}</label>
            <input id="username" name="username" type="text" autocomplete="username" autofocus>
            <label for="password">${msg("password")}</label>
            <input id="password" name="password" type="password" autocomplete="new-password">
            <label for="passwordConfirmation">${msg("passwordConfirmation")}</label>
            <input id="passwordConfirmation" name="passwordConfirmation" type="password" autocomplete="new-password">
            <input name="stateChecker" type="hidden" value="${stateChecker}">
            <button type="submit">${msg("create")}</button>
        </form>
    <#else>
        <h2>${msg("localAccessRequired")}</h2>
        <p>${msg("createAdminUserLocal")}</p>
    </#if>
</main>
</body>
</html>
