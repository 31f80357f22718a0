/*
 * Converts model objects into admin API representation objects, mostly by copying each getter into
 * the matching setter. The realm conversion builds in layers: the brief form, then settings read
 * from realm attributes with defaults merged onto the representation through Jackson's
 * updateValue, then an export of roles, groups, clients, scopes, scope mappings, flows, components
 * and identity providers, produced by calling the other converters. Static tables decide which
 * attributes become typed fields and are stripped from the generic attribute maps. Component
 * configs and the SMTP password are masked with SECRET_VALUE, while identity provider configs are
 * copied as they are. The static initializer fills REALM_SETTINGS before any method can run.
 */
package org.keycloak.models.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import jakarta.ws.rs.core.MultivaluedHashMap;

import org.keycloak.authorization.AuthorizationProvider;
import org.keycloak.component.ComponentModel;
import org.keycloak.credential.CredentialModel;
import org.keycloak.models.AuthenticationFlowModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.GroupModel;
import org.keycloak.models.IdentityProviderMapperModel;
import org.keycloak.models.IdentityProviderModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.ProtocolMapperModel;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RequiredActionProviderModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserModel;
import org.keycloak.representations.idm.AuthenticationExecutionExportRepresentation;
import org.keycloak.representations.idm.AuthenticationFlowRepresentation;
import org.keycloak.representations.idm.ClientRepresentation;
import org.keycloak.representations.idm.ClientScopeRepresentation;
import org.keycloak.representations.idm.ComponentExportRepresentation;
import org.keycloak.representations.idm.ComponentRepresentation;
import org.keycloak.representations.idm.GroupRepresentation;
import org.keycloak.representations.idm.IdentityProviderMapperRepresentation;
import org.keycloak.representations.idm.IdentityProviderRepresentation;
import org.keycloak.representations.idm.ProtocolMapperRepresentation;
import org.keycloak.representations.idm.RealmRepresentation;
import org.keycloak.representations.idm.RequiredActionProviderRepresentation;
import org.keycloak.representations.idm.RoleRepresentation;
import org.keycloak.representations.idm.RolesRepresentation;
import org.keycloak.representations.idm.ScopeMappingRepresentation;
import org.keycloak.representations.idm.UserRepresentation;

import static org.keycloak.representations.idm.ComponentRepresentation.SECRET_VALUE;

/**
 * The admin API representations of the models.
 */
public final class ModelToRepresentation {

    /**
     * Shared by two paths: updateValue merges the realm settings map onto a RealmRepresentation,
     * and convertValue turns identity provider representations into generic maps.
     */
    static final ObjectMapper JSON = new ObjectMapper();

    /** The realm settings kept as realm attributes named as the fields, with Keycloak's defaults ("name=default"). */
    static final Map<String, String> REALM_SETTINGS = new HashMap<>();

    /** The realm attributes holding the ids of the flows bound to the realm; the representation holds their aliases. */
    static final List<String> FLOW_BINDINGS = List.of("browserFlow", "registrationFlow", "directGrantFlow",
            "resetCredentialsFlow", "clientAuthenticationFlow", "dockerAuthenticationFlow", "firstBrokerLoginFlow");

    /** The browser security headers, kept as realm attributes with this prefix, and their defaults. */
    static final String HEADER_PREFIX = "_browser_header.";
    /**
     * Map.of gives an immutable table of eight headers; each key is looked up as the realm
     * attribute HEADER_PREFIX + key, for example "_browser_header.xFrameOptions", and the value
     * here is used when that attribute is absent.
     */
    static final Map<String, String> BROWSER_HEADERS = Map.of(
            "contentSecurityPolicy", "frame-src 'self'; frame-ancestors 'self'; object-src 'none';",
            "xContentTypeOptions", "nosniff", "xRobotsTag", "none", "xFrameOptions", "SAMEORIGIN",
            "contentSecurityPolicyReportOnly", "", "xXSSProtection", "1; mode=block",
            "strictTransportSecurity", "max-age=31536000; includeSubDomains", "referrerPolicy", "no-referrer");

    /** The user attributes that are fields of the user representation. */
    static final List<String> USER_FIELDS = List.of(UserModel.USERNAME, UserModel.FIRST_NAME, UserModel.LAST_NAME,
            UserModel.EMAIL);

