/*
 * Presents one tab's authentication session entity as an AuthenticationSessionModel that belongs
 * to a root session. Plain fields are read straight from the entity. The client and the
 * authenticated user are looked up by stored id through the root's provider session on each call.
 * Each change writes the entity and then calls root.update, with single map entries going through
 * the note helper. The map and set getters return immutable copies.
 */
package org.keycloak.models.sessions.infinispan;

import java.util.Map;
import java.util.Set;

import org.keycloak.models.ClientModel;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.sessions.AuthenticationSessionModel;
import org.keycloak.sessions.RootAuthenticationSessionModel;

/**
 * The authentication session of a tab over its entity; changes go back to the cache with the root session.
 */
public class AuthenticationSessionAdapter implements AuthenticationSessionModel {

    private final RootAuthenticationSessionAdapter root;
    private final String tabId;
    private final AuthenticationSessionEntity entity;

    AuthenticationSessionAdapter(RootAuthenticationSessionAdapter root, String tabId, AuthenticationSessionEntity entity) {
        this.root = root;
        this.tabId = tabId;
        this.entity = entity;
    }

    /** Sets a note, or removes it when the value is null. */
    private void note(Map<String, String> notes, String name, String value) {
        // Null means remove, so no null value enters these maps through the helper. That matters
        // because Map.copyOf in the getters rejects null values.
        if (value == null) {
            notes.remove(name);
        } else {
            notes.put(name, value);
        }
        // update runs after a removal too, even when the name was absent.
        root.update();
    }

    @Override
    public String getTabId() {
        return tabId;
    }

    @Override
    public RootAuthenticationSessionModel getParentSession() {
        return root;
    }

    @Override
    public RealmModel getRealm() {
        return root.realm;
    }

    @Override
    public ClientModel getClient() {
        // The client is looked up by its stored id on every call, so the result reflects the
        // client store at that moment rather than a held reference.
        return root.provider.session.clients().getClientById(root.realm, entity.clientUUID);
    }

    @Override
    public String getRedirectUri() {
        return entity.redirectUri;
    }

    @Override
    public void setRedirectUri(String uri) {
        entity.redirectUri = uri;
        root.update();
    }

    @Override
    public String getAction() {
        return entity.action;
    }

    @Override
    public void setAction(String action) {
        entity.action = action;
        root.update();
    }

    @Override
    public String getProtocol() {
        return entity.protocol;
    }

    @Override
    public void setProtocol(String protocol) {
        entity.protocol = protocol;
        root.update();
    }

    @Override
    public String getClientNote(String name) {
        return entity.clientNotes.get(name);
    }

    @Override
    public void setClientNote(String name, String value) {
        note(entity.clientNotes, name, value);
    }

    @Override
    public Map<String, String> getClientNotes() {
        // Map.copyOf returns an immutable snapshot: trying to modify it throws, and notes set
        // later do not appear in it.
        return Map.copyOf(entity.clientNotes);
    }

    @Override
    public String getAuthNote(String name) {
        return entity.authNotes.get(name);
    }

    @Override
    public void setAuthNote(String name, String value) {
        note(entity.authNotes, name, value);
    }

    @Override
    public void removeAuthNote(String name) {
        // Takes the same path as setting a null value, so update still runs.
        note(entity.authNotes, name, null);
    }

    @Override
    public void clearAuthNotes() {
        // Clears the map directly instead of going through note, so one update covers the whole
        // change.
        entity.authNotes.clear();
        root.update();
    }

    @Override
    public String getUserSessionNote(String name) {
        return entity.userSessionNotes.get(name);
    }

    @Override
    public void setUserSessionNote(String name, String value) {
        note(entity.userSessionNotes, name, value);
    }

    @Override
    public Map<String, String> getUserSessionNotes() {
        return Map.copyOf(entity.userSessionNotes);
    }

    @Override
    public UserModel getAuthenticatedUser() {
        // A null stored id returns null without querying the user store.
        return entity.authUserId == null ? null : root.provider.session.users().getUserById(root.realm, entity.authUserId);
    }

    @Override
    public void setAuthenticatedUser(UserModel user) {
        // Stores only the user's id, and a null user clears it.
        entity.authUserId = user == null ? null : user.getId();
        root.update();
    }

    @Override
    public Map<String, String> getExecutionStatus() {
        return Map.copyOf(entity.executionStatus);
    }

    @Override
    public void setExecutionStatus(String executionId, String status) {
        note(entity.executionStatus, executionId, status);
    }

    @Override
    public void clearExecutionStatus() {
        entity.executionStatus.clear();
        root.update();
    }

    @Override
    public Set<String> getRequiredActions() {
        // Returns an immutable snapshot, like the map getters.
        return Set.copyOf(entity.requiredActions);
    }

    @Override
    public void addRequiredAction(String action) {
        // update runs after the add whether or not the action was already present.
        entity.requiredActions.add(action);
        root.update();
    }

    @Override
    public void removeRequiredAction(String action) {
        entity.requiredActions.remove(action);
        root.update();
    }
}
