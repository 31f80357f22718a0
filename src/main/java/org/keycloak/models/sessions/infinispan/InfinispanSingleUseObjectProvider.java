/*
 * Stores a map of notes under each key in a cache, and each entry expires after the lifespan in
 * seconds given when it is stored. put copies the notes into a new map and stores an empty map for
 * null. putIfAbsent stores an empty map only when the key is free and reports whether it did, so
 * only the first caller can claim a key until it expires.
 */
package org.keycloak.models.sessions.infinispan;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.infinispan.Cache;

import org.keycloak.models.KeycloakSession;
import org.keycloak.models.SingleUseObjectProvider;
import org.keycloak.provider.ProviderFactory;

/**
 * The single-use objects, in the cache "actionTokens", each with its notes until its lifespan ends.
 */
public class InfinispanSingleUseObjectProvider implements SingleUseObjectProvider {

    private final Cache<String, Map<String, String>> objects = InfinispanUserSessionProvider.cache("actionTokens");

    @Override
    public void put(String key, long lifespanSeconds, Map<String, String> notes) {
        objects.put(key, notes == null ? new HashMap<>() : new HashMap<>(notes), lifespanSeconds, TimeUnit.SECONDS);
    }

    @Override
    public Map<String, String> get(String key) {
        return objects.get(key);
    }

    @Override
    public Map<String, String> remove(String key) {
        // Returns the notes that were stored, or null if the key was absent or has expired.
        return objects.remove(key);
    }

    @Override
    public boolean putIfAbsent(String key, long lifespanInSeconds) {
        // Infinispan's putIfAbsent returns the previous value, so null means this call stored the
        // entry.
        return objects.putIfAbsent(key, new HashMap<>(), lifespanInSeconds, TimeUnit.SECONDS) == null;
    }

    @Override
    public boolean contains(String key) {
        return objects.containsKey(key);
    }

    @Override
    public void close() {
    }

    /** Creates the single-use object provider of a session. */
    public static class Factory implements ProviderFactory<SingleUseObjectProvider> {

        @Override
        public SingleUseObjectProvider create(KeycloakSession session) {
            return new InfinispanSingleUseObjectProvider();
        }

        @Override
        public String getId() {
            return "infinispan";
        }
    }
}