    /** The config values of components that are not shown. */
    private static final Set<String> SECRET_CONFIG = Set.of("privateKey", "secret", "bindCredential");

    static {
        // Each entry is either a bare name (no default) or "name=default". Every default is a
        // string; the field types come from the representation when Jackson applies them.
        for (String setting : List.of("displayName", "displayNameHtml", "defaultSignatureAlgorithm=RS256",
                "revokeRefreshToken=false", "refreshTokenMaxReuse=0", "accessTokenLifespan=300",
                "accessTokenLifespanForImplicitFlow=900", "ssoSessionIdleTimeout=1800", "ssoSessionMaxLifespan=36000",
                "ssoSessionIdleTimeoutRememberMe=0", "ssoSessionMaxLifespanRememberMe=0",
                "offlineSessionIdleTimeout=2592000", "offlineSessionMaxLifespanEnabled=false",
                "offlineSessionMaxLifespan=5184000", "clientSessionIdleTimeout=0", "clientSessionMaxLifespan=0",
                "clientOfflineSessionIdleTimeout=0", "clientOfflineSessionMaxLifespan=0", "accessCodeLifespan=60",
                "accessCodeLifespanUserAction=300", "accessCodeLifespanLogin=1800",
                "actionTokenGeneratedByAdminLifespan=43200", "actionTokenGeneratedByUserLifespan=300",
                "oauth2DeviceCodeLifespan=600", "oauth2DevicePollingInterval=5", "sslRequired=external",
                "registrationAllowed=false", "registrationEmailAsUsername=false", "rememberMe=false", "verifyEmail=false",
                "loginWithEmailAllowed=true", "duplicateEmailsAllowed=false", "resetPasswordAllowed=false",
                "editUsernameAllowed=false", "bruteForceProtected=false", "permanentLockout=false",
                "maxTemporaryLockouts=0", "maxFailureWaitSeconds=900", "minimumQuickLoginWaitSeconds=60",
                "waitIncrementSeconds=60", "quickLoginCheckMilliSeconds=1000", "maxDeltaTimeSeconds=43200",
                "failureFactor=30", "passwordPolicy", "otpPolicyType=totp", "otpPolicyAlgorithm=HmacSHA1",
                "otpPolicyInitialCounter=0", "otpPolicyDigits=6", "otpPolicyLookAheadWindow=1", "otpPolicyPeriod=30",
                "otpPolicyCodeReusable=false", "loginTheme", "accountTheme", "adminTheme", "emailTheme",
                "eventsEnabled=false", "eventsExpiration", "adminEventsEnabled=false", "adminEventsDetailsEnabled=false",
                "internationalizationEnabled=false", "defaultLocale", "userManagedAccessAllowed=false")) {
            // The limit of 2 splits only at the first '=': "accessTokenLifespan=300" yields the
            // key accessTokenLifespan with default "300", while "displayName" yields a one-element
            // array.
            String[] parts = setting.split("=", 2);
            // A bare name is stored with a null default, so its setting appears in the output only
            // when the realm holds a value for it.
            REALM_SETTINGS.put(parts[0], parts.length > 1 ? parts[1] : null);
        }
    }

    private ModelToRepresentation() {
    }

    /**
     * displayNameHtml has no getter on the model and is read straight from the realm attribute of
     * that name.
     */
    public static RealmRepresentation toBriefRepresentation(RealmModel realm) {
        RealmRepresentation rep = new RealmRepresentation();
        rep.setId(realm.getId());
        rep.setRealm(realm.getName());
        rep.setDisplayName(realm.getDisplayName());
        rep.setDisplayNameHtml(realm.getAttribute("displayNameHtml"));
        rep.setEnabled(realm.isEnabled());
        return rep;
    }

