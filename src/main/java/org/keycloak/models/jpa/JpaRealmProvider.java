/*
 * Serves realms, clients, client scopes, groups and roles from the session's JPA entity manager,
 * wrapping each entity in a new adapter on every lookup. Lookups by id return null for a null id,
 * a missing row, or a row belonging to another realm. Removal cascades by hand: removeRealm
 * removes users, groups, clients, scopes and realm roles, and removeClient removes the client's
 * own roles. The remove methods clear link rows with bulk JPQL deletes before removing the entity.
 * Paged searches share page() and contains(), and Factory creates one provider per session under
 * the id "jpa".
 */
package org.keycloak.models.jpa;

import java.util.Optional;
import java.util.stream.Stream;

import jakarta.persistence.EntityManager;
import jakarta.persistence.TypedQuery;

import org.keycloak.authorization.AuthorizationProvider;
import org.keycloak.connections.jpa.JpaConnectionProvider;
import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientProvider;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.ClientScopeProvider;
import org.keycloak.models.GroupModel;
import org.keycloak.models.GroupProvider;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RealmProvider;
import org.keycloak.models.RoleModel;
import org.keycloak.models.RoleProvider;
import org.keycloak.models.UserModel;
import org.keycloak.models.jpa.entities.ClientEntity;
import org.keycloak.models.jpa.entities.ClientScopeEntity;
import org.keycloak.models.jpa.entities.GroupEntity;
import org.keycloak.models.jpa.entities.RealmEntity;
import org.keycloak.models.jpa.entities.RoleEntity;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.provider.ProviderFactory;

/**
 * The realms and what they hold, in the database: clients, client scopes, groups and roles.
 */
public class JpaRealmProvider implements RealmProvider, ClientProvider, ClientScopeProvider, GroupProvider, RoleProvider {

    private final KeycloakSession session;
    /**
     * Taken once, in the constructor, from the session's JPA connection provider. Every query and
     * write in this class uses it.
     */
    private final EntityManager em;

    public JpaRealmProvider(KeycloakSession session) {
        this.session = session;
        this.em = session.getProvider(JpaConnectionProvider.class).getEntityManager();
    }

    @Override
    public RealmModel createRealm(String name) {
        return createRealm(KeycloakModelUtils.generateId(), name);
    }

    @Override
    public RealmModel createRealm(String id, String name) {
        RealmEntity realm = new RealmEntity();
        realm.setId(id);
        realm.setName(name);
        // A new realm starts enabled.
        realm.setEnabled(true);
        em.persist(realm);
        return new RealmAdapter(session, realm);
    }

    @Override
    public RealmModel getRealm(String id) {
        // A null id returns null without calling em.find, which rejects a null primary key.
        RealmEntity realm = id == null ? null : em.find(RealmEntity.class, id);
        return realm == null ? null : new RealmAdapter(session, realm);
    }

    @Override
    public RealmModel getRealmByName(String name) {
        // Realm names are not assumed to be unique here: the first matching row is taken, and null
        // is returned when none matches.
        return em.createQuery("select r from RealmEntity r where r.name = :name", RealmEntity.class).setParameter("name", name)
                .getResultList().stream().findFirst().map(realm -> (RealmModel) new RealmAdapter(session, realm)).orElse(null);
    }

    @Override
    public Stream<RealmModel> getRealmsStream() {
        return em.createQuery("select r from RealmEntity r order by r.name", RealmEntity.class).getResultList().stream()
                .map(realm -> new RealmAdapter(session, realm));
    }

    /** Removes the users in bulk, the groups, clients, client scopes and roles one by one, then the realm with its own rows. */
    @Override
    public boolean removeRealm(String id) {
        RealmEntity entity = em.find(RealmEntity.class, id);
        if (entity == null) {
            return false;
        }
        RealmModel realm = new RealmAdapter(session, entity);
        // Users are removed first, in bulk, by the user provider's static helper.
        JpaUserProvider.removeUsers(em, id);
        // Only top-level groups are listed, because removeGroup recurses into subgroups itself.
        // Null search, first and max select all of them. toList collects every adapter before any
        // removal starts.
        getTopLevelGroupsStream(realm, null, null, null).toList().forEach(group -> removeGroup(realm, group));
        // Each client removal also removes that client's roles, so the realm-role pass below only
        // has realm roles left to remove.
        getClientsStream(realm, null, null).toList().forEach(client -> removeClient(realm, client.getId()));
        getClientScopesStream(realm).toList().forEach(scope -> removeClientScope(realm, scope.getId()));
        getRealmRolesStream(realm).toList().forEach(this::removeRole);
        // The realm row is removed last, after everything that refers to it.
        em.remove(entity);
        return true;
    }

