/*
 * Turns admin API representations into realm, client, client scope, role, group, user, flow,
 * component and identity provider models, creating each one or updating the one that already
 * exists. Most fields are written only when the representation gives a non-null value, through the
 * set and forEach helpers at the end, so an omitted field leaves the model unchanged. Names,
 * aliases, clientIds and group paths are resolved through found, which turns a miss into a
 * BadRequestException. importRealm orders its steps so that each lookup finds what an earlier step
 * stored, and authorization settings come last. Lists that are given, such as protocol mappers,
 * client scopes, composites, a user's required actions and a flow's executions, replace what the
 * model held rather than adding to it.
 */
package org.keycloak.models.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.stream.Stream;

import com.fasterxml.jackson.core.type.TypeReference;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.core.MultivaluedHashMap;

import org.keycloak.authorization.AuthorizationProvider;
import org.keycloak.authorization.jpa.entities.ResourceServerEntity;
import org.keycloak.component.ComponentModel;
import org.keycloak.credential.CredentialModel;
import org.keycloak.keys.DefaultKeyProviders;
import org.keycloak.models.AuthenticationExecutionModel;
import org.keycloak.models.AuthenticationFlowModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.GroupModel;
import org.keycloak.models.IdentityProviderMapperModel;
import org.keycloak.models.IdentityProviderModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.ProtocolMapperContainerModel;
import org.keycloak.models.ProtocolMapperModel;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RequiredActionProviderModel;
import org.keycloak.models.RoleContainerModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.ScopeContainerModel;
import org.keycloak.models.UserCredentialModel;
import org.keycloak.models.UserModel;
import org.keycloak.protocol.docker.DockerV2LoginProtocolService;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.protocol.saml.SamlDefaults;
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
import org.keycloak.representations.idm.authorization.ResourceServerRepresentation;

import static org.keycloak.models.utils.ModelToRepresentation.BROWSER_HEADERS;
import static org.keycloak.models.utils.ModelToRepresentation.FLOW_BINDINGS;
import static org.keycloak.models.utils.ModelToRepresentation.HEADER_PREFIX;
import static org.keycloak.models.utils.ModelToRepresentation.JSON;
import static org.keycloak.models.utils.ModelToRepresentation.REALM_SETTINGS;
import static org.keycloak.models.utils.ModelToRepresentation.USER_FIELDS;
import static org.keycloak.representations.idm.ComponentRepresentation.SECRET_VALUE;

/**
 * Creates and updates models from their admin API representations; a name that matches nothing is a
 * {@link BadRequestException}.
 */
public final class RepresentationToModel {

    /**
     * Has only static members, so no instance is ever created.
     */
    private RepresentationToModel() {
    }

