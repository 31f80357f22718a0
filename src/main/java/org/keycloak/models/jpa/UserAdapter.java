/*
 * Wraps one user entity as a UserModel. The username, e-mail, first and last name live in entity
 * columns but are also reachable under the COLUMNS names through the generic attribute methods,
 * which route those four names to the column getters and setters; every other name is stored as
 * one attribute row per value. Required actions, group memberships and role mappings are separate
 * entities persisted or removed through the inherited entity manager, and groups and roles are
 * resolved back to models through the session's providers in the user's realm. Role checks combine
 * direct mappings with the roles of joined groups.
 */
package org.keycloak.models.jpa;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.keycloak.models.GroupModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.SubjectCredentialManager;
import org.keycloak.models.UserModel;
import org.keycloak.models.jpa.entities.UserAttributeEntity;
import org.keycloak.models.jpa.entities.UserEntity;
import org.keycloak.models.jpa.entities.UserGroupMembershipEntity;
import org.keycloak.models.jpa.entities.UserRequiredActionEntity;
import org.keycloak.models.jpa.entities.UserRoleMappingEntity;
import org.keycloak.models.utils.KeycloakModelUtils;

/**
 * A user as its entity holds it: the username, e-mail and names are columns, the other attributes rows.
 */
public class UserAdapter extends JpaAdapter implements UserModel {

    /**
     * column() and setAttribute() send any name not matched by their earlier cases to the last
     * name, so a name added here also needs its own case there.
     */
    private static final List<String> COLUMNS = List.of(USERNAME, EMAIL, FIRST_NAME, LAST_NAME);

    private final UserEntity user;

    public UserAdapter(KeycloakSession session, UserEntity user) {
        super(session);
        this.user = user;
    }

    @Override
    public String getId() {
        return user.getId();
    }

    @Override
    public String getUsername() {
        return user.getUsername();
    }

    @Override
    public void setUsername(String username) {
        // Stored lower-cased, e.g. "Alice" becomes "alice"; null stays null.
        user.setUsername(username == null ? null : username.toLowerCase());
    }

    @Override
    public Long getCreatedTimestamp() {
        return user.getCreatedTimestamp();
    }

    @Override
    public void setCreatedTimestamp(Long timestamp) {
        user.setCreatedTimestamp(timestamp);
    }

