/*
 * Creates one instance of each provider factory class handed to the constructor and answers
 * sessions' lookups from them by provider interface and id. init must run once before sessions are
 * created: it configures every factory, records each interface's default id, and only then runs
 * postInit on all of them. Before init, getProviderFactory without an id returns null. The static
 * instance is a process-wide slot that setInstance fills and getInstance reads.
 */
package org.keycloak.quarkus.runtime.integration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.keycloak.Config;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.KeycloakSessionFactory;
import org.keycloak.provider.Provider;
import org.keycloak.provider.ProviderFactory;
import org.keycloak.services.DefaultKeycloakSession;

/**
 * The session factory of the server: the provider factories that the build registered, for each kind of provider by id.
 * A kind's default provider is the one its option {@code kc.spi-<spi>-provider} names, else the one with id
 * {@code default}, else the only one.
 */
public final class QuarkusKeycloakSessionFactory implements KeycloakSessionFactory {

    /**
     * volatile, so a factory set by one thread is seen by threads calling getInstance; null until
     * setInstance runs.
     */
    private static volatile QuarkusKeycloakSessionFactory instance;

    private final Map<Class<? extends Provider>, Map<String, ProviderFactory<?>>> factories = new HashMap<>();
    /**
     * Spi name of each provider interface; used both for the config scope in init and as the key
     * in getProviderIds.
     */
    private final Map<Class<? extends Provider>, String> spis;
    /**
     * Filled only by init.
     */
    private final Map<Class<? extends Provider>, String> defaults = new HashMap<>();

    public QuarkusKeycloakSessionFactory(Map<Class<? extends Provider>, Map<String, Class<? extends ProviderFactory>>> factories,
            Map<Class<? extends Provider>, String> spis) {
        this.spis = spis;
        factories.forEach((providerClass, byId) -> {
            Map<String, ProviderFactory<?>> instances = new HashMap<>();
            byId.forEach((id, factoryClass) -> {
                try {
                    // Each factory class needs a no-argument constructor; the first reflective
                    // failure aborts the whole construction.
                    instances.put(id, factoryClass.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create the provider factory " + factoryClass.getName(), e);
                }
            });
            this.factories.put(providerClass, instances);
        });
    }

    public static QuarkusKeycloakSessionFactory getInstance() {
        return instance;
    }

    public static void setInstance(QuarkusKeycloakSessionFactory factory) {
        instance = factory;
    }

    /** Configures every provider factory, then lets each one finish with all of them configured. */
    public void init() {
        factories.forEach((providerClass, byId) -> {
            Config.Scope spiScope = Config.scope(spis.get(providerClass));
            String configured = spiScope.get("provider");
            // Example: with no provider option, ids {default, x} give default and ids {x} give x;
            // ids {x, y} give default, which has no factory, so getProviderFactory(clazz) returns
            // null.
            defaults.put(providerClass, configured != null ? configured
                    : byId.containsKey("default") || byId.size() != 1 ? "default" : byId.keySet().iterator().next());
            // Each factory gets the sub-scope of its id under its spi's scope.
            byId.forEach((id, factory) -> factory.init(spiScope.scope(id)));
        });
        // postInit runs only after every factory of every kind has been initialised, so a factory
        // may look others up here.
        factories.values().forEach(byId -> byId.values().forEach(factory -> factory.postInit(this)));
    }

    @Override
    public KeycloakSession create() {
        return new DefaultKeycloakSession(this);
    }

    @Override
    public <T extends Provider> ProviderFactory<T> getProviderFactory(Class<T> clazz) {
        return getProviderFactory(clazz, defaults.get(clazz));
    }

    @Override
    public <T extends Provider> ProviderFactory<T> getProviderFactory(Class<T> clazz, String id) {
        Map<String, ProviderFactory<?>> byId = factories.get(clazz);
        // Null when the interface is unknown or the id, including a null default, has no factory.
        return byId == null ? null : (ProviderFactory<T>) byId.get(id);
    }

    @Override
    public Set<ProviderFactory<?>> getProviderFactories(Class<? extends Provider> clazz) {
        // Collects the factories of the given interface and of each registered interface that
        // extends it, into a new set on each call.
        Set<ProviderFactory<?>> all = new HashSet<>();
        factories.forEach((providerClass, byId) -> {
            if (clazz.isAssignableFrom(providerClass)) {
                all.addAll(byId.values());
            }
        });
        return all;
    }

    @Override
    public Class<? extends Provider> getProviderClass(String providerClassName) {
        // Linear search by fully qualified class name; null when none matches.
        for (Class<? extends Provider> providerClass : factories.keySet()) {
            if (providerClass.getName().equals(providerClassName)) {
                return providerClass;
            }
        }
        return null;
    }

    /** The ids of the registered providers by spi name. */
    public Map<String, Set<String>> getProviderIds() {
        Map<String, Set<String>> ids = new HashMap<>();
        factories.forEach((providerClass, byId) -> ids.put(spis.get(providerClass), byId.keySet()));
        return ids;
    }

    public void close() {
        // Closes every factory, in the iteration order of the hash maps.
        factories.values().forEach(byId -> byId.values().forEach(ProviderFactory::close));
    }
}