    /**
     * The realm: its brief form, with all its settings when {@code internal}, and with what it holds (roles, groups,
     * clients, client scopes, flows, required actions, components, localization texts) when {@code export}.
     */
    public static RealmRepresentation toRepresentation(KeycloakSession session, RealmModel realm, boolean internal,
            boolean export) {
        // Every later step only adds to or overwrites this brief form, so the id, name and enabled
        // flag are always present.
        RealmRepresentation rep = toBriefRepresentation(realm);
        if (internal) {
            // Values stay strings here; updateValue relies on Jackson's coercion of textual
            // numbers and booleans, turning "300" into an integer field or "false" into a boolean
            // field.
            Map<String, String> settings = new HashMap<>();
            REALM_SETTINGS.forEach((name, defaultValue) -> {
                String value = realm.getAttribute(name);
                // A setting with neither a stored value nor a default is left out of the map, so
                // updateValue does not touch that field: with no displayName attribute, the value
                // set by the brief form stays.
                if (value != null || defaultValue != null) {
                    settings.put(name, value != null ? value : defaultValue);
                }
            });
            // The binding attribute holds a flow id, but the representation gets the flow's alias;
            // bindings with no bound flow are skipped and their fields stay unset.
            FLOW_BINDINGS.stream().filter(binding -> realm.getBoundFlow(binding) != null)
                    .forEach(binding -> settings.put(binding, realm.getBoundFlow(binding).getAlias()));
            try {
                // updateValue sets only the properties named in the map and leaves all other
                // fields of rep as they are.
                JSON.updateValue(rep, settings);
            } catch (JsonMappingException e) {
                // Raised when a stored attribute cannot be converted to its field's type, for
                // example a non-numeric text for accessTokenLifespan.
                throw new IllegalStateException("Invalid realm setting", e);
            }
            rep.setNotBefore(realm.getNotBefore());
            Map<String, String> headers = new HashMap<>();
            // Because each header falls back on its non-null default, the headers map always holds
            // all eight keys.
            BROWSER_HEADERS.forEach((name, value) -> headers.put(name,
                    Objects.requireNonNullElse(realm.getAttribute(HEADER_PREFIX + name), value)));
            rep.setBrowserSecurityHeaders(headers);
            Map<String, String> attributes = realm.getAttributes();
            // Attributes already shown as typed settings, flow bindings or headers are removed so
            // each value appears only once; the removal acts on the map getAttributes returned.
            attributes.keySet().removeIf(name -> REALM_SETTINGS.containsKey(name) || FLOW_BINDINGS.contains(name)
                    || name.startsWith(HEADER_PREFIX));
            rep.setAttributes(attributes);
            rep.setDefaultRole(toRepresentation(realm.getDefaultRole()));
            rep.setRequiredCredentials(Set.of(CredentialModel.PASSWORD));
            // The OTP fields are read from rep after updateValue, so they reflect stored values or
            // their defaults. The defaults totp, HmacSHA1, 6 digits and 30 seconds give three app
            // names, while 8 digits leaves only the first.
            rep.setOtpSupportedApplications("totp".equals(rep.getOtpPolicyType())
                    && "HmacSHA1".equals(rep.getOtpPolicyAlgorithm()) && Integer.valueOf(6).equals(rep.getOtpPolicyDigits())
                    && Integer.valueOf(30).equals(rep.getOtpPolicyPeriod())
                    ? List.of("totpAppFreeOTPName", "totpAppGoogleName", "totpAppMicrosoftAuthenticatorName")
                    : List.of("totpAppFreeOTPName"));
            rep.setEventsListeners(new ArrayList<>(realm.getEventsListeners()));
            rep.setEnabledEventTypes(new ArrayList<>(realm.getEnabledEventTypes()));
            rep.setSupportedLocales(realm.getSupportedLocales());
            Map<String, String> smtp = realm.getSmtpConfig();
            // computeIfPresent replaces the password only when the key maps to a non-null value; a
            // config without a password is left as it is.
            smtp.computeIfPresent("password", (name, value) -> SECRET_VALUE);
            rep.setSmtpServer(smtp);
        }
        if (export) {
            // Clients and scopes are collected into lists because each list is read several times
            // below: for client roles, client representations and scope mappings.
            List<ClientModel> clients = session.clients().getClientsStream(realm, null, null).toList();
            List<ClientScopeModel> scopes = session.clientScopes().getClientScopesStream(realm).toList();
            RolesRepresentation roles = new RolesRepresentation();
            roles.setRealm(realm.getRolesStream().map(ModelToRepresentation::exportRole).toList());
            // toMap is keyed by clientId and throws IllegalStateException if two clients share a
            // clientId; each value lists that client's roles with their composites.
            roles.setClient(clients.stream().collect(Collectors.toMap(ClientModel::getClientId,
                    client -> client.getRolesStream().map(ModelToRepresentation::exportRole).toList())));
            rep.setRoles(roles);
            // Only top-level groups are listed here; toRepresentation with full=true nests every
            // subgroup beneath its parent.
            rep.setGroups(session.groups().getTopLevelGroupsStream(realm, null, null, null)
                    .map(group -> toRepresentation(group, true)).toList());
            // Default groups are named by path, as "/parent/child", not by id.
            rep.setDefaultGroups(realm.getDefaultGroupsStream().map(ModelToRepresentation::buildGroupPath).toList());
            rep.setClients(clients.stream().map(client -> toRepresentation(session, client)).toList());
            rep.setClientScopes(scopes.stream().map(ModelToRepresentation::toRepresentation).toList());
            // true selects the realm's default client scopes; the next line passes false for the
            // optional ones.
            rep.setDefaultDefaultClientScopes(names(realm.getDefaultClientScopesStream(true)));
            rep.setDefaultOptionalClientScopes(names(realm.getDefaultClientScopesStream(false)));
            // Both containers must exist before exportScopeMappings, which appends to them through
            // the getters.
            rep.setScopeMappings(new ArrayList<>());
            rep.setClientScopeMappings(new HashMap<>());
            // Example: a client "app" scoped to realm roles user and admin, and to client role
            // view of client "api", adds a mapping {client=app, roles=[user, admin]} to
            // scopeMappings and {client=app, roles=[view]} under "api" in clientScopeMappings.
            clients.forEach(client -> exportScopeMappings(rep, client.getScopeMappingsStream().toList(),
                    mapping -> mapping.setClient(client.getClientId())));
            scopes.forEach(scope -> exportScopeMappings(rep, scope.getScopeMappingsStream().toList(),
                    mapping -> mapping.setClientScope(scope.getName())));
            rep.setAuthenticationFlows(realm.getAuthenticationFlowsStream().map(flow -> toRepresentation(flow, realm)).toList());
            rep.setRequiredActions(realm.getRequiredActionProvidersStream().map(ModelToRepresentation::toRepresentation).toList());
            // The realm id is the root parent; exportComponents walks down from there through
            // subcomponents.
            rep.setComponents(exportComponents(realm, realm.getId()));
            rep.setLocalizationTexts(realm.getRealmLocalizationTexts());
            // Identity providers and their mappers are stored as generic maps, converted through
            // JSON.
            rep.setIdentityProviders(realm.getIdentityProvidersStream().map(idp -> json(toRepresentation(realm, idp))).toList());
            rep.setIdentityProviderMappers(realm.getIdentityProviderMappersStream().map(mapper -> json(toRepresentation(mapper))).toList());
        }
        return rep;
    }