    /**
     * Imports a realm into a new realm holding Keycloak's defaults: what the representation names as a default (a
     * client, client scope, role, flow or required action) is updated, components of a type given replace those of
     * the realm.
     */
    public static void importRealm(KeycloakSession session, RealmRepresentation rep, RealmModel realm) {
        // Required actions are matched by alias. For example, an alias already in the realm is
        // updated in place, and an alias not yet there is added.
        forEach(rep.getRequiredActions(), action -> {
            RequiredActionProviderModel existing = realm.getRequiredActionProviderByAlias(action.getAlias());
            RequiredActionProviderModel model = toModel(action);
            if (existing == null) {
                realm.addRequiredActionProvider(model);
            } else {
                // toModel never sets an id, so the stored provider's id is copied in to make the
                // update address that same provider.
                model.setId(existing.getId());
                realm.updateRequiredActionProvider(model);
            }
        });
        set(rep.getAuthenticationFlows(), flows -> importFlows(realm, flows));
        // Client scopes are matched by name with a scan of the realm's scopes. Each is created, or
        // updated along with its protocol mappers.
        forEach(rep.getClientScopes(), scopeRep -> {
            ClientScopeModel scope = clientScopeByName(session, realm, scopeRep.getName());
            if (scope == null) {
                createClientScope(session, realm, scopeRep);
            } else {
                importClientScope(scope, scopeRep);
            }
        });
        // Clients are matched by clientId. createClient also generates a secret and runs the SAML
        // or Docker setup, while importClient only applies the given fields, mappers and scopes.
        forEach(rep.getClients(), clientRep -> {
            ClientModel client = session.clients().getClientByClientId(realm, clientRep.getClientId());
            if (client == null) {
                createClient(session, realm, clientRep);
            } else {
                importClient(session, realm, client, clientRep);
            }
        });
        set(rep.getRoles(), roles -> importRoles(session, realm, roles));
        // Runs after flows and roles are imported, because updateRealm resolves flow binding
        // aliases and the default role by name.
        updateRealm(rep, realm, session);
        // Each entry is converted through JSON to an IdentityProviderRepresentation before
        // toModel. toModel resolves broker login flows by alias, so this needs the flows imported
        // above.
        forEach(rep.getIdentityProviders(), idp -> realm.addIdentityProvider(toModel(realm,
                JSON.convertValue(idp, IdentityProviderRepresentation.class))));
        forEach(rep.getIdentityProviderMappers(), mapper -> realm.addIdentityProviderMapper(toModel(
                JSON.convertValue(mapper, IdentityProviderMapperRepresentation.class))));
        // Top-level groups get a null parent, and importGroup recurses into their subgroups. The
        // roles they grant must already exist, which is why this comes after importRoles.
        forEach(rep.getGroups(), group -> importGroup(realm, null, group, session));
        // A user whose username exists is updated. Otherwise the user is added with the
        // representation's id, then filled in by importUser.
        forEach(rep.getUsers(), userRep -> {
            UserModel user = session.users().getUserByUsername(realm, userRep.getUsername());
            importUser(session, realm, user != null ? user : session.users().addUser(realm, userRep.getId(), userRep.getUsername()), userRep);
        });
        // Default groups are given as paths such as /top/sub and resolved after the groups are
        // imported. A path that matches nothing throws.
        forEach(rep.getDefaultGroups(), path -> realm.addDefaultGroup(group(session, realm, path)));
        // A given list replaces the realm's default scopes (true) or optional scopes (false). A
        // null list leaves them as they are.
        replaceScopes(session, realm, rep.getDefaultDefaultClientScopes(), realm.getDefaultClientScopesStream(true),
                realm::removeDefaultClientScope, scope -> realm.addDefaultClientScope(scope, true));
        replaceScopes(session, realm, rep.getDefaultOptionalClientScopes(), realm.getDefaultClientScopesStream(false),
                realm::removeDefaultClientScope, scope -> realm.addDefaultClientScope(scope, false));
        // Realm role scope mappings, and in the next statement the client roles of each clientId,
        // are added to the client or client scope that the mapping names.
        forEach(rep.getScopeMappings(), mapping -> roles(session, realm, mapping.getRoles(), null)
                .forEach(scopeContainer(session, realm, mapping)::addScopeMapping));
        set(rep.getClientScopeMappings(), mappings -> mappings.forEach((clientId, list) -> list.forEach(mapping ->
                roles(session, realm, null, Map.of(clientId, mapping.getRoles()))
                        .forEach(scopeContainer(session, realm, mapping)::addScopeMapping))));
        set(rep.getLocalizationTexts(), texts -> texts.forEach(realm::createOrUpdateRealmLocalizationTexts));
        set(rep.getComponents(), components -> components.forEach((type, list) -> {
            // toList collects the components first, so removal does not run while the stream is
            // still being read. Only components of the types present in the representation are
            // removed.
            realm.getComponentsStream(realm.getId(), type).toList().forEach(realm::removeComponent);
            // Top-level components take the realm's id as their parent. importComponent passes the
            // stored id on to any subcomponents.
            list.forEach(component -> importComponent(realm, realm.getId(), type, component));
        }));
        // last: the policies name roles, groups and users
        forEach(rep.getClients(), clientRep -> importAuthorizationSettings(session,
                session.clients().getClientByClientId(realm, clientRep.getClientId()), clientRep.getAuthorizationSettings()));
    }

    /** Sets the realm's settings that the representation gives (not what the realm holds: roles, clients, ...). */
    public static void updateRealm(RealmRepresentation rep, RealmModel realm, KeycloakSession session) {
        // A rename also renames the master admin client. For example, a realm named sales gives
        // clientId sales-realm and name "sales Realm".
        if (rep.getRealm() != null && !rep.getRealm().equals(realm.getName())) {
            ClientModel masterAdminClient = realm.getMasterAdminClient();
            if (masterAdminClient != null) {
                masterAdminClient.setClientId(rep.getRealm() + "-realm");
                masterAdminClient.setName(rep.getRealm() + " Realm");
            }
            realm.setName(rep.getRealm());
        }
        set(rep.isEnabled(), realm::setEnabled);
        set(rep.getNotBefore(), realm::setNotBefore);
        // Blank attribute values are passed to the setter as null.
        setAttributes(rep.getAttributes(), realm::setAttribute);
        // The check ignores case, so EXTERNAL passes. It runs after the name, enabled flag,
        // notBefore and attributes have already been written.
        if (rep.getSslRequired() != null && !List.of("all", "external", "none").contains(rep.getSslRequired().toLowerCase())) {
            throw new BadRequestException("Invalid sslRequired: " + rep.getSslRequired());
        }
        // The representation is turned into a map so that settings can be picked by key. Only the
        // REALM_SETTINGS names found in that map are written, each as String.valueOf of its value,
        // so a number like 300 is stored as "300".
        Map<String, Object> given = JSON.convertValue(rep, new TypeReference<Map<String, Object>>() { });
        REALM_SETTINGS.keySet().stream().filter(given::containsKey)
                .forEach(name -> realm.setAttribute(name, String.valueOf(given.get(name))));
        // Flow bindings arrive as aliases but are stored as the flow's id. An alias that matches
        // no flow throws "Flow not found: <alias>".
        FLOW_BINDINGS.stream().filter(given::containsKey).forEach(binding -> {
            String alias = (String) given.get(binding);
            realm.setAttribute(binding, found(realm.getFlowByAlias(alias), "Flow", alias).getId());
        });
        set(rep.getBrowserSecurityHeaders(), headers -> headers.keySet().stream().filter(BROWSER_HEADERS::containsKey)
                .forEach(name -> realm.setAttribute(HEADER_PREFIX + name, headers.get(name))));
        set(rep.getEventsListeners(), listeners -> realm.setEventsListeners(new HashSet<>(listeners)));
        set(rep.getEnabledEventTypes(), types -> realm.setEnabledEventTypes(new HashSet<>(types)));
        set(rep.getSupportedLocales(), realm::setSupportedLocales);
        set(rep.getSmtpServer(), smtp -> {
            // The copy is edited, never the map from the representation.
            Map<String, String> config = new HashMap<>(smtp);
            // A password equal to SECRET_VALUE keeps the realm's stored password. If none is
            // stored, compute gets null and removes the password key.
            config.compute("password", (name, value) -> SECRET_VALUE.equals(value) ? realm.getSmtpConfig().get(name) : value);
            realm.setSmtpConfig(config);
        });
        set(rep.getDefaultRole(), role -> realm.setDefaultRole(role(realm, role.getName())));
    }

