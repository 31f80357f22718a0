/*
 * Keeps user sessions in two stores, chosen per adapter by whether it has a persistent row. Online
 * sessions live in the "sessions" cache, and their client sessions in "clientSessions", linked by
 * a map from client id to client session id. Offline sessions are database rows flagged '1', whose
 * data column holds the entity as JSON. Every read passes through adapter, which deletes and drops
 * sessions that expired or whose user is gone, so lookups can remove data. Changes made through
 * adapters come back through the two update methods, which re-put the cache entry with a fresh
 * expiry or set columns on the managed row.
 */
package org.keycloak.models.sessions.infinispan;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Stream;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.arc.Arc;
import jakarta.persistence.EntityManager;
import jakarta.ws.rs.core.HttpHeaders;
import org.infinispan.Cache;

import org.keycloak.connections.jpa.JpaConnectionProvider;
import org.keycloak.models.AuthenticatedClientSessionModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.models.UserSessionProvider;
import org.keycloak.models.jpa.session.PersistentClientSessionEntity;
import org.keycloak.models.jpa.session.PersistentUserSessionEntity;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.provider.ProviderFactory;
import org.keycloak.quarkus.runtime.storage.legacy.infinispan.CacheManagerFactory;

/**
 * The user sessions: online ones in the caches "sessions" and "clientSessions", offline ones in the database.
 */
public class InfinispanUserSessionProvider implements UserSessionProvider {

    /** Seconds a session is still accepted after its idle timeout. */
    private static final int IDLE_TIMEOUT_WINDOW = 120;
    /**
     * This is the value of the offline flag column. It must match the '1' literal in the JPQL
     * below, and it is part of both row keys.
     */
    private static final String OFFLINE = "1";
    /** The storage provider and external id of the clients kept in the database. */
    private static final String LOCAL = "local";
    /**
     * Reads and writes fields directly whatever their access, so the package-private entity fields
     * reach the JSON with no getters or setters. It is used for the data column and for copying
     * online entities into offline ones.
     */
    private static final ObjectMapper JSON = new ObjectMapper()
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

    /** The note of a user session holding the User-Agent of the login. */
    public static final String DEVICE_NOTE = "KC_DEVICE_NOTE";

    private final KeycloakSession session;
    /**
     * Rows found or merged through this manager are managed, so setters on them reach the database
     * when the persistence context flushes.
     */
    private final EntityManager em;
    private final Cache<String, UserSessionEntity> userSessions = cache("sessions");
    private final Cache<String, AuthenticatedClientSessionEntity> clientSessions = cache("clientSessions");

    public InfinispanUserSessionProvider(KeycloakSession session) {
        this.session = session;
        this.em = session.getProvider(JpaConnectionProvider.class).getEntityManager();
    }