    public static UserRepresentation toBriefRepresentation(UserModel user) {
        UserRepresentation rep = new UserRepresentation();
        rep.setId(user.getId());
        rep.setUsername(user.getUsername());
        rep.setFirstName(user.getFirstName());
        rep.setLastName(user.getLastName());
        rep.setEmail(user.getEmail());
        rep.setEmailVerified(user.isEmailVerified());
        rep.setEnabled(user.isEnabled());
        rep.setCreatedTimestamp(user.getCreatedTimestamp());
        rep.setFederationLink(user.getFederationLink());
        return rep;
    }

    /** The user without its roles, groups and credentials; {@code access} is left to the caller. */
    public static UserRepresentation toRepresentation(KeycloakSession session, RealmModel realm, UserModel user) {
        // Starts from the brief user, so the TOTP flag, attributes and required actions are added
        // on top of the identity fields.
        UserRepresentation rep = toBriefRepresentation(user);
        rep.setTotp(user.credentialManager().isConfiguredFor(CredentialModel.OTP));
        // The attributes are copied into a new map before the fields shown elsewhere (username,
        // first and last name, email) are removed, so the user's own map is not changed.
        Map<String, List<String>> attributes = new HashMap<>(user.getAttributes());
        USER_FIELDS.forEach(attributes::remove);
        // An empty remainder becomes null rather than an empty map.
        rep.setAttributes(attributes.isEmpty() ? null : attributes);
        rep.setRequiredActions(user.getRequiredActionsStream().toList());
        if (user.getServiceAccountClientLink() != null) {
            // When the linked client id no longer resolves to a client, serviceAccountClientId is
            // set to null.
            ClientModel client = session.clients().getClientById(realm, user.getServiceAccountClientLink());
            rep.setServiceAccountClientId(client == null ? null : client.getClientId());
        }
        rep.setNotBefore(user.getNotBefore());
        // This reads rep.isTotp(), so it must stay after setTotp; only OTP can be listed as
        // disableable, and only when it is configured.
        rep.setDisableableCredentialTypes(rep.isTotp() ? Set.of(CredentialModel.OTP) : Set.of());
        return rep;
    }

