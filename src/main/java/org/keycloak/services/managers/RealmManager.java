/*
 * createRealm sets up a realm in a fixed order: attributes, roles, keys and policies, scopes, its
 * clients, the management clients, and then flows. The management steps rely on the default role
 * and on the master realm. Every client and role is made through the shared addClient, addRoles
 * and addRole helpers, which apply the naming and description conventions. removeRealm first drops
 * the realm's client in master, then its sessions and login failures, and then the realm.
 */
package org.keycloak.services.managers;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.keycloak.keys.DefaultKeyProviders;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleContainerModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.utils.DefaultAuthenticationFlows;
import org.keycloak.models.utils.DefaultClientScopes;
import org.keycloak.models.utils.DefaultRequiredActions;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.protocol.saml.SamlDefaults;
import org.keycloak.services.clientregistration.policy.ClientRegistrationPolicies;

import static org.keycloak.services.resources.KeycloakApplication.ADMIN_ROLE;
import static org.keycloak.services.resources.KeycloakApplication.MASTER_REALM;

/**
 * Creates and removes realms: a new realm gets Keycloak's defaults (roles, keys, client registration policies, client
 * scopes, clients, flows, required actions), and a client in the master realm through which the master realm's administrators manage it.
 */
public class RealmManager {

    private static final String REALM_MANAGEMENT = "realm-management";
    /**
     * These values are stored as realm attributes, all as strings.
     */
    private static final Map<String, String> REALM_DEFAULTS = Map.of("sslRequired", "external",
            "defaultSignatureAlgorithm", "RS256", "loginWithEmailAllowed", "true", "otpPolicyType", "totp",
            "otpPolicyAlgorithm", "HmacSHA1", "otpPolicyDigits", "6", "otpPolicyPeriod", "30", "otpPolicyLookAheadWindow", "1",
            "otpPolicyInitialCounter", "0");
    private static final List<String> ACCOUNT_ROLES = List.of("view-profile", "manage-account", "manage-account-links",
            "view-applications", "view-consent", "manage-consent", "view-groups", "delete-account");
    private static final List<String> ADMIN_ROLES = List.of("view-realm", "view-users", "view-clients", "view-events",
            "view-identity-providers", "view-authorization", "manage-realm", "manage-users", "manage-clients",
            "manage-events", "manage-identity-providers", "manage-authorization", "query-users", "query-clients",
            "query-realms", "query-groups", "create-client", "impersonation");

    private final KeycloakSession session;

    public RealmManager(KeycloakSession session) {
        this.session = session;
    }

    public RealmModel getRealmByName(String name) {
        return session.realms().getRealmByName(name);
    }

    /** Creates the realm with Keycloak's defaults; a null id is generated. */
    public RealmModel createRealm(String id, String name) {
        RealmModel realm = session.realms().createRealm(id == null ? KeycloakModelUtils.generateId() : id, name);
        realm.setEnabled(true);
        REALM_DEFAULTS.forEach(realm::setAttribute);
        realm.setEventsListeners(Set.of("jboss-logging"));
        // The default role's name is the realm name in lower case: realm "Demo" gives
        // "default-roles-demo".
        RoleModel defaultRole = addRole(realm, "default-roles-" + name.toLowerCase(), "${role_default-roles}");
        defaultRole.addCompositeRole(addRole(realm, "offline_access", "${role_offline-access}"));
        defaultRole.addCompositeRole(addRole(realm, "uma_authorization", "${role_uma_authorization}"));
        // The default role must be set before setupClients, which adds the account roles to it.
        realm.setDefaultRole(defaultRole);
        DefaultKeyProviders.createProviders(realm);
        ClientRegistrationPolicies.addDefaults(realm);
        DefaultClientScopes.addDefaultClientScopes(session, realm);
        SamlDefaults.addClientScopes(session, realm);
        // Realm clients come first, then the master management client, then realm-management.
        setupClients(realm);
        setupMasterAdminManagement(realm);
        setupRealmAdminManagement(realm);
        DefaultAuthenticationFlows.addFlows(realm);
        DefaultRequiredActions.addActions(realm);
        return realm;
    }

    /** Removes the realm, and its client in the master realm. */
    public boolean removeRealm(RealmModel realm) {
        ClientModel masterAdminClient = realm.getMasterAdminClient();
        // For master, the master admin client lives in master itself, so it is not removed
        // separately here.
        if (masterAdminClient != null && !MASTER_REALM.equals(realm.getName())) {
            session.clients().removeClient(masterAdminClient.getRealm(), masterAdminClient.getId());
        }
        // User sessions and login failures of the realm are cleared before the realm itself goes;
        // the result is the store's.
        session.sessions().onRealmRemoved(realm);
        session.loginFailures().removeAllUserLoginFailures(realm);
        return session.realms().removeRealm(realm.getId());
    }

    /** The client holding the roles that administer the realm: its master admin client in master, else realm-management. */
    public ClientModel getRealmAdminClient(RealmModel realm) {
        return MASTER_REALM.equals(realm.getName()) ? realm.getMasterAdminClient()
                : session.clients().getClientByClientId(realm, REALM_MANAGEMENT);
    }