    @Override
    public ClientModel addClient(RealmModel realm, String clientId) {
        return addClient(realm, KeycloakModelUtils.generateId(), clientId);
    }

    @Override
    public ClientModel addClient(RealmModel realm, String id, String clientId) {
        ClientEntity entity = new ClientEntity();
        // A null id gets a generated one.
        entity.setId(id == null ? KeycloakModelUtils.generateId() : id);
        entity.setClientId(clientId);
        entity.setRealmId(realm.getId());
        // A new client starts enabled and OIDC, with full scope allowed, the standard flow
        // enabled, and the client-secret authenticator.
        entity.setEnabled(true);
        entity.setProtocol(OIDCLoginProtocol.LOGIN_PROTOCOL);
        entity.setFullScopeAllowed(true);
        entity.setStandardFlowEnabled(true);
        entity.setClientAuthenticatorType("client-secret");
        em.persist(entity);
        ClientModel client = new ClientAdapter(session, entity);
        // Two passes link the realm's default scopes, then its optional ones, skipping scopes of
        // another protocol. addClientScope skips pairs that are already linked, so a scope in both
        // lists stays default.
        for (boolean defaultScope : new boolean[] { true, false }) {
            realm.getDefaultClientScopesStream(defaultScope).filter(scope -> ClientAdapter.ofProtocol(scope, client.getProtocol()))
                    .forEach(scope -> client.addClientScope(scope, defaultScope));
        }
        return client;
    }

    @Override
    public ClientModel getClientById(RealmModel realm, String id) {
        ClientEntity client = id == null ? null : em.find(ClientEntity.class, id);
        // A client that belongs to another realm is treated as missing.
        return client == null || !client.getRealmId().equals(realm.getId()) ? null : new ClientAdapter(session, client);
    }

    @Override
    public ClientModel getClientByClientId(RealmModel realm, String clientId) {
        return em.createQuery("select c from ClientEntity c where c.realmId = :realm and c.clientId = :clientId", ClientEntity.class)
                .setParameter("realm", realm.getId()).setParameter("clientId", clientId).getResultList().stream().findFirst()
                .map(client -> (ClientModel) new ClientAdapter(session, client)).orElse(null);
    }

    @Override
    public Stream<ClientModel> getClientsStream(RealmModel realm, Integer first, Integer max) {
        // An empty search turns into the pattern "%%", which matches every client id.
        return searchClientsByClientIdStream(realm, "", first, max);
    }

    @Override
    public Stream<ClientModel> searchClientsByClientIdStream(RealmModel realm, String clientId, Integer first, Integer max) {
        // A case-insensitive like on the client id, sorted by client id. Example: "App*" becomes
        // "%app%%".
        return page(em.createQuery("select c from ClientEntity c where c.realmId = :realm and lower(c.clientId) like :search order by c.clientId",
                ClientEntity.class).setParameter("realm", realm.getId()).setParameter("search", contains(clientId)), first, max)
                .map(client -> new ClientAdapter(session, client));
    }

    @Override
    public long getClientsCount(RealmModel realm) {
        return em.createQuery("select count(c) from ClientEntity c where c.realmId = :realm", Long.class)
                .setParameter("realm", realm.getId()).getSingleResult();
    }