    /** A role with its description and attributes; its composites are left to the caller. */
    public static RoleModel createRole(RoleContainerModel container, RoleRepresentation rep) {
        // The role is created by name. updateRole then sets the description and attributes;
        // composites are left to importRoles.
        RoleModel role = container.addRole(rep.getName());
        updateRole(rep, role);
        return role;
    }

    /** Sets the name, description and attributes that the representation gives. */
    public static void updateRole(RoleRepresentation rep, RoleModel role) {
        set(rep.getName(), role::setName);
        set(rep.getDescription(), role::setDescription);
        set(rep.getAttributes(), attributes -> {
            // toList takes the names before any removal, so the attribute map is not changed while
            // it is streamed. Names missing from the given map are dropped, then each given one is
            // set.
            role.getAttributes().keySet().stream().filter(name -> !attributes.containsKey(name)).toList().forEach(role::removeAttribute);
            attributes.forEach(role::setAttribute);
        });
    }

    /**
     * A client with its protocol mappers and client scopes (the realm's defaults when none are given), a generated
     * secret when it is confidential and has none, and its service account when enabled.
     */
    public static ClientModel createClient(KeycloakSession session, RealmModel realm, ClientRepresentation rep) {
        // The representation's id and clientId are handed to the client provider.
        ClientModel client = session.clients().addClient(realm, rep.getId(), rep.getClientId());
        // A null publicClient counts as confidential. For example, publicClient null and secret
        // null gets a generated id as its secret, while publicClient true gets none.
        if (rep.getSecret() == null && !Boolean.TRUE.equals(rep.isPublicClient())) {
            client.setSecret(KeycloakModelUtils.generateId());
        }
        // A secret given in the representation is set here, by updateClient.
        importClient(session, realm, client, rep);
        // Runs after importClient so that getProtocol reflects a protocol given in the
        // representation.
        if (SamlDefaults.PROTOCOL.equals(client.getProtocol())) {
            SamlDefaults.setupClient(realm, client, rep);
        }
        // Same pattern as the SAML setup, for the Docker protocol.
        if (DockerV2LoginProtocolService.LOGIN_PROTOCOL.equals(client.getProtocol())) {
            DockerV2LoginProtocolService.setupClient(client, rep);
        }
        return client;
    }