    @Override
    public boolean isEnabled() {
        return user.isEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {
        user.setEnabled(enabled);
    }

    @Override
    public String getFirstName() {
        return user.getFirstName();
    }

    @Override
    public void setFirstName(String firstName) {
        user.setFirstName(firstName);
    }

    @Override
    public String getLastName() {
        return user.getLastName();
    }

    @Override
    public void setLastName(String lastName) {
        user.setLastName(lastName);
    }

    @Override
    public String getEmail() {
        return user.getEmail();
    }

    /** Keeps the e-mail in lower case; its constraint column is unique in the realm unless duplicates are allowed. */
    @Override
    public void setEmail(String email) {
        String lowerCase = email == null ? null : email.toLowerCase();
        user.setEmail(lowerCase);
        user.setEmailConstraint(lowerCase == null || realm().isDuplicateEmailsAllowed() ? KeycloakModelUtils.generateId() : lowerCase);
    }

    @Override
    public boolean isEmailVerified() {
        return user.isEmailVerified();
    }

    @Override
    public void setEmailVerified(boolean verified) {
        user.setEmailVerified(verified);
    }

    @Override
    public String getFederationLink() {
        return user.getFederationLink();
    }

    @Override
    public void setFederationLink(String link) {
        user.setFederationLink(link);
    }

    @Override
    public String getServiceAccountClientLink() {
        return user.getServiceAccountClientLink();
    }

    @Override
    public void setServiceAccountClientLink(String clientInternalId) {
        user.setServiceAccountClientLink(clientInternalId);
    }

    @Override
    public int getNotBefore() {
        return user.getNotBefore();
    }

    @Override
    public void setNotBefore(int notBefore) {
        user.setNotBefore(notBefore);
    }

    @Override
    public Map<String, List<String>> getAttributes() {
        // Copied into a new HashMap so the column entries can be added below whatever map the
        // collector returns; row values are grouped per name.
        Map<String, List<String>> attributes = new HashMap<>(user.getAttributes().stream().collect(Collectors.groupingBy(
                UserAttributeEntity::getName, Collectors.mapping(UserAttributeEntity::getValue, Collectors.toList()))));
        // The column entries overwrite any row of the same name and are always present, each as a
        // one-element list that may hold null.
        COLUMNS.forEach(name -> attributes.put(name, Collections.singletonList(column(name))));
        return attributes;
    }

    @Override
    public String getFirstAttribute(String name) {
        return getAttributeStream(name).findFirst().orElse(null);
    }

    @Override
    public Stream<String> getAttributeStream(String name) {
        // A column name yields zero or one value, since Stream.ofNullable drops null; any other
        // name yields every matching row value.
        return COLUMNS.contains(name) ? Stream.ofNullable(column(name))
                : user.getAttributes().stream().filter(attribute -> attribute.getName().equals(name)).map(UserAttributeEntity::getValue);
    }

    private String column(String name) {
        return switch (name) {
            case USERNAME -> getUsername();
            case EMAIL -> getEmail();
            case FIRST_NAME -> getFirstName();
            // Reached for LAST_NAME; the shown callers pass only names from COLUMNS.
            default -> getLastName();
        };
    }

    @Override
    public void setSingleAttribute(String name, String value) {
        setAttribute(name, Collections.singletonList(value));
    }

    /** The username, e-mail and names go to their columns (the first value); null values are not kept. */
    @Override
    public void setAttribute(String name, List<String> values) {
        if (COLUMNS.contains(name)) {
            // E.g. ["a","b"] for EMAIL sets "a"; a null or empty list sets the column to null.
            String value = values == null || values.isEmpty() ? null : values.get(0);
            switch (name) {
                case USERNAME -> setUsername(value);
                case EMAIL -> setEmail(value);
                case FIRST_NAME -> setFirstName(value);
                default -> setLastName(value);
            }
            return;
        }
        // Old rows are removed before the new ones are added, e.g. ["x", null, "y"] leaves exactly
        // two rows, x and y.
        removeAttribute(name);
        if (values != null) {
            values.stream().filter(Objects::nonNull).forEach(value -> {
                UserAttributeEntity attribute = new UserAttributeEntity();
                attribute.setId(KeycloakModelUtils.generateId());
                attribute.setUser(user);
                attribute.setName(name);
                attribute.setValue(value);
                // Also added to the entity's collection so getAttributes sees the rows in this
                // session.
                em.persist(attribute);
                user.getAttributes().add(attribute);
            });
        }
    }

    @Override
    public void removeAttribute(String name) {
        if (COLUMNS.contains(name)) {
            // An empty list makes setAttribute set the column to null.
            setAttribute(name, List.of());
        } else {
            remove(user.getAttributes(), attribute -> attribute.getName().equals(name));
        }
    }

    @Override
    public Stream<String> getRequiredActionsStream() {
        return user.getRequiredActions().stream().map(UserRequiredActionEntity::getAction);
    }

    @Override
    public void addRequiredAction(String action) {
        // An action already present is skipped, so this method never adds a second row for the
        // same action.
        if (getRequiredActionsStream().noneMatch(action::equals)) {
            UserRequiredActionEntity entity = new UserRequiredActionEntity();
            entity.setUser(user);
            entity.setAction(action);
            em.persist(entity);
            user.getRequiredActions().add(entity);
        }
    }

    @Override
    public void removeRequiredAction(String action) {
        remove(user.getRequiredActions(), entity -> entity.getAction().equals(action));
    }

    @Override
    public Stream<GroupModel> getGroupsStream() {
        RealmModel realm = realm();
        // Memberships store only group ids; ids whose group no longer resolves in the realm are
        // dropped and the rest are sorted by name.
        return em.createQuery("select m.groupId from UserGroupMembershipEntity m where m.user = :user", String.class)
                .setParameter("user", user).getResultList().stream().map(id -> session.groups().getGroupById(realm, id))
                .filter(Objects::nonNull).sorted(Comparator.comparing(GroupModel::getName));
    }

    @Override
    public void joinGroup(GroupModel group) {
        // The composite key of user id and group id is checked first so joining twice persists one
        // membership.
        if (em.find(UserGroupMembershipEntity.class, new UserGroupMembershipEntity.Key(getId(), group.getId())) == null) {
            UserGroupMembershipEntity membership = new UserGroupMembershipEntity();
            membership.setUser(user);
            membership.setGroupId(group.getId());
            em.persist(membership);
        }
    }

    @Override
    public void leaveGroup(GroupModel group) {
        UserGroupMembershipEntity membership = em.find(UserGroupMembershipEntity.class, new UserGroupMembershipEntity.Key(getId(), group.getId()));
        if (membership != null) {
            em.remove(membership);
        }
    }

    /** Whether the user is in the group or in one of its subgroups. */
    @Override
    public boolean isMemberOf(GroupModel group) {
        // Walks from each joined group up through getParent until it returns null, e.g. joining
        // /a/b makes the user a member of /a.
        return getGroupsStream().anyMatch(member -> Stream.iterate(member, Objects::nonNull, GroupModel::getParent)
                .anyMatch(ancestor -> ancestor.getId().equals(group.getId())));
    }

    @Override
    public Stream<RoleModel> getRoleMappingsStream() {
        RealmModel realm = realm();
        // Mapped role ids are resolved in the user's realm and unknown ids dropped; unlike groups,
        // no ordering is applied.
        return em.createQuery("select m.roleId from UserRoleMappingEntity m where m.user = :user", String.class)
                .setParameter("user", user).getResultList().stream().map(id -> session.roles().getRoleById(realm, id)).filter(Objects::nonNull);
    }

    @Override
    public void grantRole(RoleModel role) {
        if (em.find(UserRoleMappingEntity.class, new UserRoleMappingEntity.Key(getId(), role.getId())) == null) {
            UserRoleMappingEntity mapping = new UserRoleMappingEntity();
            mapping.setUser(user);
            mapping.setRoleId(role.getId());
            em.persist(mapping);
        }
    }

    @Override
    public void deleteRoleMapping(RoleModel role) {
        UserRoleMappingEntity mapping = em.find(UserRoleMappingEntity.class, new UserRoleMappingEntity.Key(getId(), role.getId()));
        if (mapping != null) {
            em.remove(mapping);
        }
    }

    @Override
    public boolean hasRole(RoleModel role) {
        // Each mapped role's own hasRole decides first; the group query runs only when no direct
        // mapping matches.
        return getRoleMappingsStream().anyMatch(mapped -> mapped.hasRole(role)) || getGroupsStream().anyMatch(group -> group.hasRole(role));
    }

    @Override
    public SubjectCredentialManager credentialManager() {
        // A new manager is built on every call, bound to the current realm and this entity.
        return new JpaCredentialManager(em, realm(), user);
    }

    private RealmModel realm() {
        // Looked up afresh on each call from the realm id stored on the entity.
        return session.realms().getRealm(user.getRealmId());
    }
}
