/*
 * Stores and looks up a realm's users as JPA entities through the session's EntityManager, and
 * wraps each UserEntity it finds in a UserAdapter. Lookups by username, e-mail, service-account
 * link and federated identity are JPQL queries scoped to the realm. The search builds its JPQL
 * text and a list of numbered parameters together, then binds them. Federated identities and
 * consents are separate entities tied to a user, and grant reconciles a consent's scope rows in
 * place. removeUser removes one user's links through the persistence context, while the static
 * removeUsers bulk-deletes a realm's child rows and then its users.
 */
package org.keycloak.models.jpa;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jakarta.persistence.EntityManager;
import jakarta.persistence.TypedQuery;

import org.keycloak.connections.jpa.JpaConnectionProvider;
import org.keycloak.models.ClientModel;
import org.keycloak.models.ClientScopeModel;
import org.keycloak.models.FederatedIdentityModel;
import org.keycloak.models.GroupModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RequiredActionProviderModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.UserConsentModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserProvider;
import org.keycloak.models.jpa.entities.FederatedIdentityEntity;
import org.keycloak.models.jpa.entities.RealmEntity;
import org.keycloak.models.jpa.entities.UserConsentClientScopeEntity;
import org.keycloak.models.jpa.entities.UserConsentEntity;
import org.keycloak.models.jpa.entities.UserEntity;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.provider.ProviderFactory;
import org.keycloak.storage.ldap.LDAPStorageProvider;

/**
 * The users, in the database; usernames and e-mails are kept in lower case.
 */
public class JpaUserProvider implements UserProvider {

    /** What refers to users without being in their entity's collections, deleted in bulk. */
    private static final List<String> USER_LINKS = List.of("UserRoleMappingEntity", "UserGroupMembershipEntity",
            "FederatedIdentityEntity", "UserConsentEntity");

    /**
     * Reaches groups, clients and client scopes, and is handed to every UserAdapter this provider
     * creates.
     */
    private final KeycloakSession session;
    /**
     * Resolved once in the constructor, so every query, persist and remove of this provider works
     * in that one persistence context.
     */
    private final EntityManager em;

    /**
     * The session must already offer a JpaConnectionProvider when the provider is built.
     */
    public JpaUserProvider(KeycloakSession session) {
        this.session = session;
        this.em = session.getProvider(JpaConnectionProvider.class).getEntityManager();
    }

    /** A user with the realm's default role, default groups and default required actions. */
    @Override
    public UserModel addUser(RealmModel realm, String username) {
        // The three-argument overload persists the entity first, so the defaults below are
        // attached through an adapter over that managed user.
        UserModel user = addUser(realm, KeycloakModelUtils.generateId(), username);
        // A realm without a default role grants nothing here.
        if (realm.getDefaultRole() != null) {
            user.grantRole(realm.getDefaultRole());
        }
        // Default group ids are read straight from the RealmEntity, and ids whose group no longer
        // resolves are filtered out rather than joined.
        em.find(RealmEntity.class, realm.getId()).getDefaultGroupIds().stream().map(id -> session.groups().getGroupById(realm, id))
                .filter(group -> group != null).forEach(user::joinGroup);
        // An action must be both enabled and a default action, and it is added by its alias.
        realm.getRequiredActionProvidersStream().filter(action -> action.isEnabled() && action.isDefaultAction())
                .map(RequiredActionProviderModel::getAlias).forEach(user::addRequiredAction);
        return user;
    }

    /** A user without any default: no roles, groups or required actions. */
    @Override
    public UserModel addUser(RealmModel realm, String id, String username) {
        UserEntity user = new UserEntity();
        // A null id gets a generated one, while a given id is stored unchanged.
        user.setId(id == null ? KeycloakModelUtils.generateId() : id);
        // Lookups lowercase their input too, so storing the lowercase form lets plain equality
        // match; username must not be null.
        user.setUsername(username.toLowerCase());
        // Each new user gets a freshly generated id in this column, so no two new users share a
        // value there.
        user.setEmailConstraint(KeycloakModelUtils.generateId());
        user.setRealmId(realm.getId());
        // Epoch milliseconds.
        user.setCreatedTimestamp(System.currentTimeMillis());
        em.persist(user);
        return new UserAdapter(session, user);
    }