    /**
     * Sets the client's fields that the representation gives (not its protocol mappers or client scopes), and creates
     * its service account user when service accounts are enabled and it has none.
     */
    public static void updateClient(ClientRepresentation rep, ClientModel client, KeycloakSession session) {
        set(rep.getClientId(), client::setClientId);
        set(rep.getName(), client::setName);
        set(rep.getDescription(), client::setDescription);
        set(rep.getRootUrl(), client::setRootUrl);
        set(rep.getAdminUrl(), client::setManagementUrl);
        set(rep.getBaseUrl(), client::setBaseUrl);
        set(rep.isSurrogateAuthRequired(), client::setSurrogateAuthRequired);
        set(rep.isEnabled(), client::setEnabled);
        set(rep.isAlwaysDisplayInConsole(), client::setAlwaysDisplayInConsole);
        set(rep.getClientAuthenticatorType(), client::setClientAuthenticatorType);
        set(rep.getSecret(), client::setSecret);
        set(rep.getRegistrationAccessToken(), client::setRegistrationToken);
        set(rep.getRedirectUris(), uris -> client.setRedirectUris(new HashSet<>(uris)));
        set(rep.getWebOrigins(), origins -> client.setWebOrigins(new HashSet<>(origins)));
        set(rep.getNotBefore(), client::setNotBefore);
        set(rep.isBearerOnly(), client::setBearerOnly);
        set(rep.isConsentRequired(), client::setConsentRequired);
        set(rep.isStandardFlowEnabled(), client::setStandardFlowEnabled);
        set(rep.isImplicitFlowEnabled(), client::setImplicitFlowEnabled);
        set(rep.isDirectAccessGrantsEnabled(), client::setDirectAccessGrantsEnabled);
        set(rep.isServiceAccountsEnabled(), client::setServiceAccountsEnabled);
        set(rep.isPublicClient(), client::setPublicClient);
        set(rep.isFrontchannelLogout(), client::setFrontchannelLogout);
        set(rep.getProtocol(), client::setProtocol);
        set(rep.isFullScopeAllowed(), client::setFullScopeAllowed);
        set(rep.getNodeReRegistrationTimeout(), client::setNodeReRegistrationTimeout);
        set(rep.getRegisteredNodes(), nodes -> nodes.forEach(client::registerNode));
        // Uses the same blank-to-null rule as the realm and client scope attributes.
        setAttributes(rep.getAttributes(), client::setAttribute);
        set(rep.getAuthenticationFlowBindingOverrides(), overrides -> overrides.forEach((binding, flowId) -> {
            // A null or blank flow id drops that binding's override. Any other id must belong to a
            // flow in the client's realm.
            if (flowId == null || flowId.isBlank()) {
                client.removeAuthenticationFlowBindingOverride(binding);
            } else {
                // Called only to make a missing flow throw; its result is not used.
                found(client.getRealm().getAuthenticationFlowById(flowId), "Flow", flowId);
                client.setAuthenticationFlowBindingOverride(binding, flowId);
            }
        }));
        // Turning on authorization also turns on service accounts. This comes before the check
        // below, so the service account user gets created in the same call.
        if (Boolean.TRUE.equals(rep.isAuthorizationServicesEnabled())) {
            client.setServiceAccountsEnabled(true);
        }
        // A user is made only when service accounts are on and the client has none yet. For
        // clientId billing the username is service-account-billing, linked by the client's
        // internal id.
        if (client.isServiceAccountsEnabled() && session.users().getServiceAccount(client) == null) {
            UserModel user = session.users().addUser(client.getRealm(), "service-account-" + client.getClientId());
            user.setEnabled(true);
            user.setServiceAccountClientLink(client.getId());
            // the notes of the client credentials grant, as claims
            for (String[] note : new String[][] { { "Client ID", "clientId", "client_id" }, { "Client Host", "clientHost", "clientHost" },
                    { "Client IP Address", "clientAddress", "clientAddress" } }) {
                // Each row gives the mapper name, the user session note and the claim name that
                // are passed to DefaultClientScopes.mapper. A mapper is skipped when the client
                // already has an OIDC mapper of that name.
                if (client.getProtocolMapperByName(OIDCLoginProtocol.LOGIN_PROTOCOL, note[0]) == null) {
                    client.addProtocolMapper(DefaultClientScopes.mapper(note[0], "oidc-usersessionmodel-note-mapper",
                            "id access introspection", "user.session.note", note[1], "claim.name", note[2], "jsonType.label", "String"));
                }
            }
        }
        set(rep.isAuthorizationServicesEnabled(), enabled -> updateAuthorization(session, client, enabled, rep.getAuthorizationSettings() == null));
    }

    /** Imports the client's authorization settings (by name: create or update) when it is a resource server. */
    public static void importAuthorizationSettings(KeycloakSession session, ClientModel client, ResourceServerRepresentation settings) {
        // Nothing is imported unless the client is already a resource server and settings are
        // given. In importRealm, updateClient creates that server first, without defaults because
        // settings are present.
        AuthorizationProvider authz = new AuthorizationProvider(session, client.getRealm());
        ResourceServerEntity server = authz.findResourceServer(client.getId());
        if (server != null && settings != null) {
            authz.importSettings(server, settings);
        }
    }

    /** Makes the client a resource server (with Keycloak's defaults unless settings come), or no longer one. */
    private static void updateAuthorization(KeycloakSession session, ClientModel client, boolean enabled, boolean withDefaults) {
        // Only a change of state acts: enabled without a server creates one, and disabled with a
        // server removes it. Every other case leaves things as they are.
        AuthorizationProvider authz = new AuthorizationProvider(session, client.getRealm());
        ResourceServerEntity server = authz.findResourceServer(client.getId());
        if (enabled && server == null) {
            authz.createResourceServer(client, withDefaults);
        } else if (!enabled && server != null) {
            authz.removeResourceServer(server);
        }
    }

    /** A client scope with its protocol mappers. */
    public static ClientScopeModel createClientScope(KeycloakSession session, RealmModel realm, ClientScopeRepresentation rep) {
        // The scope is stored under the representation's id and name, then gets its fields and a
        // replaced mapper list.
        return importClientScope(session.clientScopes().addClientScope(realm, rep.getId(), rep.getName()), rep);
    }

    /** Sets the client scope's fields that the representation gives (not its protocol mappers). */
    public static void updateClientScope(ClientScopeRepresentation rep, ClientScopeModel scope) {
        set(rep.getName(), scope::setName);
        set(rep.getDescription(), scope::setDescription);
        set(rep.getProtocol(), scope::setProtocol);
        // Uses the same blank-to-null rule as the realm and client attributes.
        setAttributes(rep.getAttributes(), scope::setAttribute);
    }

    /**
     * A user with the realm's defaults (role, groups, required actions), then what the representation gives:
     * credentials, roles, groups by path, attributes, required actions and service account client.
     */
    public static UserModel createUser(KeycloakSession session, RealmModel realm, UserRepresentation rep) {
        // The user is added without the representation's id, unlike the user import in
        // importRealm.
        return importUser(session, realm, session.users().addUser(realm, rep.getUsername()), rep);
    }

