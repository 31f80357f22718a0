/*
 * Presents a cached root authentication session through the model interface; the session holds one
 * authentication session per browser tab, keyed by a random tab id. Each mutating method changes
 * the shared entity in place and then writes it back through the provider. The exception is
 * removing the last tab, which removes the whole root session instead. Tab adapters are built
 * fresh on every lookup over this adapter and the tab's entity.
 */
package org.keycloak.models.sessions.infinispan;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.stream.Collectors;

import org.keycloak.models.ClientModel;
import org.keycloak.models.RealmModel;
import org.keycloak.sessions.AuthenticationSessionModel;
import org.keycloak.sessions.RootAuthenticationSessionModel;

/**
 * A root authentication session over its entity; changes go back to the cache.
 */
public class RootAuthenticationSessionAdapter implements RootAuthenticationSessionModel {

    /**
     * One generator serves all tab ids; SecureRandom can be used from several threads at once.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    final InfinispanAuthenticationSessionProvider provider;
    final RealmModel realm;
    private final RootAuthenticationSessionEntity entity;

    RootAuthenticationSessionAdapter(InfinispanAuthenticationSessionProvider provider, RealmModel realm,
            RootAuthenticationSessionEntity entity) {
        this.provider = provider;
        this.realm = realm;
        this.entity = entity;
    }

    /**
     * Writes the whole entity back under this realm; callers change the entity first and then call
     * this.
     */
    void update() {
        provider.update(realm, entity);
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
    public int getTimestamp() {
        return entity.timestamp;
    }

    @Override
    public AuthenticationSessionModel createAuthenticationSession(ClientModel client) {
        // Eight random bytes become an 11-character URL-safe tab id: 64 bits at 6 bits per
        // character round up to 11, and the padding is dropped.
        byte[] random = new byte[8];
        RANDOM.nextBytes(random);
        String tabId = Base64.getUrlEncoder().withoutPadding().encodeToString(random);
        AuthenticationSessionEntity tab = new AuthenticationSessionEntity();
        tab.clientUUID = client.getId();
        entity.authenticationSessions.put(tabId, tab);
        // Creating a tab refreshes the root session's timestamp before the entity is written back.
        entity.timestamp = InfinispanAuthenticationSessionProvider.now();
        update();
        return new AuthenticationSessionAdapter(this, tabId, tab);
    }

    @Override
    public AuthenticationSessionModel getAuthenticationSession(ClientModel client, String tabId) {
        // Null comes back for a null tab id, an unknown tab, or a tab that belongs to another
        // client.
        AuthenticationSessionEntity tab = tabId == null ? null : entity.authenticationSessions.get(tabId);
        return tab == null || !tab.clientUUID.equals(client.getId()) ? null : new AuthenticationSessionAdapter(this, tabId, tab);
    }

    @Override
    public void removeAuthenticationSessionByTabId(String tabId) {
        // An unknown tab id changes nothing and writes nothing back.
        if (entity.authenticationSessions.remove(tabId) == null) {
            return;
        }
        // Removing the last tab removes the root session too, so this path never writes back a
        // root session with no tabs.
        if (entity.authenticationSessions.isEmpty()) {
            provider.removeRootAuthenticationSession(realm, this);
        } else {
            update();
        }
    }

    @Override
    public Map<String, AuthenticationSessionModel> getAuthenticationSessions() {
        // Returns a new map of new adapters on each call, so adding to or removing from the
        // returned map does not change the entity's tabs.
        return entity.authenticationSessions.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey,
                tab -> new AuthenticationSessionAdapter(this, tab.getKey(), tab.getValue())));
    }
}
