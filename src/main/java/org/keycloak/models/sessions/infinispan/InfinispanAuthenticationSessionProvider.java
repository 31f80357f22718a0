/*
 * Stores root authentication sessions in a cache keyed by session id, and gives each entry an
 * expiry worked out from its timestamp and the realm's login lifespan. Creating a session puts a
 * new entity and wraps it in an adapter that holds this provider, so the adapter can call update
 * to write changes back. Reads return null for a null id, an unknown id or a session of another
 * realm. Every write goes through lifespan, which recomputes the seconds left at that moment.
 */
package org.keycloak.models.sessions.infinispan;

import java.util.concurrent.TimeUnit;

import org.infinispan.Cache;

import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.provider.ProviderFactory;
import org.keycloak.sessions.AuthenticationSessionProvider;
import org.keycloak.sessions.RootAuthenticationSessionModel;

/**
 * The authentication sessions, in the cache "authenticationSessions"; a root session lives for the realm's login
 * lifespan from the creation of its last tab.
 */
public class InfinispanAuthenticationSessionProvider implements AuthenticationSessionProvider {

    final KeycloakSession session;
    private final Cache<String, RootAuthenticationSessionEntity> sessions = InfinispanUserSessionProvider.cache("authenticationSessions");

    public InfinispanAuthenticationSessionProvider(KeycloakSession session) {
        this.session = session;
    }

    /**
     * Epoch seconds as an int, the same unit as entity.timestamp and the lifespan passed with
     * TimeUnit.SECONDS.
     */
    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    @Override
    public RootAuthenticationSessionModel createRootAuthenticationSession(RealmModel realm) {
        return createRootAuthenticationSession(realm, KeycloakModelUtils.generateId());
    }

    @Override
    public RootAuthenticationSessionModel createRootAuthenticationSession(RealmModel realm, String id) {
        RootAuthenticationSessionEntity entity = new RootAuthenticationSessionEntity();
        entity.id = id;
        entity.realmId = realm.getId();
        entity.timestamp = now();
        // The timestamp is now, so the entry gets the realm's full login lifespan.
        sessions.put(id, entity, lifespan(realm, entity), TimeUnit.SECONDS);
        return new RootAuthenticationSessionAdapter(this, realm, entity);
    }

    @Override
    public RootAuthenticationSessionModel getRootAuthenticationSession(RealmModel realm, String id) {
        RootAuthenticationSessionEntity entity = id == null ? null : sessions.get(id);
        // A session stored under another realm is hidden, not returned.
        return entity == null || !entity.realmId.equals(realm.getId()) ? null : new RootAuthenticationSessionAdapter(this, realm, entity);
    }

    @Override
    public void removeRootAuthenticationSession(RealmModel realm, RootAuthenticationSessionModel authenticationSession) {
        sessions.remove(authenticationSession.getId());
    }

    /** Writes a changed root session back, unless it was removed meanwhile. */
    void update(RealmModel realm, RootAuthenticationSessionEntity entity) {
        // The replace also resets the entry's expiry to the time left, recomputed from
        // entity.timestamp.
        sessions.replace(entity.id, entity, lifespan(realm, entity), TimeUnit.SECONDS);
    }

    private static long lifespan(RealmModel realm, RootAuthenticationSessionEntity entity) {
        // This is the number of seconds left, never below 1. With timestamp 1000, a login lifespan
        // of 1800 and now 1500, it gives 1300. Once the deadline has passed, the floor keeps the
        // value positive, so the entry expires after one second.
        return Math.max(1, entity.timestamp + realm.getAccessCodeLifespanLogin() - now());
    }

    @Override
    public void close() {
    }

    /** Creates the authentication session provider of a session. */
    public static class Factory implements ProviderFactory<AuthenticationSessionProvider> {

        @Override
        public AuthenticationSessionProvider create(KeycloakSession session) {
            return new InfinispanAuthenticationSessionProvider(session);
        }

        @Override
        public String getId() {
            return "infinispan";
        }
    }
}