    /** Sets the user's fields that the representation gives; given attributes and required actions replace the user's. */
    public static void updateUser(UserRepresentation rep, UserModel user) {
        set(rep.getUsername(), user::setUsername);
        set(rep.getFirstName(), user::setFirstName);
        set(rep.getLastName(), user::setLastName);
        set(rep.getEmail(), email -> user.setEmail(email.isBlank() ? null : email));
        set(rep.isEmailVerified(), user::setEmailVerified);
        set(rep.isEnabled(), user::setEnabled);
        set(rep.getFederationLink(), user::setFederationLink);
        set(rep.getNotBefore(), user::setNotBefore);
        set(rep.getAttributes(), attributes -> {
            // Names in USER_FIELDS are skipped in both directions, left to the setters above. For
            // example, a user with dept and phone given only dept loses phone, and dept is reset.
            user.getAttributes().keySet().stream().filter(name -> !USER_FIELDS.contains(name) && !attributes.containsKey(name))
                    .forEach(user::removeAttribute);
            attributes.forEach((name, values) -> {
                if (!USER_FIELDS.contains(name)) {
                    user.setAttribute(name, values);
                }
            });
        });
        set(rep.getRequiredActions(), actions -> {
            // toList takes the current actions before any are removed. An empty given list clears
            // every required action.
            user.getRequiredActionsStream().toList().forEach(user::removeRequiredAction);
            actions.forEach(user::addRequiredAction);
        });
    }

    /**
     * Sets the credentials: a value through the credential manager (a temporary one adds the UPDATE_PASSWORD required
     * action), a stored credential (secret and credential data) as it is.
     */
    public static void createCredentials(UserRepresentation rep, KeycloakSession session, RealmModel realm, UserModel user) {
        // A credential with a value goes through the credential manager, one with only secret data
        // is stored as given, and one with neither is skipped.
        forEach(rep.getCredentials(), credential -> {
            if (credential.getValue() != null) {
                // A missing type defaults to the password credential type.
                String type = Objects.requireNonNullElse(credential.getType(), CredentialModel.PASSWORD);
                user.credentialManager().updateCredential(new UserCredentialModel(type, credential.getValue()));
                // Only an explicit true adds UPDATE_PASSWORD; null or false add nothing.
                if (Boolean.TRUE.equals(credential.isTemporary())) {
                    user.addRequiredAction(UserModel.RequiredAction.UPDATE_PASSWORD.name());
                }
            } else if (credential.getSecretData() != null) {
                // Id, type, label, creation date, secret data and credential data are copied
                // unchanged. Nothing is hashed or checked at this point.
                CredentialModel model = new CredentialModel();
                model.setId(credential.getId());
                model.setType(credential.getType());
                model.setUserLabel(credential.getUserLabel());
                model.setCreatedDate(credential.getCreatedDate());
                model.setSecretData(credential.getSecretData());
                model.setCredentialData(credential.getCredentialData());
                user.credentialManager().createStoredCredential(model);
            }
        });
    }

    /** Creates the group under the parent (top-level when null) with its attributes, roles and subgroups. */
    public static GroupModel importGroup(RealmModel realm, GroupModel parent, GroupRepresentation rep, KeycloakSession session) {
        // The group is stored first under the representation's id and name, then gets its
        // attributes and roles.
        GroupModel group = session.groups().createGroup(realm, rep.getId(), rep.getName(), parent);
        set(rep.getAttributes(), attributes -> attributes.forEach(group::setAttribute));
        // Realm roles and client roles are resolved by name, and any miss throws a
        // BadRequestException.
        roles(session, realm, rep.getRealmRoles(), rep.getClientRoles()).forEach(group::grantRole);
        // Subgroups are imported depth-first with this group as their parent.
        forEach(rep.getSubGroups(), subGroup -> importGroup(realm, group, subGroup, session));
        return group;
    }

    /**
     * The config is copied into a new HashMap, so later edits to the model's config do not touch
     * the representation's map.
     */
    public static ProtocolMapperModel toModel(ProtocolMapperRepresentation rep) {
        ProtocolMapperModel model = new ProtocolMapperModel();
        model.setId(rep.getId());
        model.setName(rep.getName());
        model.setProtocol(rep.getProtocol());
        model.setProtocolMapper(rep.getProtocolMapper());
        set(rep.getConfig(), config -> model.setConfig(new HashMap<>(config)));
        return model;
    }

    /**
     * An identity provider; its first broker login flow is the realm's {@code first broker login} flow unless the
     * representation names another.
     */
    public static IdentityProviderModel toModel(RealmModel realm, IdentityProviderRepresentation rep) {
        // Copies the representation's flags and names, then resolves the broker login flows to
        // ids.
        IdentityProviderModel model = new IdentityProviderModel();
        model.setInternalId(rep.getInternalId());
        model.setAlias(rep.getAlias());
        model.setDisplayName(rep.getDisplayName());
        model.setProviderId(rep.getProviderId());
        model.setEnabled(rep.isEnabled());
        model.setTrustEmail(rep.isTrustEmail());
        model.setStoreToken(rep.isStoreToken());
        model.setAddReadTokenRoleOnCreate(rep.isAddReadTokenRoleOnCreate());
        model.setAuthenticateByDefault(rep.isAuthenticateByDefault());
        model.setLinkOnly(rep.isLinkOnly());
        // A null or blank alias falls back to "first broker login". For example, alias "" looks up
        // that flow.
        String firstFlow = rep.getFirstBrokerLoginFlowAlias() == null || rep.getFirstBrokerLoginFlowAlias().isBlank()
                ? "first broker login" : rep.getFirstBrokerLoginFlowAlias();
        // The flow must exist, or this throws. The post broker login flow below is cleared by a
        // blank alias and otherwise resolved the same way.
        model.setFirstBrokerLoginFlowId(found(realm.getFlowByAlias(firstFlow), "Flow", firstFlow).getId());
        set(rep.getPostBrokerLoginFlowAlias(), alias -> model.setPostBrokerLoginFlowId(alias.isBlank() ? null
                : found(realm.getFlowByAlias(alias), "Flow", alias).getId()));
        set(rep.getConfig(), config -> model.setConfig(new HashMap<>(config)));
        return model;
    }

