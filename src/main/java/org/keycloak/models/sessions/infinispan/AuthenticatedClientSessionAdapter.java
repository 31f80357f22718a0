/*
 * Presents a cached client session entity as an AuthenticatedClientSessionModel, tied to its user
 * session and client. Getters read the entity's fields directly. Every setter writes the field and
 * then calls update, which hands this adapter to the owning user session's provider. The realm
 * comes from the user session, and detaching removes this client's session from the user session
 * by client id.
 */
package org.keycloak.models.sessions.infinispan;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.keycloak.models.AuthenticatedClientSessionModel;
import org.keycloak.models.ClientModel;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserSessionModel;
import org.keycloak.models.jpa.session.PersistentClientSessionEntity;

/**
 * A client session over its entity; offline when it has a database row, where its changes go, else they go to the cache.
 */
public class AuthenticatedClientSessionAdapter implements AuthenticatedClientSessionModel {

    final UserSessionAdapter userSession;
    final ClientModel client;
    final AuthenticatedClientSessionEntity entity;
    final PersistentClientSessionEntity persistent;

    AuthenticatedClientSessionAdapter(UserSessionAdapter userSession, ClientModel client,
            AuthenticatedClientSessionEntity entity, PersistentClientSessionEntity persistent) {
        this.userSession = userSession;
        this.client = client;
        this.entity = entity;
        this.persistent = persistent;
    }

    /**
     * Each setter calls this only after writing the entity, so the provider receives the adapter
     * with the entity already changed.
     */
    private void update() {
        userSession.provider.update(this);
    }

    @Override
    public String getId() {
        return entity.id;
    }

    @Override
    public UserSessionModel getUserSession() {
        return userSession;
    }

    @Override
    public ClientModel getClient() {
        return client;
    }

    @Override
    public RealmModel getRealm() {
        return userSession.getRealm();
    }

    @Override
    public int getTimestamp() {
        return entity.timestamp;
    }

    @Override
    public void setTimestamp(int seconds) {
        entity.timestamp = seconds;
        update();
    }

    @Override
    public String getProtocol() {
        return entity.protocol;
    }

    @Override
    public void setProtocol(String protocol) {
        entity.protocol = protocol;
        update();
    }

    @Override
    public String getRedirectUri() {
        return entity.redirectUri;
    }

    @Override
    public void setRedirectUri(String uri) {
        entity.redirectUri = uri;
        update();
    }

    @Override
    public String getAction() {
        return entity.action;
    }

    @Override
    public void setAction(String action) {
        entity.action = action;
        update();
    }

    @Override
    public String getNote(String name) {
        return entity.notes.get(name);
    }

    @Override
    public void setNote(String name, String value) {
        // A null value removes the note rather than storing null. The entity's notes start as a
        // ConcurrentHashMap, which rejects null values.
        if (value == null) {
            removeNote(name);
        } else {
            entity.notes.put(name, value);
            update();
        }
    }

    @Override
    public void removeNote(String name) {
        // update runs even when no note with that name existed.
        entity.notes.remove(name);
        update();
    }

    @Override
    public Map<String, String> getNotes() {
        // This is a read-only view, not a copy, so later setNote calls show through it. Changes
        // must go through setNote or removeNote so that update runs.
        return Collections.unmodifiableMap(entity.notes);
    }

    @Override
    public String getCurrentRefreshToken() {
        return entity.currentRefreshToken;
    }

    @Override
    public void setCurrentRefreshToken(String tokenId) {
        entity.currentRefreshToken = tokenId;
        update();
    }

    @Override
    public int getCurrentRefreshTokenUseCount() {
        return entity.currentRefreshTokenUseCount;
    }

    @Override
    public void setCurrentRefreshTokenUseCount(int count) {
        entity.currentRefreshTokenUseCount = count;
        update();
    }

    @Override
    public void detachFromUserSession() {
        // Removes the session by client id through the user session and does not call update
        // itself.
        userSession.removeAuthenticatedClientSessions(List.of(client.getId()));
    }
}