    private void setupClients(RealmModel realm) {
        String accountPath = "/realms/" + realm.getName() + "/account/";
        ClientModel account = addClient(realm, "account", true, false, "${authBaseUrl}", accountPath);
        account.setFullScopeAllowed(false);
        // The pairs make manage-account hold manage-account-links, and manage-consent hold
        // view-consent.
        addRoles(account, ACCOUNT_ROLES, "manage-account", "manage-account-links", "manage-consent", "view-consent");
        // Every user holding the default role gets view-profile and manage-account, and through
        // manage-account also manage-account-links.
        realm.getDefaultRole().addCompositeRole(account.getRole("view-profile"));
        realm.getDefaultRole().addCompositeRole(account.getRole("manage-account"));

        ClientModel accountConsole = addClient(realm, "account-console", true, false, "${authBaseUrl}", accountPath);
        accountConsole.setAttribute("pkce.code.challenge.method", "S256");
        // With full scope off, the console's tokens carry only the two scope-mapped account roles.
        accountConsole.setFullScopeAllowed(false);
        accountConsole.addScopeMapping(account.getRole("manage-account"));
        accountConsole.addScopeMapping(account.getRole("view-groups"));
        accountConsole.addProtocolMapper(DefaultClientScopes.mapper("audience resolve", "oidc-audience-resolve-mapper",
                "access introspection"));

        // admin-cli is public, has no URLs and uses direct access grants instead of the standard
        // flow.
        ClientModel adminCli = addClient(realm, "admin-cli", true, false, null, null);
        adminCli.setStandardFlowEnabled(false);
        adminCli.setDirectAccessGrantsEnabled(true);

        // broker is confidential and bearer-only; its read-token role is what
        // IdentityBrokerService looks up as "broker.read-token".
        addRole(addClient(realm, "broker", false, true, null, null), "read-token", "${role_read-token}");

        ClientModel adminConsole = addClient(realm, "security-admin-console", true, false, "${authAdminUrl}",
                "/admin/" + realm.getName() + "/console/");
        adminConsole.setWebOrigins(Set.of("+"));
        adminConsole.setAttribute("pkce.code.challenge.method", "S256");
        adminConsole.addProtocolMapper(
                DefaultClientScopes.claim(DefaultClientScopes.ATTRIBUTE_MAPPER, "locale", "locale", "locale", "String"));
    }

    /** The realm's client in the master realm, whose roles the master realm's admin role holds. */
    private void setupMasterAdminManagement(RealmModel realm) {
        // For any realm but master, the master realm must already exist, or master is null below.
        RealmModel master = MASTER_REALM.equals(realm.getName()) ? realm : getRealmByName(MASTER_REALM);
        RoleModel admin = master.getRole(ADMIN_ROLE);
        // The admin role and its create-realm composite are made only once, normally when master
        // itself is created.
        if (admin == null) {
            admin = addRole(master, ADMIN_ROLE, "${role_admin}");
            admin.addCompositeRole(addRole(master, "create-realm", "${role_create-realm}"));
        }
        // For realm "demo", the client id is "demo-realm" and the name is "demo Realm"; it is
        // confidential and bearer-only.
        ClientModel client = addClient(master, realm.getName() + "-realm", false, true, null, null);
        client.setName(realm.getName() + " Realm");
        // Every admin role of the new client joins master's admin role, so master admins manage
        // each realm.
        addAdminRoles(client).forEach(admin::addCompositeRole);
        // removeRealm and getRealmAdminClient find this client through the realm.
        realm.setMasterAdminClient(client);
    }

    /** The realm-management client of a realm other than master, whose realm-admin role holds all its roles. */
    private void setupRealmAdminManagement(RealmModel realm) {
        // Master has no realm-management client; getRealmAdminClient returns its master admin
        // client instead.
        if (MASTER_REALM.equals(realm.getName())) {
            return;
        }
        ClientModel client = addClient(realm, REALM_MANAGEMENT, false, true, null, null);
        RoleModel realmAdmin = addRole(client, "realm-admin", "${role_realm-admin}");
        addAdminRoles(client).forEach(realmAdmin::addCompositeRole);
    }

    /** A client named {@code ${client_<clientId>}}; with a path, a web client whose base and redirect URIs are under it. */
    private ClientModel addClient(RealmModel realm, String clientId, boolean publicClient, boolean bearerOnly, String rootUrl,
            String path) {
        ClientModel client = session.clients().addClient(realm, clientId);
        client.setName("${client_" + clientId + "}");
        client.setClientAuthenticatorType("client-secret");
        client.setPublicClient(publicClient);
        client.setBearerOnly(bearerOnly);
        // Confidential clients get a generated secret; public ones have none.
        if (!publicClient) {
            client.setSecret(KeycloakModelUtils.generateId());
        }
        // Without a path, as for admin-cli, broker and the management clients, no URLs are set.
        if (path != null) {
            client.setRootUrl(rootUrl);
            client.setBaseUrl(path);
            client.setRedirectUris(Set.of(path + "*"));
            client.setAttribute("post.logout.redirect.uris", "+");
        }
        return client;
    }

    private static List<RoleModel> addAdminRoles(ClientModel client) {
        // The pairs make view-users hold query-users and query-groups, and view-clients hold
        // query-clients.
        return addRoles(client, ADMIN_ROLES, "view-users", "query-users", "view-users", "query-groups",
                "view-clients", "query-clients");
    }

    /** Adds the roles, and makes the first role of each pair in {@code composites} hold the second. */
    private static List<RoleModel> addRoles(ClientModel client, List<String> names, String... composites) {
        // Roles are created in list order, each with the description "${role_<name>}", and all are
        // returned.
        List<RoleModel> roles = names.stream().map(name -> addRole(client, name, "${role_" + name + "}")).toList();
        // composites is read two at a time, so it needs an even length, and each name must already
        // be a role of the client.
        for (int i = 0; i < composites.length; i += 2) {
            client.getRole(composites[i]).addCompositeRole(client.getRole(composites[i + 1]));
        }
        return roles;
    }

    private static RoleModel addRole(RoleContainerModel container, String name, String description) {
        RoleModel role = container.addRole(name);
        role.setDescription(description);
        return role;
    }
}