    public static IdentityProviderMapperModel toModel(IdentityProviderMapperRepresentation rep) {
        // Copies fields directly; the config goes into a new HashMap.
        IdentityProviderMapperModel model = new IdentityProviderMapperModel();
        model.setId(rep.getId());
        model.setName(rep.getName());
        model.setIdentityProviderAlias(rep.getIdentityProviderAlias());
        model.setIdentityProviderMapper(rep.getIdentityProviderMapper());
        set(rep.getConfig(), config -> model.setConfig(new HashMap<>(config)));
        return model;
    }

    public static ComponentModel toModel(ComponentRepresentation rep) {
        // Only the id and provider type are set here; updateComponent sets the rest.
        ComponentModel model = new ComponentModel();
        model.setId(rep.getId());
        model.setProviderType(rep.getProviderType());
        updateComponent(rep, model);
        return model;
    }

    /**
     * Sets the component's fields that the representation gives; a given config replaces the component's, but for the
     * values given as {@link ComponentRepresentation#SECRET_VALUE}, which keep the component's.
     */
    public static void updateComponent(ComponentRepresentation rep, ComponentModel model) {
        set(rep.getName(), model::setName);
        set(rep.getProviderId(), model::setProviderId);
        set(rep.getParentId(), model::setParentId);
        set(rep.getSubType(), model::setSubType);
        set(rep.getConfig(), config -> {
            // The merged config is built fresh, so config names absent from the representation are
            // dropped.
            MultivaluedHashMap<String, String> merged = new MultivaluedHashMap<>();
            // Values containing SECRET_VALUE take the component's stored values, and set drops the
            // name when none are stored. For example, secret [SECRET_VALUE] with stored [k] and
            // url [x] gives secret [k] and url [x].
            config.forEach((name, values) -> set(values.contains(SECRET_VALUE) ? model.getConfig().get(name) : values,
                    kept -> merged.put(name, new ArrayList<>(kept))));
            model.setConfig(merged);
        });
    }

    public static AuthenticationFlowModel toModel(AuthenticationFlowRepresentation rep) {
        // A plain field copy; executions are added separately by importFlows.
        AuthenticationFlowModel model = new AuthenticationFlowModel();
        model.setId(rep.getId());
        model.setAlias(rep.getAlias());
        model.setDescription(rep.getDescription());
        model.setProviderId(rep.getProviderId());
        model.setTopLevel(rep.isTopLevel());
        model.setBuiltIn(rep.isBuiltIn());
        return model;
    }

    /** The group at the path ({@code /top/sub}), or null. */
    public static GroupModel findGroupByPath(KeycloakSession session, RealmModel realm, String path) {
        // The leading slash is removed before splitting, so /top/sub gives top then sub. The first
        // name is matched among top-level groups and each later name among the previous group's
        // subgroups.
        GroupModel group = null;
        for (String name : path.replaceFirst("^/", "").split("/")) {
            Stream<GroupModel> candidates = group == null ? session.groups().getTopLevelGroupsStream(realm, null, null, null)
                    : group.getSubGroupsStream();
            // The first group with that exact name wins. One miss anywhere in the path returns
            // null.
            group = candidates.filter(candidate -> candidate.getName().equals(name)).findFirst().orElse(null);
            if (group == null) {
                return null;
            }
        }
        return group;
    }

    private static RequiredActionProviderModel toModel(RequiredActionProviderRepresentation rep) {
        // The config is copied into a new HashMap; no id is set, and importRealm supplies it when
        // updating.
        RequiredActionProviderModel model = new RequiredActionProviderModel();
        model.setAlias(rep.getAlias());
        model.setName(rep.getName());
        model.setProviderId(rep.getProviderId());
        model.setEnabled(rep.isEnabled());
        model.setDefaultAction(rep.isDefaultAction());
        model.setPriority(rep.getPriority());
        set(rep.getConfig(), config -> model.setConfig(new HashMap<>(config)));
        return model;
    }

