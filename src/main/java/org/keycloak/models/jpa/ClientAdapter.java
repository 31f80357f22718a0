/*
 * Adapts one ClientEntity to ClientModel. Most getters and setters read and write the entity's
 * fields directly, so the adapter keeps no state of its own beyond the entity. Attributes are
 * child rows, with one row per name. Redirect URIs, web origins, flow binding overrides,
 * registered nodes and scope mapping ids are collections on the entity: getters hand out copies
 * and setters edit them in place. Client scope links are separate mapping rows found by a (client
 * id, scope id) key. The realm, the roles and the scopes are resolved through the session's
 * providers on every call. mappers() and own() give the protocol mapper container this client's
 * mapper set and tie a new mapper to this client.
 */
package org.keycloak.models.jpa;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.jpa.entities.ClientAttributeEntity;
import org.keycloak.models.jpa.entities.ClientEntity;
import org.keycloak.models.jpa.entities.ClientScopeClientMappingEntity;
import org.keycloak.models.jpa.entities.ProtocolMapperEntity;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;

/**
 * A client as its entity holds it.
 */
public class ClientAdapter extends ProtocolMapperContainerAdapter implements ClientModel {

    /**
     * The entity that every method reads and writes. Two adapters built on the same entity
     * instance therefore see each other's changes at once.
     */
    private final ClientEntity client;

    public ClientAdapter(KeycloakSession session, ClientEntity client) {
        super(session);
        this.client = client;
    }

    @Override
    public String getId() {
        return client.getId();
    }

    @Override
    public RealmModel getRealm() {
        // The realm is looked up again on each call from the stored realm id rather than kept on
        // the adapter.
        return session.realms().getRealm(client.getRealmId());
    }

    @Override
    public String getClientId() {
        return client.getClientId();
    }

    @Override
    public void setClientId(String clientId) {
        client.setClientId(clientId);
    }

    @Override
    public String getName() {
        return client.getName();
    }

    @Override
    public void setName(String name) {
        client.setName(name);
    }

    @Override
    public String getDescription() {
        return client.getDescription();
    }

    @Override
    public void setDescription(String description) {
        client.setDescription(description);
    }