    /**
     * A null id returns null without a query, and so does a user of another realm, even when the
     * id exists.
     */
    @Override
    public UserModel getUserById(RealmModel realm, String id) {
        UserEntity user = id == null ? null : em.find(UserEntity.class, id);
        return user == null || !user.getRealmId().equals(realm.getId()) ? null : new UserAdapter(session, user);
    }

    /** The user with the username, or the one that the realm's LDAP storages find; see {@link LDAPStorageProvider#lookup}. */
    @Override
    public UserModel getUserByUsername(RealmModel realm, String username) {
        // The lowered username drives the query, but the username as given is what is passed on to
        // the lookup under UserModel.USERNAME.
        return LDAPStorageProvider.lookup(session, realm, first(users("u.username = :value", realm, username.toLowerCase())),
                UserModel.USERNAME, username);
    }

    /** The user with the e-mail, unless several have it; else the one that the realm's LDAP storages find. */
    @Override
    public UserModel getUserByEmail(RealmModel realm, String email) {
        // Two rows are enough to tell one match from several. With zero or two rows found, null
        // goes to the lookup in place of a user.
        List<UserEntity> users = users("u.email = :value", realm, email.toLowerCase()).setMaxResults(2).getResultList();
        return LDAPStorageProvider.lookup(session, realm, users.size() == 1 ? new UserAdapter(session, users.get(0)) : null,
                UserModel.EMAIL, email);
    }

    @Override
    public UserModel getServiceAccount(ClientModel client) {
        // The value matched is the client's internal id, within the client's own realm.
        return first(users("u.serviceAccountClientLink = :value", client.getRealm(), client.getId()));
    }

    /**
     * The condition is appended after the realm filter and must refer to its value as :value,
     * which is bound as a parameter rather than concatenated.
     */
    private TypedQuery<UserEntity> users(String condition, RealmModel realm, String value) {
        return em.createQuery("select u from UserEntity u where u.realmId = :realm and " + condition, UserEntity.class)
                .setParameter("realm", realm.getId()).setParameter("value", value);
    }

    private UserModel first(TypedQuery<UserEntity> query) {
        // The query has no order by, so when several rows match, which one comes back is up to the
        // database; no rows gives null.
        return query.getResultList().stream().findFirst().map(user -> (UserModel) new UserAdapter(session, user)).orElse(null);
    }

    /** The users but the service accounts. */
    @Override
    public int getUsersCount(RealmModel realm) {
        // The count arrives as a Long and is narrowed with intValue.
        return em.createQuery("select count(u) from UserEntity u where u.realmId = :realm and u.serviceAccountClientLink is null", Long.class)
                .setParameter("realm", realm.getId()).getSingleResult().intValue();
    }