    /** Adds or updates (by alias) the flows, then replaces their executions. */
    private static void importFlows(RealmModel realm, List<AuthenticationFlowRepresentation> flows) {
        // All flows are stored in a first pass so that executions in the second pass can name
        // subflows in any order. An existing flow loses its executions here, and they are re-added
        // below.
        for (AuthenticationFlowRepresentation rep : flows) {
            AuthenticationFlowModel existing = realm.getFlowByAlias(rep.getAlias());
            AuthenticationFlowModel model = toModel(rep);
            if (existing == null) {
                realm.addAuthenticationFlow(model);
            } else {
                realm.getAuthenticationExecutionsStream(existing.getId()).toList().forEach(realm::removeAuthenticatorExecution);
                model.setId(existing.getId());
                realm.updateAuthenticationFlow(model);
            }
        }
        for (AuthenticationFlowRepresentation rep : flows) {
            // Looked up again by alias, because the first pass keeps no stored ids.
            String flowId = realm.getFlowByAlias(rep.getAlias()).getId();
            forEach(rep.getAuthenticationExecutions(), executionRep -> {
                AuthenticationExecutionModel execution = new AuthenticationExecutionModel();
                execution.setParentFlow(flowId);
                execution.setAuthenticator(executionRep.getAuthenticator());
                // An execution is a subflow exactly when it names a flow alias, which is resolved
                // to an id. Its requirement must match an AuthenticationExecutionModel.Requirement
                // constant exactly, or valueOf throws IllegalArgumentException.
                execution.setAuthenticatorFlow(executionRep.getFlowAlias() != null);
                set(executionRep.getFlowAlias(), alias -> execution.setFlowId(found(realm.getFlowByAlias(alias), "Flow", alias).getId()));
                set(executionRep.getRequirement(), requirement -> execution.setRequirement(
                        AuthenticationExecutionModel.Requirement.valueOf(requirement)));
                // Priority is copied as given; no ordering is computed here.
                execution.setPriority(executionRep.getPriority());
                realm.addAuthenticatorExecution(execution);
            });
        }
    }

    /**
     * Fields first, then the mapper list is replaced when given.
     */
    private static ClientScopeModel importClientScope(ClientScopeModel scope, ClientScopeRepresentation rep) {
        updateClientScope(rep, scope);
        replaceMappers(scope, rep.getProtocolMappers());
        return scope;
    }

    /**
     * Mappers are replaced before updateClient, so the session note mappers it may add for a
     * service account are not removed straight afterwards.
     */
    private static ClientModel importClient(KeycloakSession session, RealmModel realm, ClientModel client, ClientRepresentation rep) {
        replaceMappers(client, rep.getProtocolMappers());
        updateClient(rep, client, session);
        // Default (true) and optional (false) scopes are each replaced only when their list is
        // given.
        replaceScopes(session, realm, rep.getDefaultClientScopes(), client.getClientScopes(true).values().stream(),
                client::removeClientScope, scope -> client.addClientScope(scope, true));
        replaceScopes(session, realm, rep.getOptionalClientScopes(), client.getClientScopes(false).values().stream(),
                client::removeClientScope, scope -> client.addClientScope(scope, false));
        return client;
    }

    /**
     * Credentials, roles and groups are applied after updateUser, so required actions a temporary
     * credential adds survive a given required action list.
     */
    private static UserModel importUser(KeycloakSession session, RealmModel realm, UserModel user, UserRepresentation rep) {
        updateUser(rep, user);
        set(rep.getCreatedTimestamp(), user::setCreatedTimestamp);
        set(rep.getServiceAccountClientId(), clientId -> user.setServiceAccountClientLink(client(session, realm, clientId).getId()));
        createCredentials(rep, session, realm, user);
        roles(session, realm, rep.getRealmRoles(), rep.getClientRoles()).forEach(user::grantRole);
        forEach(rep.getGroups(), path -> user.joinGroup(group(session, realm, path)));
        return user;
    }

    /** Adds or updates (by name) the realm and client roles, then sets the composites of those that give them. */
    private static void importRoles(KeycloakSession session, RealmModel realm, RolesRepresentation rep) {
        // Maps each stored role to its representation. All roles exist before any composites are
        // set, so a composite can name a role defined later in the same import.
        Map<RoleModel, RoleRepresentation> roles = new HashMap<>();
        forEach(rep.getRealm(), role -> roles.put(importRole(realm, role), role));
        set(rep.getClient(), clientRoles -> clientRoles.forEach((clientId, list) -> {
            ClientModel client = client(session, realm, clientId);
            list.forEach(role -> roles.put(importRole(client, role), role));
        }));
        // Only roles whose representation gives composites are changed.
        roles.forEach((role, roleRep) -> set(roleRep.getComposites(), composites -> {
            // Composites are resolved before the old ones are removed, so a missing name throws
            // while the role's composites are still intact.
            List<RoleModel> held = roles(session, realm, composites.getRealm(), composites.getClient());
            role.getCompositesStream().toList().forEach(role::removeCompositeRole);
            held.forEach(role::addCompositeRole);
        }));
    }

    /**
     * Roles are matched by name in the container: a missing one is created, and a found one is
     * updated.
     */
    private static RoleModel importRole(RoleContainerModel container, RoleRepresentation rep) {
        RoleModel role = container.getRole(rep.getName());
        if (role == null) {
            return createRole(container, rep);
        }
        updateRole(rep, role);
        return role;
    }

