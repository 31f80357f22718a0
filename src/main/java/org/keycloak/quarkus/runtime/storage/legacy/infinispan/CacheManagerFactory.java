/*
 * Builds one non-clustered Infinispan cache manager on first request, defines each name in
 * CACHE_NAMES with the same default configuration, and hands that one instance to every later
 * caller until shutdown stops it and clears the field. Both methods synchronize on the factory, so
 * creating and stopping never overlap.
 */
package org.keycloak.quarkus.runtime.storage.legacy.infinispan;

import org.infinispan.configuration.cache.Configuration;
import org.infinispan.configuration.cache.ConfigurationBuilder;
import org.infinispan.configuration.global.GlobalConfigurationBuilder;
import org.infinispan.manager.DefaultCacheManager;

/**
 * The Infinispan cache manager of the server, local to this node, with Keycloak's caches: created when first asked
 * for, stopped at shutdown.
 */
public class CacheManagerFactory {

    public static final String[] CACHE_NAMES = { "realms", "users", "authorization", "keys", "work", "sessions",
            "authenticationSessions", "offlineSessions", "clientSessions", "offlineClientSessions", "loginFailures",
            "actionTokens" };

    private DefaultCacheManager cacheManager;

    /**
     * If building the manager throws, the field stays null and the next call tries again; a call
     * after shutdown builds a fresh manager.
     */
    public synchronized DefaultCacheManager getOrCreate() {
        if (cacheManager == null) {
            GlobalConfigurationBuilder global = new GlobalConfigurationBuilder().nonClusteredDefault();
            global.cacheContainer().name("keycloak");
            DefaultCacheManager manager = new DefaultCacheManager(global.build());
            Configuration local = new ConfigurationBuilder().build();
            for (String name : CACHE_NAMES) {
                manager.defineConfiguration(name, local);
            }
            cacheManager = manager;
        }
        return cacheManager;
    }

    public synchronized void shutdown() {
        if (cacheManager != null) {
            cacheManager.stop();
            cacheManager = null;
        }
    }
}