    /** Leaves out the service accounts unless the username is asked for; with {@link #EXACT} the texts are matched whole. */
    @Override
    public Stream<UserModel> searchForUserStream(RealmModel realm, Map<String, String> attributes, Integer first, Integer max) {
        // The realm id is always parameter p0, and every later value gets the next number.
        StringBuilder jpql = new StringBuilder("select u from UserEntity u where u.realmId = :p0");
        List<Object> values = new ArrayList<>(List.of(realm.getId()));
        // Adds the value and returns its placeholder. The third value added, for example, makes
        // the size 3 and returns ":p2".
        Function<Object, String> parameter = value -> {
            values.add(value);
            return ":p" + (values.size() - 1);
        };
        // With no EXACT entry, parseBoolean(null) gives false.
        boolean exact = Boolean.parseBoolean(attributes.get(EXACT));
        // Only the key's presence counts: a USERNAME entry with a null value still keeps service
        // accounts in the results.
        if (!attributes.containsKey(UserModel.USERNAME)) {
            jpql.append(" and u.serviceAccountClientLink is null");
        }
        attributes.forEach((name, value) -> {
            // Null values and the EXACT flag itself add no condition.
            if (value == null || name.equals(EXACT)) {
                return;
            }
            if (name.equals("enabled") || name.equals("emailVerified")) {
                // Any text other than "true", in any case, becomes false, so "yes" searches for
                // disabled users.
                jpql.append(" and u.").append(name).append(" = ").append(parameter.apply(Boolean.parseBoolean(value)));
                return;
            }
            if (name.equals(IDP_ALIAS) || name.equals(IDP_USER_ID)) {
                // Matches users that have a federated identity row whose provider alias or
                // provider-side user id equals the value.
                jpql.append(" and exists (select f from FederatedIdentityEntity f where f.user = u and f.")
                        .append(name.equals(IDP_ALIAS) ? "identityProvider" : "userId").append(" = ").append(parameter.apply(value)).append(')');
                return;
            }
            // The text is lowercased to compare against lower() of the columns.
            String text = value.toLowerCase();
            switch (name) {
                // The attribute name is put into the JPQL as the property name. The non-exact
                // pattern comes from JpaRealmProvider.contains on the value as given.
                case UserModel.USERNAME, UserModel.EMAIL, UserModel.FIRST_NAME, UserModel.LAST_NAME ->
                        jpql.append(" and lower(u.").append(name).append(')')
                                .append(exact ? " = " + parameter.apply(text) : " like " + parameter.apply(JpaRealmProvider.contains(value)));
                // For example, jo*n becomes jo%n%, a_b becomes a!_b%, and "bob" in quotes becomes
                // an equality with bob. A lone quote is shorter than two characters, so it is
                // taken as a prefix. ! is escaped first so the escapes added afterward are not
                // doubled.
                case SEARCH -> {
                    // "text" is matched whole; else text is a prefix, * stands for any text, % and _ are themselves
                    String match = text.length() > 1 && text.startsWith("\"") && text.endsWith("\"")
                            ? " = " + parameter.apply(text.substring(1, text.length() - 1))
                            : " like " + parameter.apply(text.replace("!", "!!").replace("%", "!%").replace("_", "!_").replace('*', '%')
                                    + (text.endsWith("*") ? "" : "%")) + " escape '!'";
                    // The same placeholder appears in all four comparisons, so one parameter value
                    // serves the whole disjunction.
                    jpql.append(" and (lower(u.username)").append(match).append(" or lower(u.email)").append(match)
                            .append(" or lower(u.firstName)").append(match).append(" or lower(u.lastName)").append(match).append(')');
                }
                // Any other name is matched against a user attribute of that name by lowercased
                // whole value, whatever EXACT says.
                default -> jpql.append(" and exists (select a from UserAttributeEntity a where a.user = u and a.name = ")
                        .append(parameter.apply(name)).append(" and lower(a.value) = ").append(parameter.apply(text)).append(')');
            }
        });
        // Ordering by username gives pages a fixed sequence.
        TypedQuery<UserEntity> query = em.createQuery(jpql.append(" order by u.username").toString(), UserEntity.class);
        // Binds p0 to pn in the order the lambda recorded them.
        for (int i = 0; i < values.size(); i++) {
            query.setParameter("p" + i, values.get(i));
        }
        // The query and its bounds go to JpaRealmProvider.page, and each row it yields is wrapped.
        return JpaRealmProvider.page(query, first, max).map(user -> new UserAdapter(session, user));
    }

    @Override
    public Stream<UserModel> getRoleMembersStream(RealmModel realm, RoleModel role, Integer first, Integer max) {
        // The realm argument is not used; the role id alone selects the mappings.
        return members("select m.user from UserRoleMappingEntity m where m.roleId = :id order by m.user.username", role.getId(), first, max);
    }

    @Override
    public Stream<UserModel> getGroupMembersStream(RealmModel realm, GroupModel group, Integer first, Integer max) {
        return members("select m.user from UserGroupMembershipEntity m where m.groupId = :id order by m.user.username", group.getId(), first, max);
    }

    /**
     * The JPQL must take its id as :id; results are paged like the search.
     */
    private Stream<UserModel> members(String jpql, String id, Integer first, Integer max) {
        return JpaRealmProvider.page(em.createQuery(jpql, UserEntity.class).setParameter("id", id), first, max)
                .map(user -> new UserAdapter(session, user));
    }

    /** Removes the user with its credentials, attributes, required actions, role mappings, memberships, links and consents. */
    @Override
    public boolean removeUser(RealmModel realm, UserModel user) {
        // An unknown id returns false and removes nothing.
        UserEntity entity = em.find(UserEntity.class, user.getId());
        if (entity == null) {
            return false;
        }
        // removed through the persistence context: a link left managed there would persist the user again on flush
        for (String link : USER_LINKS) {
            // Each link type in USER_LINKS is loaded for this user and removed row by row. The
            // entity names are placed into the JPQL as text.
            em.createQuery("select e from " + link + " e where e.user = :user", Object.class).setParameter("user", entity).getResultList()
                    .forEach(em::remove);
        }
        // The user goes last, after its links are removed.
        em.remove(entity);
        return true;
    }