    /** Removes the client with its roles, its service account, its client scope links and the consents given to it. */
    @Override
    public boolean removeClient(RealmModel realm, String id) {
        ClientModel client = getClientById(realm, id);
        if (client == null) {
            return false;
        }
        // The client's service account user is removed through the user provider before the client
        // itself.
        UserModel serviceAccount = session.users().getServiceAccount(client);
        if (serviceAccount != null) {
            session.users().removeUser(realm, serviceAccount);
        }
        AuthorizationProvider authz = new AuthorizationProvider(session, realm);
        // The client's resource server is removed if it has one.
        Optional.ofNullable(authz.findResourceServer(id)).ifPresent(authz::removeResourceServer);
        // Collected into a list before removing, so the roles are all read before any of them is
        // deleted.
        getClientRolesStream(client).toList().forEach(this::removeRole);
        delete("delete from ClientScopeClientMappingEntity m where m.clientId = :id", id);
        // Consent scope rows are deleted before consent rows because the subquery finds them
        // through the consents of this client.
        delete("delete from UserConsentClientScopeEntity s where s.userConsent.id in "
                + "(select c.id from UserConsentEntity c where c.clientId = :id)", id);
        delete("delete from UserConsentEntity c where c.clientId = :id", id);
        // The entity is fetched again because the adapter does not expose its entity.
        // getClientById has already confirmed that the row exists.
        em.remove(em.find(ClientEntity.class, id));
        return true;
    }

    @Override
    public ClientScopeModel addClientScope(RealmModel realm, String name) {
        return addClientScope(realm, KeycloakModelUtils.generateId(), name);
    }

    @Override
    public ClientScopeModel addClientScope(RealmModel realm, String id, String name) {
        ClientScopeEntity scope = new ClientScopeEntity();
        // A null id gets a generated one.
        scope.setId(id == null ? KeycloakModelUtils.generateId() : id);
        scope.setName(name);
        scope.setRealmId(realm.getId());
        em.persist(scope);
        return new ClientScopeAdapter(session, scope);
    }

    @Override
    public ClientScopeModel getClientScopeById(RealmModel realm, String id) {
        ClientScopeEntity scope = id == null ? null : em.find(ClientScopeEntity.class, id);
        // A scope that belongs to another realm is treated as missing.
        return scope == null || !scope.getRealmId().equals(realm.getId()) ? null : new ClientScopeAdapter(session, scope);
    }

    @Override
    public Stream<ClientScopeModel> getClientScopesStream(RealmModel realm) {
        return em.createQuery("select s from ClientScopeEntity s where s.realmId = :realm order by s.name", ClientScopeEntity.class)
                .setParameter("realm", realm.getId()).getResultList().stream().map(scope -> new ClientScopeAdapter(session, scope));
    }

    /** Removes the client scope with its links to the realm, the clients, the roles and the consents. */
    @Override
    public boolean removeClientScope(RealmModel realm, String id) {
        ClientScopeModel scope = getClientScopeById(realm, id);
        if (scope == null) {
            return false;
        }
        // The scope is dropped from the realm's default scopes before its link rows are deleted.
        realm.removeDefaultClientScope(scope);
        delete("delete from ClientScopeClientMappingEntity m where m.clientScopeId = :id", id);
        delete("delete from ClientScopeRoleMappingEntity m where m.clientScope.id = :id", id);
        delete("delete from UserConsentClientScopeEntity s where s.scopeId = :id", id);
        em.remove(em.find(ClientScopeEntity.class, id));
        return true;
    }

    @Override
    public GroupModel createGroup(RealmModel realm, String id, String name, GroupModel toParent) {
        GroupEntity group = new GroupEntity();
        group.setId(id == null ? KeycloakModelUtils.generateId() : id);
        group.setName(name);
        // A null parent makes the group top-level.
        group.setParentId(toParent == null ? null : toParent.getId());
        group.setRealm(realm.getId());
        em.persist(group);
        return new GroupAdapter(session, group);
    }

    @Override
    public GroupModel getGroupById(RealmModel realm, String id) {
        GroupEntity group = id == null ? null : em.find(GroupEntity.class, id);
        // A group that belongs to another realm is treated as missing.
        return group == null || !group.getRealm().equals(realm.getId()) ? null : new GroupAdapter(session, group);
    }

    @Override
    public Stream<GroupModel> getTopLevelGroupsStream(RealmModel realm, String search, Integer first, Integer max) {
        // Returns top-level groups only, matched case-insensitively on name through contains() and
        // paged through page().
        return page(em.createQuery("select g from GroupEntity g where g.realm = :realm and g.parentId is null and lower(g.name) like :search"
                + " order by g.name", GroupEntity.class).setParameter("realm", realm.getId())
                .setParameter("search", contains(search)), first, max)
                .map(group -> new GroupAdapter(session, group));
    }