    public static RoleRepresentation toRepresentation(RoleModel role) {
        RoleRepresentation rep = new RoleRepresentation();
        rep.setId(role.getId());
        rep.setName(role.getName());
        rep.setDescription(role.getDescription());
        rep.setComposite(role.isComposite());
        rep.setClientRole(role.isClientRole());
        rep.setContainerId(role.getContainerId());
        rep.setAttributes(role.getAttributes());
        return rep;
    }

    /** The group with the count of its subgroups; when {@code full}, with its attributes, roles and subgroups too. */
    public static GroupRepresentation toRepresentation(GroupModel group, boolean full) {
        GroupRepresentation rep = new GroupRepresentation();
        rep.setId(group.getId());
        rep.setName(group.getName());
        rep.setPath(buildGroupPath(group));
        rep.setParentId(group.getParentId());
        // The subgroups are listed once and used both for the count and, when full, for the
        // recursion.
        List<GroupModel> subGroups = group.getSubGroupsStream().toList();
        rep.setSubGroupCount((long) subGroups.size());
        // With full=true the recursion passes full=true again, so the whole subtree below the
        // group is built.
        if (full) {
            rep.setAttributes(group.getAttributes());
            List<RoleModel> roles = group.getRoleMappingsStream().toList();
            // The group's role mappings are split into realm role names and client role names
            // grouped by clientId.
            rep.setRealmRoles(realmRoleNames(roles));
            rep.setClientRoles(clientRoleNames(roles));
            rep.setSubGroups(subGroups.stream().map(subGroup -> toRepresentation(subGroup, true)).toList());
        }
        return rep;
    }

    /** The client with its secret, protocol mappers and client scopes; {@code access} is left to the caller. */
    public static ClientRepresentation toRepresentation(KeycloakSession session, ClientModel client) {
        ClientRepresentation rep = new ClientRepresentation();
        rep.setId(client.getId());
        rep.setClientId(client.getClientId());
        rep.setName(client.getName());
        rep.setDescription(client.getDescription());
        rep.setRootUrl(client.getRootUrl());
        rep.setAdminUrl(client.getManagementUrl());
        rep.setBaseUrl(client.getBaseUrl());
        rep.setSurrogateAuthRequired(client.isSurrogateAuthRequired());
        rep.setEnabled(client.isEnabled());
        rep.setAlwaysDisplayInConsole(client.isAlwaysDisplayInConsole());
        rep.setClientAuthenticatorType(client.getClientAuthenticatorType());
        rep.setSecret(client.getSecret());
        rep.setRegistrationAccessToken(client.getRegistrationToken());
        rep.setRedirectUris(new ArrayList<>(client.getRedirectUris()));
        rep.setWebOrigins(new ArrayList<>(client.getWebOrigins()));
        rep.setNotBefore(client.getNotBefore());
        rep.setBearerOnly(client.isBearerOnly());
        rep.setConsentRequired(client.isConsentRequired());
        rep.setStandardFlowEnabled(client.isStandardFlowEnabled());
        rep.setImplicitFlowEnabled(client.isImplicitFlowEnabled());
        rep.setDirectAccessGrantsEnabled(client.isDirectAccessGrantsEnabled());
        rep.setServiceAccountsEnabled(client.isServiceAccountsEnabled());
        // A new AuthorizationProvider is created for each call; the flag is set only when the
        // client has a resource server, and otherwise stays unset in the representation.
        if (new AuthorizationProvider(session, client.getRealm()).findResourceServer(client.getId()) != null) {
            rep.setAuthorizationServicesEnabled(true);
        }
        rep.setPublicClient(client.isPublicClient());
        rep.setFrontchannelLogout(client.isFrontchannelLogout());
        rep.setProtocol(client.getProtocol());
        rep.setAttributes(client.getAttributes());
        rep.setAuthenticationFlowBindingOverrides(client.getAuthenticationFlowBindingOverrides());
        rep.setFullScopeAllowed(client.isFullScopeAllowed());
        rep.setNodeReRegistrationTimeout(client.getNodeReRegistrationTimeout());
        // registeredNodes stays unset when the client has no nodes.
        if (!client.getRegisteredNodes().isEmpty()) {
            rep.setRegisteredNodes(client.getRegisteredNodes());
        }
        rep.setProtocolMappers(mappers(client.getProtocolMappersStream()));
        // The names come from the keys of the maps returned by getClientScopes: true for default
        // scopes, false for optional ones.
        rep.setDefaultClientScopes(new ArrayList<>(client.getClientScopes(true).keySet()));
        rep.setOptionalClientScopes(new ArrayList<>(client.getClientScopes(false).keySet()));
        return rep;
    }

