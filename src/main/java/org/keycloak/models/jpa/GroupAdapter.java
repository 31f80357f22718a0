/*
 * Adapts a GroupEntity to GroupModel. The group tree is stored through parentId: the parent is
 * resolved through the session's group provider, and subgroups are found by querying for groups
 * whose parentId is this group's id. Attributes are multi-valued, stored as one row per value.
 * Role mappings are GroupRoleMappingEntity rows found by a (group id, role id) key. hasRole checks
 * this group's mappings and then moves up the parent chain.
 */
package org.keycloak.models.jpa;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.keycloak.models.GroupModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.jpa.entities.GroupAttributeEntity;
import org.keycloak.models.jpa.entities.GroupEntity;
import org.keycloak.models.jpa.entities.GroupRoleMappingEntity;
import org.keycloak.models.utils.KeycloakModelUtils;

/**
 * A group as its entity holds it; a top-level group has no parent id.
 */
public class GroupAdapter extends JpaAdapter implements GroupModel {

    private final GroupEntity group;

    public GroupAdapter(KeycloakSession session, GroupEntity group) {
        super(session);
        this.group = group;
    }

    @Override
    public String getId() {
        return group.getId();
    }

    @Override
    public String getName() {
        return group.getName();
    }

    @Override
    public void setName(String name) {
        group.setName(name);
    }

    @Override
    public String getParentId() {
        return group.getParentId();
    }

    @Override
    public GroupModel getParent() {
        // A null parent id marks a top-level group. Otherwise the parent is looked up in this
        // group's realm.
        return group.getParentId() == null ? null : session.groups().getGroupById(realm(), group.getParentId());
    }

    @Override
    public Stream<GroupModel> getSubGroupsStream() {
        // Only direct children are returned, sorted by name. Deeper descendants come from calling
        // this method on each child.
        return em.createQuery("select g from GroupEntity g where g.parentId = :parent order by g.name", GroupEntity.class)
                .setParameter("parent", getId()).getResultList().stream().map(child -> new GroupAdapter(session, child));
    }

    @Override
    public Map<String, List<String>> getAttributes() {
        // groupingBy collects every value of a name into one list, in the order the entity's
        // collection yields its rows.
        return group.getAttributes().stream().collect(Collectors.groupingBy(GroupAttributeEntity::getName,
                Collectors.mapping(GroupAttributeEntity::getValue, Collectors.toList())));
    }

    @Override
    public void setAttribute(String name, List<String> values) {
        // Replaces the attribute: all rows with the name are removed first, then one row is
        // written per value. Example: ["a","b"] leaves exactly two rows, and an empty list leaves
        // none.
        removeAttribute(name);
        for (String value : values) {
            GroupAttributeEntity attribute = new GroupAttributeEntity();
            // Each value row gets a freshly generated id here before it is persisted.
            attribute.setId(KeycloakModelUtils.generateId());
            attribute.setGroup(group);
            attribute.setName(name);
            attribute.setValue(value);
            em.persist(attribute);
            group.getAttributes().add(attribute);
        }
    }

    @Override
    public void removeAttribute(String name) {
        remove(group.getAttributes(), attribute -> attribute.getName().equals(name));
    }

    @Override
    public Stream<RoleModel> getRoleMappingsStream() {
        // The realm is resolved once, before the stream.
        RealmModel realm = realm();
        // Each mapped role id is resolved through the role provider in this group's realm. Ids
        // that resolve to no role are skipped.
        return em.createQuery("select m.roleId from GroupRoleMappingEntity m where m.group = :group", String.class)
                .setParameter("group", group).getResultList().stream().map(id -> session.roles().getRoleById(realm, id)).filter(Objects::nonNull);
    }

    @Override
    public void grantRole(RoleModel role) {
        // The mapping row is inserted only when none exists, so granting the same role twice
        // leaves one row.
        if (mapping(role) == null) {
            GroupRoleMappingEntity mapping = new GroupRoleMappingEntity();
            mapping.setGroup(group);
            mapping.setRoleId(role.getId());
            em.persist(mapping);
        }
    }

    @Override
    public void deleteRoleMapping(RoleModel role) {
        GroupRoleMappingEntity mapping = mapping(role);
        if (mapping != null) {
            em.remove(mapping);
        }
    }

    private GroupRoleMappingEntity mapping(RoleModel role) {
        // Finds the mapping row by its composite key in (group id, role id) order. Returns null
        // when there is none.
        return em.find(GroupRoleMappingEntity.class, new GroupRoleMappingEntity.Key(getId(), role.getId()));
    }

    @Override
    public boolean hasRole(RoleModel role) {
        GroupModel parent = getParent();
        // This group's own mappings are checked first, and the parent is asked only if none of
        // them matches. The check is recursive, so a role granted to a grandparent is found two
        // levels up.
        return getRoleMappingsStream().anyMatch(mapped -> mapped.hasRole(role)) || parent != null && parent.hasRole(role);
    }

    private RealmModel realm() {
        // The group entity's realm field holds the realm id, which is resolved to a model here.
        return session.realms().getRealm(group.getRealm());
    }
}