    /** A cache of the server's cache manager. */
    static <V> Cache<String, V> cache(String name) {
        // The value type is only inferred from the caller's field; nothing here checks what the
        // named cache holds.
        return Arc.container().instance(CacheManagerFactory.class).get().getOrCreate().getCache(name);
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    @Override
    public UserSessionModel createUserSession(RealmModel realm, UserModel user, String loginUsername, String ipAddress,
            String authMethod, boolean rememberMe, String brokerSessionId, String brokerUserId) {
        UserSessionEntity entity = new UserSessionEntity();
        entity.id = KeycloakModelUtils.generateId();
        entity.realmId = realm.getId();
        entity.userId = user.getId();
        entity.loginUsername = loginUsername;
        entity.ipAddress = ipAddress;
        entity.authMethod = authMethod;
        entity.rememberMe = rememberMe;
        entity.brokerSessionId = brokerSessionId;
        entity.brokerUserId = brokerUserId;
        entity.started = entity.lastSessionRefresh = now();
        HttpHeaders headers = session.getContext().getRequestHeaders();
        // Without request headers or a User-Agent header, no device note is stored.
        String agent = headers == null ? null : headers.getHeaderString(HttpHeaders.USER_AGENT);
        if (agent != null) {
            entity.notes.put(DEVICE_NOTE, agent);
        }
        UserSessionAdapter adapter = new UserSessionAdapter(this, realm, user, entity, null);
        // With no persistent row, this puts the session into the online cache, with its expiry
        // counted from started.
        update(adapter);
        return adapter;
    }

    @Override
    public UserSessionModel getUserSession(RealmModel realm, String id) {
        UserSessionEntity entity = id == null ? null : userSessions.get(id);
        // Sessions of another realm are hidden. adapter may still return null, deleting the entry,
        // if it expired or its user is gone.
        return entity == null || !entity.realmId.equals(realm.getId()) ? null : adapter(realm, entity, null);
    }

    @Override
    public Stream<UserSessionModel> getUserSessionsStream(RealmModel realm, UserModel user) {
        return sessions(realm, e -> e.userId.equals(user.getId()));
    }

    @Override
    public Stream<UserSessionModel> getUserSessionsStream(RealmModel realm, ClientModel client) {
        // Only online sessions are matched, by the client id keys of their link map.
        return sessions(realm, e -> e.clientSessions.containsKey(client.getId()));
    }

    @Override
    public Stream<UserSessionModel> getUserSessionsStream(RealmModel realm) {
        return sessions(realm, e -> true);
    }

    @Override
    public AuthenticatedClientSessionModel createClientSession(RealmModel realm, ClientModel client,
            UserSessionModel userSession) {
        // The session must come from this provider, otherwise the cast throws ClassCastException.
        UserSessionAdapter userSessionAdapter = (UserSessionAdapter) userSession;
        AuthenticatedClientSessionEntity entity = new AuthenticatedClientSessionEntity();
        entity.id = KeycloakModelUtils.generateId();
        entity.userSessionId = userSession.getId();
        entity.clientId = client.getId();
        entity.realmId = realm.getId();
        entity.timestamp = now();
        AuthenticatedClientSessionAdapter adapter = new AuthenticatedClientSessionAdapter(userSessionAdapter, client, entity,
                null);
        // The client session is cached under its own id, with its lifespan counted from the user
        // session's start.
        update(adapter);
        // A user session links one client session per client, so a previous one for the same
        // client is removed from the cache.
        String replaced = userSessionAdapter.entity.clientSessions.put(client.getId(), entity.id);
        if (replaced != null) {
            clientSessions.remove(replaced);
        }
        // Re-puts the user session so the cache holds the new link.
        update(userSessionAdapter);
        return adapter;
    }

    @Override
    public void removeUserSession(RealmModel realm, UserSessionModel userSession) {
        // Reads the cached entity so that the removal covers the client session ids it currently
        // links.
        UserSessionEntity entity = userSessions.get(userSession.getId());
        if (entity != null) {
            remove(entity);
        }
    }

    @Override
    public void removeUserSessions(RealmModel realm, UserModel user) {
        online(realm, e -> e.userId.equals(user.getId())).forEach(this::remove);
    }

    @Override
    public void removeUserSessions(RealmModel realm) {
        online(realm, e -> true).forEach(this::remove);
    }

    @Override
    public UserSessionModel createOfflineUserSession(UserSessionModel userSession) {
        UserSessionAdapter online = (UserSessionAdapter) userSession;
        // Copying through JSON gives a separate entity with the same id, started time and notes.
        // Its link map comes out empty because of JsonIgnore, since offline client sessions are
        // rows of their own.
        UserSessionEntity entity = JSON.convertValue(online.entity, UserSessionEntity.class);
        entity.lastSessionRefresh = now();
        PersistentUserSessionEntity persistent = new PersistentUserSessionEntity();
        persistent.setUserSessionId(entity.id);
        persistent.setRealmId(entity.realmId);
        persistent.setUserId(entity.userId);
        // Both createdOn and the refresh time are now. started keeps the online value, so an
        // offline max lifespan counts from the original login.
        persistent.setCreatedOn(entity.lastSessionRefresh);
        persistent.setOffline(OFFLINE);
        // merge returns the managed instance, which the adapter keeps so that update can change
        // the row in place.
        UserSessionAdapter adapter = new UserSessionAdapter(this, online.realm, online.user, entity, em.merge(persistent));
        update(adapter);
        return adapter;
    }

    @Override
    public UserSessionModel getOfflineUserSession(RealmModel realm, String id) {
        // Rows are keyed by session id plus the offline flag, and an offline session keeps the id
        // of the online one it was copied from.
        PersistentUserSessionEntity persistent = id == null ? null
                : em.find(PersistentUserSessionEntity.class, new PersistentUserSessionEntity.Key(id, OFFLINE));
        return persistent == null || !persistent.getRealmId().equals(realm.getId()) ? null : offline(realm, persistent);
    }

    @Override
    public Stream<UserSessionModel> getOfflineUserSessionsStream(RealmModel realm, UserModel user) {
        return offline(realm, "u.userId = :value", user.getId());
    }

    @Override
    public Stream<UserSessionModel> getOfflineUserSessionsStream(RealmModel realm, ClientModel client) {
        // Matches sessions that have an offline client session row for the client; the client id
        // is bound as :value.
        return offline(realm, "exists (select c from PersistentClientSessionEntity c where c.userSessionId = u.userSessionId"
                + " and c.offline = '1' and c.clientId = :value)", client.getId());
    }

    @Override
    public AuthenticatedClientSessionModel createOfflineClientSession(AuthenticatedClientSessionModel clientSession,
            UserSessionModel offlineUserSession) {
        // This is a JSON copy again, pointed at the offline user session and stamped with the
        // current time.
        AuthenticatedClientSessionEntity entity = JSON.convertValue(
                ((AuthenticatedClientSessionAdapter) clientSession).entity, AuthenticatedClientSessionEntity.class);
        entity.userSessionId = offlineUserSession.getId();
        entity.timestamp = now();
        PersistentClientSessionEntity persistent = new PersistentClientSessionEntity();
        persistent.setUserSessionId(entity.userSessionId);
        persistent.setClientId(entity.clientId);
        // These LOCAL values are part of the key that removeClientSessions builds to find the row,
        // so the two places must agree.
        persistent.setClientStorageProvider(LOCAL);
        persistent.setExternalClientId(LOCAL);
        persistent.setOffline(OFFLINE);
        AuthenticatedClientSessionAdapter adapter = new AuthenticatedClientSessionAdapter(
                (UserSessionAdapter) offlineUserSession, clientSession.getClient(), entity, em.merge(persistent));
        update(adapter);
        return adapter;
    }

    @Override
    public void removeOfflineUserSession(RealmModel realm, UserSessionModel userSession) {
        removeOffline(userSession.getId());
    }

    @Override
    public void onRealmRemoved(RealmModel realm) {
        removeUserSessions(realm);
        // Client rows are deleted before user rows because the subquery finds them through the
        // user rows' realm. In the reverse order it would match nothing. Neither delete filters on
        // the offline flag.
        em.createQuery("delete from PersistentClientSessionEntity c where c.userSessionId in"
                + " (select u.userSessionId from PersistentUserSessionEntity u where u.realmId = :realm)")
                .setParameter("realm", realm.getId()).executeUpdate();
        em.createQuery("delete from PersistentUserSessionEntity u where u.realmId = :realm")
                .setParameter("realm", realm.getId()).executeUpdate();
    }

    /** Writes a changed user session to the cache, or to its row. */
    void update(UserSessionAdapter userSession) {
        UserSessionEntity entity = userSession.entity;
        if (userSession.persistent == null) {
            put(userSessions, entity.id, entity, userSession.realm, entity.started);
        } else {
            // On read, this column overrides the refresh time inside the JSON, so both are set.
            userSession.persistent.setLastSessionRefresh(entity.lastSessionRefresh);
            userSession.persistent.setData(json(entity));
        }
    }

    /** Writes a changed client session to the cache, or to its row. */
    void update(AuthenticatedClientSessionAdapter clientSession) {
        AuthenticatedClientSessionEntity entity = clientSession.entity;
        if (clientSession.persistent == null) {
            // Counting from the user session's start means the client session's lifespan never
            // runs past the user session's max lifespan.
            put(clientSessions, entity.id, entity, clientSession.getRealm(), clientSession.userSession.getStarted());
        } else {
            clientSession.persistent.setTimestamp(entity.timestamp);
            clientSession.persistent.setData(json(entity));
        }
    }

    Map<String, AuthenticatedClientSessionModel> getClientSessions(UserSessionAdapter userSession) {
        Map<String, AuthenticatedClientSessionModel> result = new HashMap<>();
        if (userSession.persistent == null) {
            userSession.entity.clientSessions.forEach((clientUUID, id) -> {
                ClientModel client = session.clients().getClientById(userSession.realm, clientUUID);
                AuthenticatedClientSessionEntity entity = clientSessions.get(id);
                // Links whose client was deleted or whose cache entry has expired are left out of
                // the result, but they stay in the map.
                if (client != null && entity != null) {
                    result.put(clientUUID, new AuthenticatedClientSessionAdapter(userSession, client, entity, null));
                }
            });
        } else {
            offlineClientSessions(userSession.getId()).forEach(persistent -> {
                ClientModel client = session.clients().getClientById(userSession.realm, persistent.getClientId());
                if (client != null) {
                    // Offline client sessions are parsed from their data column; only a missing
                    // client leaves one out.
                    result.put(client.getId(), new AuthenticatedClientSessionAdapter(userSession, client,
                            read(persistent.getData(), AuthenticatedClientSessionEntity.class), persistent));
                }
            });
        }
        return result;
    }

    /**
     * Unknown client ids are skipped. For offline sessions the row is found by the full key,
     * including the LOCAL values.
     */
    void removeClientSessions(UserSessionAdapter userSession, Iterable<String> clientUUIDs) {
        for (String clientUUID : clientUUIDs) {
            if (userSession.persistent == null) {
                String id = userSession.entity.clientSessions.remove(clientUUID);
                if (id != null) {
                    clientSessions.remove(id);
                }
            } else {
                PersistentClientSessionEntity persistent = em.find(PersistentClientSessionEntity.class,
                        new PersistentClientSessionEntity.Key(userSession.getId(), clientUUID, LOCAL, LOCAL, OFFLINE));
                if (persistent != null) {
                    em.remove(persistent);
                }
            }
        }
        // Only the online link map changes; an offline user row holds no links, so it is not
        // rewritten.
        if (userSession.persistent == null) {
            update(userSession);
        }
    }

    /** The session, unless it expired or its user is gone, in which case it is removed. */
    private UserSessionModel adapter(RealmModel realm, UserSessionEntity entity, PersistentUserSessionEntity persistent) {
        boolean offline = persistent != null;
        // An offline max lifespan applies only when enabled. A max of 0 means no max check at all.
        int idle = offline ? realm.getOfflineSessionIdleTimeout() : realm.getSsoSessionIdleTimeout();
        int max = !offline ? realm.getSsoSessionMaxLifespan()
                : realm.isOfflineSessionMaxLifespanEnabled() ? realm.getOfflineSessionMaxLifespan() : 0;
        int now = now();
        // With lastSessionRefresh 1000 and idle 1800, the session still passes at now 2920 thanks
        // to the 120-second window, and is expired from 2921. With started 1000 and max 36000, it
        // is expired from 37001.
        boolean expired = now > entity.lastSessionRefresh + idle + IDLE_TIMEOUT_WINDOW
                || max > 0 && now > entity.started + max;
        // An expired session skips the user lookup, so it takes the same removal path as one whose
        // user was deleted.
        UserModel user = expired ? null : session.users().getUserById(realm, entity.userId);
        if (user != null) {
            return new UserSessionAdapter(this, realm, user, entity, persistent);
        }
        if (offline) {
            removeOffline(entity.id);
        } else {
            remove(entity);
        }
        return null;
    }

    private UserSessionModel offline(RealmModel realm, PersistentUserSessionEntity persistent) {
        UserSessionEntity entity = read(persistent.getData(), UserSessionEntity.class);
        // The refresh time in the column replaces the one in the JSON, so the idle check uses the
        // value update last set.
        entity.lastSessionRefresh = persistent.getLastSessionRefresh();
        return adapter(realm, entity, persistent);
    }

    /** The realm's offline sessions that meet the condition on u, with :value. */
    private Stream<UserSessionModel> offline(RealmModel realm, String condition, String value) {
        // Only realm and value are bound; condition is a fixed JPQL fragment from the callers and
        // refers to the row as u.
        return em.createQuery("select u from PersistentUserSessionEntity u where u.realmId = :realm and u.offline = '1'"
                + " and " + condition, PersistentUserSessionEntity.class)
                .setParameter("realm", realm.getId()).setParameter("value", value).getResultList().stream()
                .map(persistent -> offline(realm, persistent)).filter(Objects::nonNull);
    }

    private List<PersistentClientSessionEntity> offlineClientSessions(String userSessionId) {
        return em.createQuery("select c from PersistentClientSessionEntity c where c.userSessionId = :id"
                + " and c.offline = '1'", PersistentClientSessionEntity.class).setParameter("id", userSessionId).getResultList();
    }

    private void removeOffline(String id) {
        // Client rows are deleted before the user row they belong to.
        offlineClientSessions(id).forEach(em::remove);
        PersistentUserSessionEntity persistent = em.find(PersistentUserSessionEntity.class,
                new PersistentUserSessionEntity.Key(id, OFFLINE));
        if (persistent != null) {
            em.remove(persistent);
        }
    }

    /** The realm's online session entities that pass the filter, copied so that they may be removed meanwhile. */
    private Stream<UserSessionEntity> online(RealmModel realm, Predicate<UserSessionEntity> filter) {
        return new ArrayList<>(userSessions.values()).stream()
                .filter(e -> e.realmId.equals(realm.getId()) && filter.test(e));
    }

    private Stream<UserSessionModel> sessions(RealmModel realm, Predicate<UserSessionEntity> filter) {
        // Expired sessions found here are deleted by adapter and dropped from the stream.
        return online(realm, filter).map(e -> adapter(realm, e, null)).filter(Objects::nonNull);
    }

    private void remove(UserSessionEntity entity) {
        userSessions.remove(entity.id);
        // Linked client session entries go with the user session; an id that already expired is
        // simply not found.
        entity.clientSessions.values().forEach(clientSessions::remove);
    }

    /** Puts a session entity for as long as the realm lets the user session live. */
    private <V> void put(Cache<String, V> cache, String id, V entity, RealmModel realm, int started) {
        // With started 1000, max lifespan 36000 and now 5000, the entry lives 32000 more seconds;
        // a deadline already past gives 1. With idle 1800, maxIdle is 1920, so an entry left
        // unread that long expires sooner.
        long lifespan = Math.max(1, started + realm.getSsoSessionMaxLifespan() - now());
        int maxIdle = realm.getSsoSessionIdleTimeout() + IDLE_TIMEOUT_WINDOW;
        cache.put(id, entity, lifespan, TimeUnit.SECONDS, maxIdle, TimeUnit.SECONDS);
    }

    private static String json(Object value) {
        try {
            return JSON.writeValueAsString(value);
        } catch (IOException e) {
            // Jackson's exceptions are IOExceptions; they are rethrown unchecked so callers and
            // lambdas need no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    private static <T> T read(String json, Class<T> type) {
        try {
            return JSON.readValue(json, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
    }

    /** Creates the user session provider of a session. */
    public static class Factory implements ProviderFactory<UserSessionProvider> {

        @Override
        public UserSessionProvider create(KeycloakSession session) {
            return new InfinispanUserSessionProvider(session);
        }

        @Override
        public String getId() {
            return "infinispan";
        }
    }
}