    public static ClientScopeRepresentation toRepresentation(ClientScopeModel scope) {
        ClientScopeRepresentation rep = new ClientScopeRepresentation();
        rep.setId(scope.getId());
        rep.setName(scope.getName());
        rep.setDescription(scope.getDescription());
        rep.setProtocol(scope.getProtocol());
        rep.setAttributes(scope.getAttributes());
        rep.setProtocolMappers(mappers(scope.getProtocolMappersStream()));
        return rep;
    }

    public static ProtocolMapperRepresentation toRepresentation(ProtocolMapperModel mapper) {
        ProtocolMapperRepresentation rep = new ProtocolMapperRepresentation();
        rep.setId(mapper.getId());
        rep.setName(mapper.getName());
        rep.setProtocol(mapper.getProtocol());
        rep.setProtocolMapper(mapper.getProtocolMapper());
        // The config is copied into a new HashMap, so later edits to the representation do not
        // write into the model's map.
        rep.setConfig(new HashMap<>(mapper.getConfig()));
        return rep;
    }

    /** The component; the values of its secrets (private keys, secret keys) are {@link ComponentRepresentation#SECRET_VALUE}. */
    public static ComponentRepresentation toRepresentation(KeycloakSession session, ComponentModel component) {
        ComponentRepresentation rep = new ComponentRepresentation();
        rep.setId(component.getId());
        rep.setName(component.getName());
        rep.setProviderId(component.getProviderId());
        rep.setProviderType(component.getProviderType());
        rep.setParentId(component.getParentId());
        rep.setSubType(component.getSubType());
        // Only the keys listed in SECRET_CONFIG are masked; every other config value is copied as
        // it is.
        rep.setConfig(maskSecrets(component.getConfig()));
        return rep;
    }

    /** The flow with its executions; a subflow is named by its alias. */
    public static AuthenticationFlowRepresentation toRepresentation(AuthenticationFlowModel flow, RealmModel realm) {
        AuthenticationFlowRepresentation rep = new AuthenticationFlowRepresentation();
        rep.setId(flow.getId());
        rep.setAlias(flow.getAlias());
        rep.setDescription(flow.getDescription());
        rep.setProviderId(flow.getProviderId());
        rep.setTopLevel(flow.isTopLevel());
        rep.setBuiltIn(flow.isBuiltIn());
        rep.setAuthenticationExecutions(realm.getAuthenticationExecutionsStream(flow.getId()).map(execution -> {
            AuthenticationExecutionExportRepresentation executionRep = new AuthenticationExecutionExportRepresentation();
            executionRep.setAuthenticator(execution.getAuthenticator());
            executionRep.setAuthenticatorFlow(execution.isAuthenticatorFlow());
            // A missing requirement stays null; otherwise the enum constant's name is stored.
            executionRep.setRequirement(execution.getRequirement() == null ? null : execution.getRequirement().name());
            executionRep.setPriority(execution.getPriority());
            if (execution.isAuthenticatorFlow()) {
                // A subflow execution refers to its flow by id in the model, but by alias in the
                // representation.
                executionRep.setFlowAlias(realm.getAuthenticationFlowById(execution.getFlowId()).getAlias());
            }
            return executionRep;
        }).toList());
        return rep;
    }

