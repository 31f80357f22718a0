/*
 * Wraps one role entity as a RoleModel, reading and writing name, description and attributes
 * directly on the entity and persisting new attribute rows through the inherited entity manager.
 * Composite children live as entities in the role's own collection; they are wrapped in fresh
 * adapters when streamed and searched recursively by hasRole. The container is resolved through
 * the session's realm and client providers from the ids the entity stores.
 */
package org.keycloak.models.jpa;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleContainerModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.jpa.entities.RoleAttributeEntity;
import org.keycloak.models.jpa.entities.RoleEntity;
import org.keycloak.models.utils.KeycloakModelUtils;

/**
 * A role as its entity holds it.
 */
public class RoleAdapter extends JpaAdapter implements RoleModel {

    private final RoleEntity role;

    public RoleAdapter(KeycloakSession session, RoleEntity role) {
        super(session);
        this.role = role;
    }

    @Override
    public String getId() {
        return role.getId();
    }

    @Override
    public String getName() {
        return role.getName();
    }

    @Override
    public void setName(String name) {
        role.setName(name);
    }

    @Override
    public String getDescription() {
        return role.getDescription();
    }

    @Override
    public void setDescription(String description) {
        role.setDescription(description);
    }

    @Override
    public boolean isComposite() {
        return !role.getCompositeRoles().isEmpty();
    }

    @Override
    public void addCompositeRole(RoleModel child) {
        // The child is reloaded as a managed entity by its id, so any RoleModel implementation can
        // be passed, not only this adapter.
        role.getCompositeRoles().add(em.find(RoleEntity.class, child.getId()));
    }

    @Override
    public void removeCompositeRole(RoleModel child) {
        role.getCompositeRoles().removeIf(composite -> composite.getId().equals(child.getId()));
    }

    @Override
    public Stream<RoleModel> getCompositesStream() {
        return role.getCompositeRoles().stream().map(composite -> new RoleAdapter(session, composite));
    }

    @Override
    public boolean isClientRole() {
        return role.isClientRole();
    }

    @Override
    public String getContainerId() {
        return role.isClientRole() ? role.getClientId() : role.getRealmId();
    }

    @Override
    public RoleContainerModel getContainer() {
        RealmModel realm = session.realms().getRealm(role.getRealmId());
        // The realm is fetched even for a client role because the client lookup needs it.
        return role.isClientRole() ? session.clients().getClientById(realm, role.getClientId()) : realm;
    }

    @Override
    public boolean hasRole(RoleModel other) {
        // A role counts as holding itself; otherwise the composite graph is searched, e.g. A
        // containing B containing C makes A hold C.
        return getId().equals(other.getId()) || holds(role, other.getId(), new HashSet<>());
    }

    /**
     * Depth-first search in which seen.add returns false for an id already visited, so a cycle
     * such as A in B in A cannot recurse forever and shared children are searched once.
     */
    private static boolean holds(RoleEntity parent, String id, Set<String> seen) {
        return parent.getCompositeRoles().stream()
                .anyMatch(child -> seen.add(child.getId()) && (child.getId().equals(id) || holds(child, id, seen)));
    }

    @Override
    public Map<String, List<String>> getAttributes() {
        // Rows sharing a name are grouped into one list, e.g. rows (k,a) and (k,b) give {k=[a,b]};
        // no rows give an empty map.
        return role.getAttributes().stream().collect(Collectors.groupingBy(RoleAttributeEntity::getName,
                Collectors.mapping(RoleAttributeEntity::getValue, Collectors.toList())));
    }

    @Override
    public void setAttribute(String name, List<String> values) {
        // Existing rows of that name go first, so the call replaces rather than appends; an empty
        // list leaves no rows.
        removeAttribute(name);
        for (String value : values) {
            RoleAttributeEntity attribute = new RoleAttributeEntity();
            attribute.setId(KeycloakModelUtils.generateId());
            attribute.setRole(role);
            attribute.setName(name);
            attribute.setValue(value);
            // Each value gets its own row with a fresh id and is also added to the entity's
            // collection so later reads see it.
            em.persist(attribute);
            role.getAttributes().add(attribute);
        }
    }

    @Override
    public void removeAttribute(String name) {
        remove(role.getAttributes(), attribute -> attribute.getName().equals(name));
    }
}
