/*
 * Adapts a ClientScopeEntity to ClientScopeModel. Name, description and protocol pass straight
 * through to the entity. Attributes are child rows with one row per name, handled as in
 * ClientAdapter. Role scope mappings are separate ClientScopeRoleMappingEntity rows, looked up by
 * a (scope id, role id) key through the private mapping helper. Unlike ClientAdapter, getProtocol
 * returns the stored value unchanged, null included; ClientAdapter.ofProtocol is where a null
 * scope protocol is read as OIDC.
 */
package org.keycloak.models.jpa;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.jpa.entities.ClientScopeAttributeEntity;
import org.keycloak.models.jpa.entities.ClientScopeEntity;
import org.keycloak.models.jpa.entities.ClientScopeRoleMappingEntity;
import org.keycloak.models.jpa.entities.ProtocolMapperEntity;
import org.keycloak.models.jpa.entities.RoleEntity;

/**
 * A client scope as its entity holds it.
 */
public class ClientScopeAdapter extends ProtocolMapperContainerAdapter implements ClientScopeModel {

    /**
     * The entity that every method reads and writes, shared by any other adapter built on the same
     * instance.
     */
    private final ClientScopeEntity scope;

    public ClientScopeAdapter(KeycloakSession session, ClientScopeEntity scope) {
        super(session);
        this.scope = scope;
    }

    @Override
    public String getId() {
        return scope.getId();
    }

    @Override
    public String getName() {
        return scope.getName();
    }

    @Override
    public void setName(String name) {
        scope.setName(name);
    }

    @Override
    public String getDescription() {
        return scope.getDescription();
    }

    @Override
    public void setDescription(String description) {
        scope.setDescription(description);
    }

    @Override
    public String getProtocol() {
        // This getter can return null, and no default is applied here. Code that compares scope
        // protocols goes through ClientAdapter.ofProtocol, which treats null as OIDC.
        return scope.getProtocol();
    }

    @Override
    public void setProtocol(String protocol) {
        scope.setProtocol(protocol);
    }

    @Override
    public RealmModel getRealm() {
        return session.realms().getRealm(scope.getRealmId());
    }

    @Override
    public String getAttribute(String name) {
        return scope.getAttributes().stream().filter(attribute -> attribute.getName().equals(name)).map(ClientScopeAttributeEntity::getValue)
                .findFirst().orElse(null);
    }

    @Override
    public void setAttribute(String name, String value) {
        // A null value removes the attribute, so no row written here holds null.
        if (value == null) {
            removeAttribute(name);
            return;
        }
        // An existing row for the name is updated in place, which keeps one row per name.
        for (ClientScopeAttributeEntity attribute : scope.getAttributes()) {
            if (attribute.getName().equals(name)) {
                attribute.setValue(value);
                return;
            }
        }
        // A new row is linked to this scope, persisted, and added to the entity's collection so
        // later reads in the same session see it.
        ClientScopeAttributeEntity attribute = new ClientScopeAttributeEntity();
        attribute.setClientScope(scope);
        attribute.setName(name);
        attribute.setValue(value);
        em.persist(attribute);
        scope.getAttributes().add(attribute);
    }

    @Override
    public void removeAttribute(String name) {
        remove(scope.getAttributes(), attribute -> attribute.getName().equals(name));
    }

    @Override
    public Map<String, String> getAttributes() {
        // toMap relies on the one-row-per-name rule and the no-null-value rule that setAttribute
        // keeps.
        return scope.getAttributes().stream().collect(Collectors.toMap(ClientScopeAttributeEntity::getName, ClientScopeAttributeEntity::getValue));
    }

    @Override
    public Stream<RoleModel> getScopeMappingsStream() {
        // The query joins through the mapping rows straight to the role entities and wraps each in
        // a new RoleAdapter. Unlike ClientAdapter, it makes no realm check and does not use the
        // role provider.
        return em.createQuery("select m.role from ClientScopeRoleMappingEntity m where m.clientScope = :scope", RoleEntity.class)
                .setParameter("scope", scope).getResultList().stream().map(role -> new RoleAdapter(session, role));
    }

    @Override
    public void addScopeMapping(RoleModel role) {
        // The mapping row is inserted only when none exists for the pair, so adding the same role
        // twice leaves one row.
        if (mapping(role) == null) {
            ClientScopeRoleMappingEntity mapping = new ClientScopeRoleMappingEntity();
            mapping.setClientScope(scope);
            // The role entity is loaded by id because the mapping row links to the entity itself,
            // not just to its id.
            mapping.setRole(em.find(RoleEntity.class, role.getId()));
            em.persist(mapping);
        }
    }

    @Override
    public void deleteScopeMapping(RoleModel role) {
        ClientScopeRoleMappingEntity mapping = mapping(role);
        if (mapping != null) {
            em.remove(mapping);
        }
    }

    /**
     * Finds the mapping row by its composite key in (scope id, role id) order. Returns null when
     * there is none.
     */
    private ClientScopeRoleMappingEntity mapping(RoleModel role) {
        return em.find(ClientScopeRoleMappingEntity.class, new ClientScopeRoleMappingEntity.Key(getId(), role.getId()));
    }

    @Override
    public boolean hasScope(RoleModel role) {
        // There is no full-scope shortcut here. Only the mapped roles are asked whether they have
        // the given role.
        return getScopeMappingsStream().anyMatch(mapped -> mapped.hasRole(role));
    }

    @Override
    protected Set<ProtocolMapperEntity> mappers() {
        // Returns the entity's live set, so changes through this hook reach the entity.
        return scope.getProtocolMappers();
    }

    @Override
    protected void own(ProtocolMapperEntity mapper) {
        // Sets the scope side of the mapper's link, which ties the mapper row to this scope.
        mapper.setClientScope(scope);
    }
}