    private static void importComponent(RealmModel realm, String parentId, String type, ComponentExportRepresentation rep) {
        // The provider type comes from the map key, not the representation.
        ComponentModel model = new ComponentModel();
        model.setId(rep.getId());
        model.setName(rep.getName());
        model.setProviderId(rep.getProviderId());
        model.setProviderType(type);
        model.setParentId(parentId);
        model.setSubType(rep.getSubType());
        set(rep.getConfig(), config -> config.forEach((name, values) -> {
            // Values containing SECRET_VALUE are dropped, because there is no stored value to
            // keep.
            if (!values.contains(SECRET_VALUE)) {
                model.getConfig().put(name, new ArrayList<>(values));
            }
        }));
        // Key providers get their missing parts from DefaultKeyProviders.generateMissing. An
        // IllegalArgumentException from it becomes a BadRequestException naming the component.
        if (DefaultKeyProviders.PROVIDER_TYPE.equals(type)) {
            try {
                DefaultKeyProviders.generateMissing(model, realm);
            } catch (IllegalArgumentException e) {
                throw new BadRequestException("Invalid key provider " + rep.getName() + ": " + e.getMessage());
            }
        }
        // The stored component's id becomes the parent of its subcomponents, whose map key is
        // their provider type.
        String id = realm.addComponentModel(model).getId();
        set(rep.getSubComponents(), subComponents -> subComponents.forEach((subType, list) ->
                list.forEach(subComponent -> importComponent(realm, id, subType, subComponent))));
    }

    /**
     * A null list keeps the container's mappers, and an empty list removes them all.
     */
    private static void replaceMappers(ProtocolMapperContainerModel container, List<ProtocolMapperRepresentation> mappers) {
        set(mappers, list -> {
            container.getProtocolMappersStream().toList().forEach(container::removeProtocolMapper);
            list.forEach(mapper -> container.addProtocolMapper(toModel(mapper)));
        });
    }

    /** Replaces the current client scopes by those named, when names are given. */
    private static void replaceScopes(KeycloakSession session, RealmModel realm, List<String> names,
            Stream<ClientScopeModel> current, Consumer<ClientScopeModel> remove, Consumer<ClientScopeModel> add) {
        set(names, list -> {
            // Every name is resolved before anything is removed, so a missing scope throws with
            // the current scopes untouched. The current stream is read only once, in the next
            // line.
            List<ClientScopeModel> scopes = list.stream().map(name -> found(clientScopeByName(session, realm, name), "Client scope", name)).toList();
            current.toList().forEach(remove);
            scopes.forEach(add);
        });
    }

    /** The realm roles and the client roles (by clientId) named. */
    private static List<RoleModel> roles(KeycloakSession session, RealmModel realm, Collection<String> realmRoles,
            Map<String, ? extends Collection<String>> clientRoles) {
        // Realm roles come first, then the client roles of each clientId in map order.
        List<RoleModel> roles = new ArrayList<>();
        forEach(realmRoles, name -> roles.add(role(realm, name)));
        set(clientRoles, map -> map.forEach((clientId, names) -> {
            ClientModel client = client(session, realm, clientId);
            names.forEach(name -> roles.add(role(client, name)));
        }));
        return roles;
    }

    /**
     * The mapping's client wins when set; otherwise its client scope is looked up by name. Either
     * one must exist.
     */
    private static ScopeContainerModel scopeContainer(KeycloakSession session, RealmModel realm, ScopeMappingRepresentation mapping) {
        return mapping.getClient() != null ? client(session, realm, mapping.getClient())
                : found(clientScopeByName(session, realm, mapping.getClientScope()), "Client scope", mapping.getClientScope());
    }

    /**
     * A linear scan of the realm's scopes by exact name; returns the first match, or null.
     */
    private static ClientScopeModel clientScopeByName(KeycloakSession session, RealmModel realm, String name) {
        return session.clientScopes().getClientScopesStream(realm).filter(scope -> scope.getName().equals(name)).findFirst().orElse(null);
    }

    /**
     * Throws "Client not found: <clientId>" when no client has that clientId.
     */
    private static ClientModel client(KeycloakSession session, RealmModel realm, String clientId) {
        return found(session.clients().getClientByClientId(realm, clientId), "Client", clientId);
    }

    /**
     * Looks in the realm or client passed as container.
     */
    private static RoleModel role(RoleContainerModel container, String name) {
        return found(container.getRole(name), "Role", name);
    }

    /**
     * Resolves a path through findGroupByPath and throws when it matches nothing.
     */
    private static GroupModel group(KeycloakSession session, RealmModel realm, String path) {
        return found(findGroupByPath(session, realm, path), "Group", path);
    }

    /**
     * Returns a non-null value unchanged. For example, a null client named billing throws "Client
     * not found: billing".
     */
    private static <T> T found(T value, String kind, String name) {
        if (value == null) {
            throw new BadRequestException(kind + " not found: " + name);
        }
        return value;
    }

    /** Sets the attributes given; a null or blank value removes the attribute. */
    private static void setAttributes(Map<String, String> attributes, BiConsumer<String, String> setter) {
        set(attributes, map -> map.forEach((name, value) -> setter.accept(name, value == null || value.isBlank() ? null : value)));
    }

    /**
     * A null collection does nothing, and an empty one runs no action.
     */
    private static <T> void forEach(Collection<T> items, Consumer<T> action) {
        set(items, list -> list.forEach(action));
    }

    /**
     * A null value skips the setter, which is how omitted representation fields leave models
     * unchanged.
     */
    private static <T> void set(T value, Consumer<T> setter) {
        if (value != null) {
            setter.accept(value);
        }
    }
}