    @Override
    public Stream<GroupModel> getGroupsStream(RealmModel realm) {
        // Returns every group in the realm, subgroups included, in one list sorted by name.
        return em.createQuery("select g from GroupEntity g where g.realm = :realm order by g.name", GroupEntity.class)
                .setParameter("realm", realm.getId()).getResultList().stream().map(group -> new GroupAdapter(session, group));
    }

    @Override
    public Stream<GroupModel> getGroupsByRoleStream(RealmModel realm, RoleModel role, Integer first, Integer max) {
        // Returns the groups that have a mapping to the role, sorted by group name. Only the role
        // id filters the rows.
        return page(em.createQuery("select m.group from GroupRoleMappingEntity m where m.roleId = :role order by m.group.name",
                GroupEntity.class).setParameter("role", role.getId()), first, max).map(group -> new GroupAdapter(session, group));
    }

    @Override
    public void moveGroup(RealmModel realm, GroupModel group, GroupModel toParent) {
        // Moving a group only rewrites its parentId. A null target makes the group top-level.
        em.find(GroupEntity.class, group.getId()).setParentId(toParent == null ? null : toParent.getId());
    }

    /** Removes the group with its subgroups, memberships and role mappings, and from the realm's default groups. */
    @Override
    public boolean removeGroup(RealmModel realm, GroupModel group) {
        GroupEntity entity = em.find(GroupEntity.class, group.getId());
        if (entity == null) {
            return false;
        }
        // Subgroups are removed first, depth-first, each with the same cleanup.
        group.getSubGroupsStream().toList().forEach(child -> removeGroup(realm, child));
        // The group id is removed from the realm entity's default group ids, on the loaded entity
        // itself.
        em.find(RealmEntity.class, realm.getId()).getDefaultGroupIds().remove(group.getId());
        // Memberships and role mappings go by bulk delete before the group row is removed.
        delete("delete from UserGroupMembershipEntity m where m.groupId = :id", group.getId());
        delete("delete from GroupRoleMappingEntity m where m.group.id = :id", group.getId());
        em.remove(entity);
        return true;
    }

    @Override
    public RoleModel addRealmRole(RealmModel realm, String name) {
        return addRealmRole(realm, KeycloakModelUtils.generateId(), name);
    }

    @Override
    public RoleModel addRealmRole(RealmModel realm, String id, String name) {
        // A realm role has no client id.
        return addRole(id, name, realm.getId(), null);
    }

    @Override
    public RoleModel addClientRole(ClientModel client, String name) {
        return addClientRole(client, KeycloakModelUtils.generateId(), name);
    }

    @Override
    public RoleModel addClientRole(ClientModel client, String id, String name) {
        // A client role takes its client's realm id as well as the client's id.
        return addRole(id, name, client.getRealm().getId(), client.getId());
    }

    /** A role of the realm, or of the client when there is one: client roles keep their realm's id too. */
    private RoleModel addRole(String id, String name, String realmId, String clientId) {
        RoleEntity role = new RoleEntity();
        role.setId(id == null ? KeycloakModelUtils.generateId() : id);
        role.setName(name);
        role.setRealmId(realmId);
        role.setClientId(clientId);
        // The clientRole flag is derived from whether a client id is given, which is what the
        // realm-role queries filter on.
        role.setClientRole(clientId != null);
        em.persist(role);
        return new RoleAdapter(session, role);
    }

    @Override
    public RoleModel getRealmRole(RealmModel realm, String name) {
        // clientRole = false leaves out client roles, which share the realm id.
        return roles("r.realmId = :container and r.clientRole = false and r.name = :name", realm.getId()).setParameter("name", name)
                .getResultList().stream().findFirst().map(role -> (RoleModel) new RoleAdapter(session, role)).orElse(null);
    }

    @Override
    public Stream<RoleModel> getRealmRolesStream(RealmModel realm) {
        // A null search matches every role name, so this returns all realm roles.
        return searchForRolesStream(realm, null, null, null, null);
    }

    @Override
    public RoleModel getClientRole(ClientModel client, String name) {
        // Client roles are matched by client id alone.
        return roles("r.clientId = :container and r.name = :name", client.getId()).setParameter("name", name)
                .getResultList().stream().findFirst().map(role -> (RoleModel) new RoleAdapter(session, role)).orElse(null);
    }

    @Override
    public Stream<RoleModel> getClientRolesStream(ClientModel client) {
        // Passing the client makes the query filter on the client id. The realm is only used when
        // the client is null.
        return searchForRolesStream(client.getRealm(), client, null, null, null);
    }