    public static RequiredActionProviderRepresentation toRepresentation(RequiredActionProviderModel action) {
        RequiredActionProviderRepresentation rep = new RequiredActionProviderRepresentation();
        rep.setAlias(action.getAlias());
        rep.setName(action.getName());
        rep.setProviderId(action.getProviderId());
        rep.setEnabled(action.isEnabled());
        rep.setDefaultAction(action.isDefaultAction());
        rep.setPriority(action.getPriority());
        rep.setConfig(new HashMap<>(action.getConfig()));
        return rep;
    }

    /** The identity provider with its config as it is (secrets too); its flows are named by their aliases. */
    public static IdentityProviderRepresentation toRepresentation(RealmModel realm, IdentityProviderModel idp) {
        IdentityProviderRepresentation rep = new IdentityProviderRepresentation();
        rep.setInternalId(idp.getInternalId());
        rep.setAlias(idp.getAlias());
        rep.setDisplayName(idp.getDisplayName());
        rep.setProviderId(idp.getProviderId());
        rep.setEnabled(idp.isEnabled());
        rep.setTrustEmail(idp.isTrustEmail());
        rep.setStoreToken(idp.isStoreToken());
        rep.setAddReadTokenRoleOnCreate(idp.isAddReadTokenRoleOnCreate());
        rep.setAuthenticateByDefault(idp.isAuthenticateByDefault());
        rep.setLinkOnly(idp.isLinkOnly());
        // Both flow ids go through flowAlias, so an unset or unknown id gives a null alias.
        rep.setFirstBrokerLoginFlowAlias(flowAlias(realm, idp.getFirstBrokerLoginFlowId()));
        rep.setPostBrokerLoginFlowAlias(flowAlias(realm, idp.getPostBrokerLoginFlowId()));
        rep.setConfig(new HashMap<>(idp.getConfig()));
        return rep;
    }

    public static IdentityProviderMapperRepresentation toRepresentation(IdentityProviderMapperModel mapper) {
        IdentityProviderMapperRepresentation rep = new IdentityProviderMapperRepresentation();
        rep.setId(mapper.getId());
        rep.setName(mapper.getName());
        rep.setIdentityProviderAlias(mapper.getIdentityProviderAlias());
        rep.setIdentityProviderMapper(mapper.getIdentityProviderMapper());
        rep.setConfig(new HashMap<>(mapper.getConfig()));
        return rep;
    }

    /** The path of the group: the names from its top-level ancestor, each after a slash. */
    public static String buildGroupPath(GroupModel group) {
        // Recursion runs up through the parents: a top-level group "a" gives "/a", and a group "b"
        // under "a" gives "/a/b".
        return (group.getParent() == null ? "" : buildGroupPath(group.getParent())) + "/" + group.getName();
    }

    /** The role with the names of the roles it holds. */
    private static RoleRepresentation exportRole(RoleModel role) {
        // A composite role also lists the roles it contains: realm role names as a set, client
        // role names grouped by clientId.
        RoleRepresentation rep = toRepresentation(role);
        if (role.isComposite()) {
            List<RoleModel> composites = role.getCompositesStream().toList();
            RoleRepresentation.Composites names = new RoleRepresentation.Composites();
            names.setRealm(new HashSet<>(realmRoleNames(composites)));
            names.setClient(clientRoleNames(composites));
            rep.setComposites(names);
        }
        return rep;
    }

