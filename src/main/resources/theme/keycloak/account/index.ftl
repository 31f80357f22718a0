<#ftl output_format="HTML">
<!DOCTYPE html>
<html lang="en">
<head>
    <meta charset="utf-8">
    <meta name="robots" content="noindex, nofollow">
    <title>${msg("accountManagementTitle")}</title>
    <link rel="stylesheet" href="${resourceUrl}/css/keycloak.css">
    <script src="${authServerUrl}/js/keycloak.js"></script>
</head>
<body data-url="${authServerUrl}" data-realm="${realm}" data-client-id="${clientId}" data-account="${consoleUrl}">
<header>${msg("accountManagementTitle")}</header>
<main>
    <h1>${msg("personalInfo")}</h1>
    <form id="account" hidden>
        <#list ["username", "email", "firstName", "lastName"] as field>
        <label for="${field}">${msg(field)}</label>
        <input id="${field}" name="${field}" type="text">
        </#list>
        <p id="message" role="status" hidden></p>
        <button type="submit">${msg("doSave")}</button>
    </form>
    <button id="signout" type="button">${msg("doSignOut")}</button>
    <div id="texts" hidden><#list ["accountUpdatedMessage", "missingUsernameMessage", "readOnlyUsernameMessage",
        "usernameExistsMessage", "emailExistsMessage", "error-invalid-email", "error-invalid-length",
        "error-user-attribute-required", "error-user-attribute-read-only"] as key><span data-key="${key}">${msg(key)}</span></#list></div>
</main>
<script>
    const config = document.body.dataset;
    const keycloak = new Keycloak({url: config.url, realm: config.realm, clientId: config.clientId});
    const form = document.getElementById('account');
    const fields = ['username', 'email', 'firstName', 'lastName'];
    const text = (key, params = []) => (document.querySelector('#texts [data-key="' + key + '"]')?.textContent || key)
        .replace(/\{(\d)\}/g, (all, i) => params[i] ?? '');
    const show = (kind, message) => Object.assign(document.getElementById('message'),
        {className: 'alert-' + kind, textContent: message, hidden: false});
    const call = async (method, body) => {
        await keycloak.updateToken(30);
        const response = await fetch(config.account + '?userProfileMetadata=true', {method, body: body && JSON.stringify(body),
            headers: {Authorization: 'Bearer ' + keycloak.token, Accept: 'application/json', 'Content-Type': 'application/json'}});
        const result = response.status === 204 ? null : await response.json().catch(() => ({}));
        if (!response.ok) throw new Error(text(result.errorMessage || result.error || String(response.status), result.params));
        return result;
    };
    const load = async () => {
        const user = await call('GET');
        const attributes = user.userProfileMetadata?.attributes || [];
        for (const name of fields) {
            const input = form.elements[name];
            input.value = user[name] || '';
            input.readOnly = attributes.find(attribute => attribute.name === name)?.readOnly ?? false;
        }
        form.hidden = false;
    };
    form.onsubmit = async event => {
        event.preventDefault();
        try {
            await call('POST', Object.fromEntries(fields.map(name => [name, form.elements[name].value])));
            await load();
            show('success', text('accountUpdatedMessage'));
        } catch (error) {
            show('error', error.message);
        }
    };
    keycloak.init({onLoad: 'login-required', pkceMethod: 'S256', checkLoginIframe: false})
        .then(load).catch(error => show('error', error.message));
    document.getElementById('signout').onclick = () => keycloak.logout({redirectUri: config.account});
</script>
</body>
</html>