    @Override
    public RoleModel getRoleById(RealmModel realm, String id) {
        RoleEntity role = id == null ? null : em.find(RoleEntity.class, id);
        // The realm check also covers client roles, because they carry their realm's id.
        return role == null || !realm.getId().equals(role.getRealmId()) ? null : new RoleAdapter(session, role);
    }

    @Override
    public Stream<RoleModel> searchForRolesStream(RealmModel realm, ClientModel client, String search, Integer first, Integer max) {
        // Matches on name or description. Under SQL rules a null description never matches like,
        // so such a role can still match by its name.
        return page(roles((client == null ? "r.realmId = :container and r.clientRole = false" : "r.clientId = :container")
                + " and (lower(r.name) like :search or lower(r.description) like :search)", client == null ? realm.getId() : client.getId())
                .setParameter("search", contains(search)), first, max).map(role -> new RoleAdapter(session, role));
    }

    private TypedQuery<RoleEntity> roles(String condition, String container) {
        // The condition comes only from the fixed fragments in this class, and the container id is
        // bound as a parameter. Results are sorted by name.
        return em.createQuery("select r from RoleEntity r where " + condition + " order by r.name", RoleEntity.class)
                .setParameter("container", container);
    }

    /** Removes the role with its attributes, and from composite roles, role mappings and scopes. */
    @Override
    public boolean removeRole(RoleModel role) {
        RoleEntity entity = em.find(RoleEntity.class, role.getId());
        if (entity == null) {
            return false;
        }
        // The role is removed from each composite role that contains it.
        em.createQuery("select r from RoleEntity r join r.compositeRoles c where c.id = :id", RoleEntity.class).setParameter("id", entity.getId())
                .getResultList().forEach(parent -> parent.getCompositeRoles().remove(entity));
        // The role's id is removed from each client's scope mapping ids.
        em.createQuery("select c from ClientEntity c join c.scopeMappingIds s where s = :id", ClientEntity.class).setParameter("id", entity.getId())
                .getResultList().forEach(client -> client.getScopeMappingIds().remove(entity.getId()));
        // Bulk deletes clear user mappings, group mappings and client scope mappings to the role.
        delete("delete from UserRoleMappingEntity m where m.roleId = :id", entity.getId());
        delete("delete from GroupRoleMappingEntity m where m.roleId = :id", entity.getId());
        delete("delete from ClientScopeRoleMappingEntity m where m.role.id = :id", entity.getId());
        // The role row goes last, after every reference to it is cleared.
        em.remove(entity);
        return true;
    }

    private void delete(String jpql, String id) {
        // Bulk JPQL deletes go straight to the database and bypass the persistence context, so
        // entities already loaded in it are not updated by them.
        em.createQuery(jpql).setParameter("id", id).executeUpdate();
    }

    /** The results from {@code first} on, at most {@code max} of them, when they are set. */
    static <T> Stream<T> page(TypedQuery<T> query, Integer first, Integer max) {
        // A null or negative first value is ignored, so first = -1 starts from the first result.
        if (first != null && first >= 0) {
            query.setFirstResult(first);
        }
        // A null or negative max value means no limit, and max = 0 yields an empty stream.
        if (max != null && max >= 0) {
            query.setMaxResults(max);
        }
        return query.getResultList().stream();
    }

    /** The pattern of a lower-case "like" for values that contain the text ({@code *} standing for any text), or for all when it is null. */
    static String contains(String text) {
        // The text is lower-cased to match the lower() in the queries, and each * becomes %.
        // Example: "Ad*min" becomes "%ad%min%", and null becomes "%%". A % or _ typed in the text
        // stays a wildcard.
        return "%" + (text == null ? "" : text.toLowerCase().replace('*', '%')) + "%";
    }

    @Override
    public void close() {
    }

    /** Creates the provider of a session, for realms, clients, client scopes, groups and roles alike. */
    public static class Factory implements ProviderFactory<JpaRealmProvider> {

        @Override
        public JpaRealmProvider create(KeycloakSession session) {
            // Each call builds a new provider bound to the given session.
            return new JpaRealmProvider(session);
        }

        @Override
        public String getId() {
            // The identifier under which this factory is registered.
            return "jpa";
        }
    }
}
