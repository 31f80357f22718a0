/*
 * Presents a cached user session through the model interface and reads every property straight
 * from the shared entity. Each setter changes the entity and then hands the whole adapter to the
 * provider's update. That way the provider sees both the entity and the persistent row, when there
 * is one. Client sessions are not read from the entity here; they are asked of the provider with
 * this adapter.
 */
package org.keycloak.models.sessions.infinispan;

import java.util.Collections;
import java.util.Map;

import org.keycloak.models.AuthenticatedClientSessionModel;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.models.jpa.session.PersistentUserSessionEntity;

/**
 * A user session over its entity; offline when it has a database row, where its changes go, else they go to the cache.
 */
public class UserSessionAdapter implements UserSessionModel {

    final InfinispanUserSessionProvider provider;
    final RealmModel realm;
    /**
     * The user is resolved once by the code that builds the adapter and is not looked up again
     * here.
     */
    final UserModel user;
    final UserSessionEntity entity;
    /**
     * Null for a session kept only in the cache; isOffline depends on nothing else.
     */
    final PersistentUserSessionEntity persistent;

    UserSessionAdapter(InfinispanUserSessionProvider provider, RealmModel realm, UserModel user, UserSessionEntity entity,
            PersistentUserSessionEntity persistent) {
        this.provider = provider;
        this.realm = realm;
        this.user = user;
        this.entity = entity;
        this.persistent = persistent;
    }

    private void update() {
        provider.update(this);
    }

    @Override
    public String getId() {
        return entity.id;
    }

    @Override
    public RealmModel getRealm() {
        return realm;
    }

    @Override
    public UserModel getUser() {
        return user;
    }

    @Override
    public String getLoginUsername() {
        return entity.loginUsername;
    }

    @Override
    public String getIpAddress() {
        return entity.ipAddress;
    }

    @Override
    public String getAuthMethod() {
        return entity.authMethod;
    }

    @Override
    public boolean isRememberMe() {
        return entity.rememberMe;
    }

    @Override
    public String getBrokerSessionId() {
        return entity.brokerSessionId;
    }

    @Override
    public String getBrokerUserId() {
        return entity.brokerUserId;
    }

    @Override
    public int getStarted() {
        return entity.started;
    }

    @Override
    public int getLastSessionRefresh() {
        return entity.lastSessionRefresh;
    }

    /**
     * Sets the refresh time in seconds and writes back at once; each setter here makes its own
     * write, so two changes mean two updates.
     */
    @Override
    public void setLastSessionRefresh(int seconds) {
        entity.lastSessionRefresh = seconds;
        update();
    }

    @Override
    public boolean isOffline() {
        return persistent != null;
    }

    @Override
    public State getState() {
        return entity.state;
    }

    @Override
    public void setState(State state) {
        entity.state = state;
        update();
    }

    @Override
    public String getNote(String name) {
        return entity.notes.get(name);
    }

    /**
     * A null value removes the note instead of storing it, so the notes map never holds null
     * values.
     */
    @Override
    public void setNote(String name, String value) {
        if (value == null) {
            removeNote(name);
        } else {
            entity.notes.put(name, value);
            update();
        }
    }

    @Override
    public void removeNote(String name) {
        // Writes back even when no note by that name existed.
        entity.notes.remove(name);
        update();
    }

    @Override
    public Map<String, String> getNotes() {
        // A read-only view, not a copy, so later changes to the notes show through it.
        return Collections.unmodifiableMap(entity.notes);
    }

    @Override
    public Map<String, AuthenticatedClientSessionModel> getAuthenticatedClientSessions() {
        // Built by the provider from this adapter rather than from the entity's own client session
        // map.
        return provider.getClientSessions(this);
    }

    @Override
    public void removeAuthenticatedClientSessions(Iterable<String> clientUUIDs) {
        // Removal is also left to the provider; this method does not touch the entity itself.
        provider.removeClientSessions(this, clientUUIDs);
    }
}