    @Override
    public boolean addFederatedIdentity(RealmModel realm, UserModel user, FederatedIdentityModel identity) {
        // The realm must have an identity provider with this alias; otherwise nothing is persisted
        // and false is returned.
        if (em.createQuery("select count(i) from IdentityProviderEntity i where i.realm.id = :realm and i.alias = :alias", Long.class)
                .setParameter("realm", realm.getId()).setParameter("alias", identity.identityProvider()).getSingleResult() == 0) {
            return false;
        }
        FederatedIdentityEntity entity = new FederatedIdentityEntity();
        // A reference avoids loading the user, but the row must exist when the insert is flushed.
        entity.setUser(em.getReference(UserEntity.class, user.getId()));
        entity.setIdentityProvider(identity.identityProvider());
        entity.setUserId(identity.userId());
        entity.setUserName(identity.userName());
        // The realm id is stored so getUserByFederatedIdentity can filter by realm without a join.
        entity.setRealmId(realm.getId());
        entity.setToken(identity.token());
        em.persist(entity);
        return true;
    }

    @Override
    public void updateFederatedIdentity(RealmModel realm, UserModel user, FederatedIdentityModel identity) {
        // The key is the user id plus the provider alias; when no row has it, the update does
        // nothing.
        FederatedIdentityEntity entity = em.find(FederatedIdentityEntity.class, new FederatedIdentityEntity.Key(user.getId(), identity.identityProvider()));
        if (entity != null) {
            entity.setUserId(identity.userId());
            entity.setUserName(identity.userName());
            entity.setToken(identity.token());
        }
    }

    @Override
    public UserModel getUserByFederatedIdentity(RealmModel realm, FederatedIdentityModel identity) {
        // Matches realm, alias and provider-side user id, and returns the first row or null.
        return em.createQuery("select f.user from FederatedIdentityEntity f where f.realmId = :realm and f.identityProvider = :alias"
                        + " and f.userId = :id", UserEntity.class).setParameter("realm", realm.getId())
                .setParameter("alias", identity.identityProvider()).setParameter("id", identity.userId()).getResultList().stream()
                .findFirst().map(user -> (UserModel) new UserAdapter(session, user)).orElse(null);
    }

    @Override
    public boolean removeFederatedIdentity(RealmModel realm, UserModel user, String identityProvider) {
        FederatedIdentityEntity entity = em.find(FederatedIdentityEntity.class, new FederatedIdentityEntity.Key(user.getId(), identityProvider));
        if (entity != null) {
            em.remove(entity);
        }
        // True only when a row existed and was removed.
        return entity != null;
    }

    /** Leaves out the links to identity providers the realm no longer has. */
    @Override
    public Stream<FederatedIdentityModel> getFederatedIdentitiesStream(RealmModel realm, UserModel user) {
        // Ordered by provider alias.
        return em.createQuery("select f from FederatedIdentityEntity f where f.user.id = :user and exists (select i from IdentityProviderEntity i"
                        + " where i.realm.id = :realm and i.alias = f.identityProvider) order by f.identityProvider", FederatedIdentityEntity.class)
                .setParameter("user", user.getId()).setParameter("realm", realm.getId()).getResultList().stream()
                .map(f -> new FederatedIdentityModel(f.getIdentityProvider(), f.getUserId(), f.getUserName(), f.getToken()));
    }

    /** The consents to the clients that exist, with the client scopes that exist. */
    @Override
    public Stream<UserConsentModel> getConsentsStream(RealmModel realm, String userId) {
        // Consents whose client no longer resolves are mapped to null and filtered out, and scope
        // ids that no longer resolve are dropped.
        return consents(userId).map(consent -> {
            ClientModel client = session.clients().getClientById(realm, consent.getClientId());
            return client == null ? null : new UserConsentModel(client, consent.getGrantedClientScopes().stream()
                    .map(UserConsentClientScopeEntity::getScopeId).map(id -> session.clientScopes().getClientScopeById(realm, id))
                    .filter(Objects::nonNull).collect(Collectors.toSet()), consent.getCreatedDate(), consent.getLastUpdatedDate());
        }).filter(Objects::nonNull);
    }

    @Override
    public void addConsent(RealmModel realm, String userId, UserConsentModel consent) {
        // Nothing here checks for an earlier consent of the same client.
        UserConsentEntity entity = new UserConsentEntity();
        entity.setId(KeycloakModelUtils.generateId());
        entity.setUser(em.getReference(UserEntity.class, userId));
        entity.setClientId(consent.client().getId());
        entity.setCreatedDate(System.currentTimeMillis());
        // Persisted before grant, because grant ties new scope rows to this entity. The
        // last-updated date is set there.
        em.persist(entity);
        grant(entity, consent);
    }