    /** Adds the scope of a client or client scope: its realm roles to the scope mappings, its client roles by client. */
    private static void exportScopeMappings(RealmRepresentation rep, List<RoleModel> roles,
            Consumer<ScopeMappingRepresentation> owner) {
        // The owner consumer marks each mapping with the client or client scope; a realm mapping
        // is added only when there is at least one realm role.
        List<String> realmRoles = realmRoleNames(roles);
        if (!realmRoles.isEmpty()) {
            rep.getScopeMappings().add(scopeMapping(owner, realmRoles));
        }
        // Each client whose roles are in scope gets one mapping appended to the list kept under
        // its clientId, with the list created on first use.
        clientRoleNames(roles).forEach((clientId, names) -> rep.getClientScopeMappings()
                .computeIfAbsent(clientId, id -> new ArrayList<>()).add(scopeMapping(owner, names)));
    }

    private static ScopeMappingRepresentation scopeMapping(Consumer<ScopeMappingRepresentation> owner, List<String> roles) {
        ScopeMappingRepresentation mapping = new ScopeMappingRepresentation();
        // The owner fills in the client or clientScope field first, then the role names are stored
        // as a set.
        owner.accept(mapping);
        mapping.setRoles(new HashSet<>(roles));
        return mapping;
    }

    /** The components under a parent by provider type, with their subcomponents. */
    private static MultivaluedHashMap<String, ComponentExportRepresentation> exportComponents(RealmModel realm, String parentId) {
        MultivaluedHashMap<String, ComponentExportRepresentation> components = new MultivaluedHashMap<>();
        // Components under this parent are grouped by provider type; the recursion uses each
        // component's id as the next parent, so a component without children gets an empty map.
        realm.getComponentsStream(parentId, null).forEach(component -> {
            ComponentExportRepresentation rep = new ComponentExportRepresentation();
            rep.setId(component.getId());
            rep.setName(component.getName());
            rep.setProviderId(component.getProviderId());
            rep.setSubType(component.getSubType());
            rep.setConfig(maskSecrets(component.getConfig()));
            rep.setSubComponents(exportComponents(realm, component.getId()));
            components.add(component.getProviderType(), rep);
        });
        return components;
    }

    private static MultivaluedHashMap<String, String> maskSecrets(MultivaluedHashMap<String, String> config) {
        // The config is copied before masking. putSingle replaces every value of a secret key with
        // one SECRET_VALUE, for example privateKey [k1, k2] becomes [SECRET_VALUE]; keys that are
        // absent are not added.
        MultivaluedHashMap<String, String> masked = new MultivaluedHashMap<>(config);
        SECRET_CONFIG.stream().filter(masked::containsKey).forEach(name -> masked.putSingle(name, SECRET_VALUE));
        return masked;
    }

    private static String flowAlias(RealmModel realm, String flowId) {
        // A null id is never looked up; both a null id and an unknown id give a null alias.
        AuthenticationFlowModel flow = flowId == null ? null : realm.getAuthenticationFlowById(flowId);
        return flow == null ? null : flow.getAlias();
    }

    /** The realm representation holds identity providers and their mappers as JSON objects. */
    private static Map<String, Object> json(Object rep) {
        // The anonymous TypeReference takes its type from the return type, so the result is a
        // Map<String, Object> of the representation's JSON properties.
        return JSON.convertValue(rep, new TypeReference<>() { });
    }

    private static List<ProtocolMapperRepresentation> mappers(Stream<ProtocolMapperModel> mappers) {
        return mappers.map(ModelToRepresentation::toRepresentation).toList();
    }

    private static List<String> names(Stream<ClientScopeModel> scopes) {
        return scopes.map(ClientScopeModel::getName).toList();
    }

    private static List<String> realmRoleNames(Collection<RoleModel> roles) {
        // Realm roles are those for which isClientRole is false; their order follows the input.
        return roles.stream().filter(role -> !role.isClientRole()).map(RoleModel::getName).toList();
    }

    /** The names of the client roles among the roles, by the clientId of their client. */
    private static Map<String, List<String>> clientRoleNames(Collection<RoleModel> roles) {
        // A client role's container is cast to ClientModel to read its clientId. For example,
        // roles view and edit of client api, together with realm role user, give {api=[view,
        // edit]}.
        return roles.stream().filter(RoleModel::isClientRole).collect(Collectors.groupingBy(
                role -> ((ClientModel) role.getContainer()).getClientId(), Collectors.mapping(RoleModel::getName, Collectors.toList())));
    }
}
