<#ftl output_format="HTML">
<!DOCTYPE html>
<html lang="en">
<head>
    <meta charset="utf-8">
    <meta name="robots" content="noindex, nofollow">
    <title>${msg("consoleTitle")}</title>
    <link rel="stylesheet" href="${resourceUrl}/css/keycloak.css">
    <script src="${authServerUrl}/js/keycloak.js"></script>
</head>
<body data-url="${authServerUrl}" data-realm="${realm}" data-client-id="${clientId}" data-console="${consoleUrl}">
<header>${msg("consoleTitle")}</header>
<main>
    <p id="whoami"></p>
    <h1>${msg("realms")}</h1>
    <ul id="realms"></ul>
    <button id="signout" type="button">${msg("doSignOut")}</button>
</main>
<script>
    const config = document.body.dataset;
    const keycloak = new Keycloak({url: config.url, realm: config.realm, clientId: config.clientId});
    const get = async path => {
        const response = await fetch(config.url + path, {headers: {Authorization: 'Bearer ' + keycloak.token}});
        if (!response.ok) throw new Error(response.status + ' ' + path);
        return response.json();
    };
    keycloak.init({onLoad: 'login-required', pkceMethod: 'S256', checkLoginIframe: false}).then(async () => {
        const me = await get('/admin/' + encodeURIComponent(config.realm) + '/console/whoami?currentRealm=' + encodeURIComponent(config.realm));
        document.getElementById('whoami').textContent = me.displayName;
        for (const realm of await get('/admin/realms?briefRepresentation=true')) {
            document.getElementById('realms').appendChild(document.createElement('li')).textContent = realm.displayName || realm.realm;
        }
    });
    document.getElementById('signout').onclick = () => keycloak.logout({redirectUri: config.console});
</script>
</body>
</html>