    @Override
    public void updateConsent(RealmModel realm, String userId, UserConsentModel consent) {
        // All of the user's consents are loaded and filtered by client id in memory; with no
        // match, nothing changes.
        consents(userId).filter(entity -> entity.getClientId().equals(consent.client().getId())).findFirst()
                .ifPresent(entity -> grant(entity, consent));
    }

    /** Keeps the consent's rows of the scopes still granted (no delete and insert of one key), removes the others, adds the new ones. */
    private void grant(UserConsentEntity entity, UserConsentModel consent) {
        // A mutable set of the wanted scope ids, which the next steps shrink down to the ids that
        // still need rows.
        Set<String> ids = consent.grantedClientScopes().stream().map(ClientScopeModel::getId).collect(Collectors.toSet());
        // Must run before the removeIf: it needs ids still holding the kept scopes, or it would
        // remove rows that should stay.
        entity.getGrantedClientScopes().stream().filter(scope -> !ids.contains(scope.getScopeId())).forEach(em::remove);
        // ids.remove returns false for an unwanted row, which drops it from the collection, and it
        // also takes kept ids out of the set. With rows {a, b} and wanted {b, c}, a goes, b stays,
        // and ids is left with {c}.
        entity.getGrantedClientScopes().removeIf(scope -> !ids.remove(scope.getScopeId()));
        for (String id : ids) {
            UserConsentClientScopeEntity scope = new UserConsentClientScopeEntity();
            scope.setUserConsent(entity);
            scope.setScopeId(id);
            em.persist(scope);
            entity.getGrantedClientScopes().add(scope);
        }
        // Updated on every grant, including the first one from addConsent.
        entity.setLastUpdatedDate(System.currentTimeMillis());
    }

    @Override
    public boolean revokeConsentForClient(RealmModel realm, String userId, String clientInternalId) {
        // The list is collected before any remove, and every consent for the client is revoked;
        // the result is true if there was any.
        List<UserConsentEntity> consents = consents(userId).filter(consent -> consent.getClientId().equals(clientInternalId)).toList();
        consents.forEach(em::remove);
        return !consents.isEmpty();
    }

    private Stream<UserConsentEntity> consents(String userId) {
        // Filters by user id only, with no realm condition.
        return em.createQuery("select c from UserConsentEntity c where c.user.id = :user", UserConsentEntity.class)
                .setParameter("user", userId).getResultList().stream();
    }

    /** Removes the users of a realm, in bulk. */
    static void removeUsers(EntityManager em, String realmId) {
        // Credentials, attributes and required actions are added to the link types here. Bulk JPQL
        // deletes bypass the persistence context, and the child rows go before the users.
        delete(em, "u.realmId", realmId, Stream.concat(USER_LINKS.stream(),
                Stream.of("CredentialEntity", "UserAttributeEntity", "UserRequiredActionEntity")).toList());
        em.createQuery("delete from UserEntity u where u.realmId = :value").setParameter("value", realmId).executeUpdate();
    }

    /** Deletes the rows of the entities (each with a {@code user}) of the users whose property has the value. */
    private static void delete(EntityManager em, String property, String value, List<String> entities) {
        // The property name goes into the JPQL as text, while the value is bound.
        String users = "(select u.id from UserEntity u where " + property + " = :value)";
        // Scope rows go first because they refer to consents, which the loop deletes afterward.
        em.createQuery("delete from UserConsentClientScopeEntity s where s.userConsent.id in "
                + "(select c.id from UserConsentEntity c where c.user.id in " + users + ")").setParameter("value", value).executeUpdate();
        for (String entity : entities) {
            em.createQuery("delete from " + entity + " e where e.user.id in " + users).setParameter("value", value).executeUpdate();
        }
    }

    /**
     * Holds nothing of its own to release; the EntityManager comes from the session.
     */
    @Override
    public void close() {
    }

    /** Creates the user provider of a session. */
    public static class Factory implements ProviderFactory<UserProvider> {

        /**
         * Builds a new provider on each call, each bound to the given session.
         */
        @Override
        public UserProvider create(KeycloakSession session) {
            return new JpaUserProvider(session);
        }

        /**
         * "jpa" identifies this factory among the user providers.
         */
        @Override
        public String getId() {
            return "jpa";
        }
    }
}