    @Override
    public boolean isEnabled() {
        return client.isEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {
        client.setEnabled(enabled);
    }

    @Override
    public boolean isAlwaysDisplayInConsole() {
        return client.isAlwaysDisplayInConsole();
    }

    @Override
    public void setAlwaysDisplayInConsole(boolean alwaysDisplayInConsole) {
        client.setAlwaysDisplayInConsole(alwaysDisplayInConsole);
    }

    @Override
    public String getClientAuthenticatorType() {
        return client.getClientAuthenticatorType();
    }

    @Override
    public void setClientAuthenticatorType(String clientAuthenticatorType) {
        client.setClientAuthenticatorType(clientAuthenticatorType);
    }

    @Override
    public String getSecret() {
        return client.getSecret();
    }

    @Override
    public void setSecret(String secret) {
        client.setSecret(secret);
    }

    @Override
    public String getRegistrationToken() {
        return client.getRegistrationToken();
    }

    @Override
    public void setRegistrationToken(String registrationToken) {
        client.setRegistrationToken(registrationToken);
    }

    @Override
    public String getProtocol() {
        // A client whose stored protocol is null reads as OIDCLoginProtocol.LOGIN_PROTOCOL, so
        // this getter never returns null. After setProtocol(null), the client still reads as OIDC
        // here, and getClientScopes filters scopes by that value.
        return Objects.requireNonNullElse(client.getProtocol(), OIDCLoginProtocol.LOGIN_PROTOCOL);
    }

    @Override
    public void setProtocol(String protocol) {
        client.setProtocol(protocol);
    }

    @Override
    public boolean isPublicClient() {
        return client.isPublicClient();
    }

    @Override
    public void setPublicClient(boolean publicClient) {
        client.setPublicClient(publicClient);
    }

    @Override
    public boolean isBearerOnly() {
        return client.isBearerOnly();
    }

    @Override
    public void setBearerOnly(boolean bearerOnly) {
        client.setBearerOnly(bearerOnly);
    }

    @Override
    public boolean isFullScopeAllowed() {
        return client.isFullScopeAllowed();
    }

    @Override
    public void setFullScopeAllowed(boolean fullScopeAllowed) {
        client.setFullScopeAllowed(fullScopeAllowed);
    }

    @Override
    public boolean isFrontchannelLogout() {
        return client.isFrontchannelLogout();
    }

    @Override
    public void setFrontchannelLogout(boolean frontchannelLogout) {
        client.setFrontchannelLogout(frontchannelLogout);
    }

    @Override
    public boolean isConsentRequired() {
        return client.isConsentRequired();
    }

    @Override
    public void setConsentRequired(boolean consentRequired) {
        client.setConsentRequired(consentRequired);
    }

    @Override
    public boolean isStandardFlowEnabled() {
        return client.isStandardFlowEnabled();
    }

    @Override
    public void setStandardFlowEnabled(boolean standardFlowEnabled) {
        client.setStandardFlowEnabled(standardFlowEnabled);
    }

    @Override
    public boolean isImplicitFlowEnabled() {
        return client.isImplicitFlowEnabled();
    }

    @Override
    public void setImplicitFlowEnabled(boolean implicitFlowEnabled) {
        client.setImplicitFlowEnabled(implicitFlowEnabled);
    }

    @Override
    public boolean isDirectAccessGrantsEnabled() {
        return client.isDirectAccessGrantsEnabled();
    }

    @Override
    public void setDirectAccessGrantsEnabled(boolean directAccessGrantsEnabled) {
        client.setDirectAccessGrantsEnabled(directAccessGrantsEnabled);
    }

    @Override
    public boolean isServiceAccountsEnabled() {
        return client.isServiceAccountsEnabled();
    }

    @Override
    public void setServiceAccountsEnabled(boolean serviceAccountsEnabled) {
        client.setServiceAccountsEnabled(serviceAccountsEnabled);
    }

    @Override
    public boolean isSurrogateAuthRequired() {
        return client.isSurrogateAuthRequired();
    }

    @Override
    public void setSurrogateAuthRequired(boolean surrogateAuthRequired) {
        client.setSurrogateAuthRequired(surrogateAuthRequired);
    }

    @Override
    public String getRootUrl() {
        return client.getRootUrl();
    }

    @Override
    public void setRootUrl(String rootUrl) {
        client.setRootUrl(rootUrl);
    }

    @Override
    public String getBaseUrl() {
        return client.getBaseUrl();
    }

    @Override
    public void setBaseUrl(String baseUrl) {
        client.setBaseUrl(baseUrl);
    }

    @Override
    public String getManagementUrl() {
        return client.getManagementUrl();
    }

    @Override
    public void setManagementUrl(String managementUrl) {
        client.setManagementUrl(managementUrl);
    }

    @Override
    public int getNotBefore() {
        return client.getNotBefore();
    }

    @Override
    public void setNotBefore(int notBefore) {
        client.setNotBefore(notBefore);
    }

    @Override
    public int getNodeReRegistrationTimeout() {
        return client.getNodeReRegistrationTimeout();
    }

    @Override
    public void setNodeReRegistrationTimeout(int timeout) {
        client.setNodeReRegistrationTimeout(timeout);
    }

    @Override
    public Set<String> getRedirectUris() {
        // Returns a copy, so a caller that changes the returned set does not change the client.
        // Changes go through setRedirectUris.
        return new HashSet<>(client.getRedirectUris());
    }

    @Override
    public void setRedirectUris(Set<String> redirectUris) {
        // The entity's own collection is emptied and refilled rather than replaced, so the entity
        // keeps the same collection instance. An empty set leaves the client with no redirect
        // URIs.
        client.getRedirectUris().clear();
        client.getRedirectUris().addAll(redirectUris);
    }

    @Override
    public Set<String> getWebOrigins() {
        // Returns a copy, for the same reason as getRedirectUris.
        return new HashSet<>(client.getWebOrigins());
    }

    @Override
    public void setWebOrigins(Set<String> webOrigins) {
        client.getWebOrigins().clear();
        client.getWebOrigins().addAll(webOrigins);
    }

    @Override
    public String getAttribute(String name) {
        // Scans the attribute rows and returns the value of the first one whose name equals the
        // argument, or null when none does.
        return client.getAttributes().stream().filter(attribute -> attribute.getName().equals(name)).map(ClientAttributeEntity::getValue)
                .findFirst().orElse(null);
    }

    @Override
    public void setAttribute(String name, String value) {
        // A null value means removal, so this method never stores a row with a null value. That
        // keeps getAttributes' toMap, which rejects null values, working for rows written here.
        if (value == null) {
            removeAttribute(name);
            return;
        }
        // An existing row for the name gets the new value in place, which keeps at most one row
        // per name.
        for (ClientAttributeEntity attribute : client.getAttributes()) {
            if (attribute.getName().equals(name)) {
                attribute.setValue(value);
                return;
            }
        }
        // A new row is linked to its client, persisted, and also added to the entity's collection.
        // The addition lets later reads through the same entity see the row without reloading.
        ClientAttributeEntity attribute = new ClientAttributeEntity();
        attribute.setClient(client);
        attribute.setName(name);
        attribute.setValue(value);
        em.persist(attribute);
        client.getAttributes().add(attribute);
    }

    @Override
    public void removeAttribute(String name) {
        // The base's remove takes matching rows out of the entity's collection and deletes them,
        // so the collection and the table stay in step.
        remove(client.getAttributes(), attribute -> attribute.getName().equals(name));
    }

    @Override
    public Map<String, String> getAttributes() {
        // Collectors.toMap throws on two rows with the same name or on a null value. setAttribute
        // keeps one row per name and never stores null, which meets both conditions for rows it
        // writes.
        return client.getAttributes().stream().collect(Collectors.toMap(ClientAttributeEntity::getName, ClientAttributeEntity::getValue));
    }

    @Override
    public Map<String, String> getAuthenticationFlowBindingOverrides() {
        // Returns a copy of the binding-to-flow-id map.
        return new HashMap<>(client.getAuthFlowBindings());
    }

    @Override
    public void setAuthenticationFlowBindingOverride(String binding, String flowId) {
        // Map.put replaces any flow already bound under that binding name.
        client.getAuthFlowBindings().put(binding, flowId);
    }

    @Override
    public void removeAuthenticationFlowBindingOverride(String binding) {
        client.getAuthFlowBindings().remove(binding);
    }

    @Override
    public Map<String, ClientScopeModel> getClientScopes(boolean defaultScope) {
        // The realm is fetched once, before the stream, instead of once per scope id.
        RealmModel realm = getRealm();
        // Selects the scope ids linked to this client with the requested default flag and resolves
        // each through the scope provider. It drops ids that resolve to nothing and scopes whose
        // protocol differs from this client's, then keys the result by scope name. If two scopes
        // share a name, the first one kept wins. Example: for a client whose protocol is not OIDC,
        // a linked scope with a null protocol counts as OIDC and is left out.
        return em.createQuery("select m.clientScopeId from ClientScopeClientMappingEntity m where m.clientId = :client and m.defaultScope = :default",
                        String.class).setParameter("client", getId()).setParameter("default", defaultScope).getResultList().stream()
                .map(id -> session.clientScopes().getClientScopeById(realm, id))
                .filter(scope -> scope != null && ofProtocol(scope, getProtocol()))
                .collect(Collectors.toMap(ClientScopeModel::getName, scope -> scope, (first, second) -> first));
    }

    /** Whether the scope is of the protocol, a scope without one being of OpenID Connect. */
    static boolean ofProtocol(ClientScopeModel scope, String protocol) {
        // The scope's protocol is defaulted, but the argument is not, so a null protocol argument
        // would fail here. The callers in this document pass getProtocol(), which is never null
        // for a client.
        return protocol.equals(Objects.requireNonNullElse(scope.getProtocol(), OIDCLoginProtocol.LOGIN_PROTOCOL));
    }

    @Override
    public void addClientScope(ClientScopeModel clientScope, boolean defaultScope) {
        // A link row is inserted only when none exists for the (client, scope) pair. An existing
        // link keeps its earlier flag: a scope first added as optional and then added again as
        // default stays optional.
        if (em.find(ClientScopeClientMappingEntity.class, new ClientScopeClientMappingEntity.Key(getId(), clientScope.getId())) == null) {
            ClientScopeClientMappingEntity mapping = new ClientScopeClientMappingEntity();
            mapping.setClientId(getId());
            mapping.setClientScopeId(clientScope.getId());
            mapping.setDefaultScope(defaultScope);
            em.persist(mapping);
        }
    }

    @Override
    public void removeClientScope(ClientScopeModel clientScope) {
        // Removing a scope that is not linked does nothing.
        ClientScopeClientMappingEntity mapping = em.find(ClientScopeClientMappingEntity.class,
                new ClientScopeClientMappingEntity.Key(getId(), clientScope.getId()));
        if (mapping != null) {
            em.remove(mapping);
        }
    }

    @Override
    public Stream<RoleModel> getScopeMappingsStream() {
        RealmModel realm = getRealm();
        // Each stored role id is resolved in this client's realm through the role provider. Ids
        // that resolve to no role are skipped rather than failing the stream.
        return client.getScopeMappingIds().stream().map(id -> session.roles().getRoleById(realm, id)).filter(Objects::nonNull);
    }

    @Override
    public void addScopeMapping(RoleModel role) {
        // Scope mappings are stored only as role ids on the entity, with no separate mapping row.
        client.getScopeMappingIds().add(role.getId());
    }

    @Override
    public void deleteScopeMapping(RoleModel role) {
        client.getScopeMappingIds().remove(role.getId());
    }

    @Override
    public boolean hasScope(RoleModel role) {
        // fullScopeAllowed short-circuits to true without loading any roles. Otherwise the check
        // asks both the mapped roles and this client's own roles whether they have the given role.
        return isFullScopeAllowed() || Stream.concat(getScopeMappingsStream(), getRolesStream()).anyMatch(mapped -> mapped.hasRole(role));
    }

    @Override
    public RoleModel getRole(String name) {
        // Roles are not kept on the client entity. This method and the three role methods after it
        // delegate to the session's role provider, passing this client as the container.
        return session.roles().getClientRole(this, name);
    }

    @Override
    public RoleModel addRole(String name) {
        return session.roles().addClientRole(this, name);
    }

    @Override
    public boolean removeRole(RoleModel role) {
        return session.roles().removeRole(role);
    }

    @Override
    public Stream<RoleModel> getRolesStream() {
        return session.roles().getClientRolesStream(this);
    }

    @Override
    public Map<String, Integer> getRegisteredNodes() {
        // Returns a copy of the host-to-registration-time map.
        return new HashMap<>(client.getRegisteredNodes());
    }

    @Override
    public void registerNode(String nodeHost, int registrationTime) {
        // Registering a host that is already registered overwrites its registration time.
        client.getRegisteredNodes().put(nodeHost, registrationTime);
    }

    @Override
    public void unregisterNode(String nodeHost) {
        client.getRegisteredNodes().remove(nodeHost);
    }

    @Override
    protected Set<ProtocolMapperEntity> mappers() {
        // Returns the entity's live set, not a copy, so changes made through this hook reach the
        // entity directly.
        return client.getProtocolMappers();
    }

    @Override
    protected void own(ProtocolMapperEntity mapper) {
        // Sets the client side of the mapper's link, which ties the mapper row to this client.
        mapper.setClient(client);
    }
}
