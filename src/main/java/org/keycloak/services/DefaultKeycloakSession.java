/*
 * Acts as a unit of work: it owns one context and one transaction manager, caches the providers
 * created for it and keeps arbitrary attributes. Each getProvider variant builds a cache key from
 * the provider interface plus an optional id or component id, and asks the session factory for the
 * matching provider factory. It then creates the provider on first use through provider(); later
 * calls with the same key get the same instance. The named accessors such as users() or realms()
 * all go through the default-factory getProvider. close() closes the cached providers, then those
 * enlisted by callers, and empties both.
 */
package org.keycloak.services;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.keycloak.component.ComponentModel;
import org.keycloak.models.ClientProvider;
import org.keycloak.models.ClientScopeProvider;
import org.keycloak.models.GroupProvider;
import org.keycloak.models.KeyManager;
import org.keycloak.models.KeycloakContext;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.KeycloakSessionFactory;
import org.keycloak.models.KeycloakTransactionManager;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RealmProvider;
import org.keycloak.models.RoleProvider;
import org.keycloak.models.SingleUseObjectProvider;
import org.keycloak.models.ThemeManager;
import org.keycloak.models.TokenManager;
import org.keycloak.models.UserLoginFailureProvider;
import org.keycloak.models.UserProvider;
import org.keycloak.models.UserSessionProvider;
import org.keycloak.provider.InvalidationHandler;
import org.keycloak.provider.Provider;
import org.keycloak.provider.ProviderFactory;
import org.keycloak.services.clientpolicy.ClientPolicyManager;
import org.keycloak.services.clientpolicy.DefaultClientPolicyManager;
import org.keycloak.sessions.AuthenticationSessionProvider;
import org.keycloak.vault.VaultTranscriber;

/**
 * A session: it creates each provider once, when first asked for it, and closes them all when it closes.
 */
public class DefaultKeycloakSession implements KeycloakSession {

    /**
     * Source of provider factories and provider classes; the session never creates factories
     * itself.
     */
    private final KeycloakSessionFactory factory;
    private final KeycloakTransactionManager transactionManager = new DefaultKeycloakTransactionManager();
    private final KeycloakContext context = new DefaultKeycloakContext();
    /**
     * Keyed by interface name, interface::id, or interface::component::componentId, so the default
     * provider, a provider chosen by id and each component's provider never share a slot.
     */
    private final Map<String, Provider> providers = new HashMap<>();
    /**
     * Providers enlisted by callers; they are only closed, never looked up.
     */
    private final List<Provider> closable = new LinkedList<>();
    /**
     * Free-form per-session values; getAttributes hands out this live map.
     */
    private final Map<String, Object> attributes = new HashMap<>();
    /**
     * Created on the first clientPolicy() call.
     */
    private ClientPolicyManager clientPolicy;

    public DefaultKeycloakSession(KeycloakSessionFactory factory) {
        this.factory = factory;
    }

    @Override
    public KeycloakContext getContext() {
        return context;
    }

    @Override
    public KeycloakTransactionManager getTransactionManager() {
        return transactionManager;
    }

    @Override
    public <T extends Provider> T getProvider(Class<T> clazz) {
        // The default factory and the factory for a given id may be the same, yet their providers
        // are cached under different keys, so two instances can exist.
        return provider(clazz.getName(), factory.getProviderFactory(clazz));
    }

    @Override
    public <T extends Provider> T getProvider(Class<T> clazz, String id) {
        return provider(clazz.getName() + "::" + id, factory.getProviderFactory(clazz, id));
    }

    @Override
    public <T extends Provider> T getProvider(Class<T> clazz, ComponentModel componentModel) {
        // Cached per component id but created by the factory of the component's provider id, so
        // two components of the same kind get separate instances.
        return provider(clazz.getName() + "::component::" + componentModel.getId(),
                factory.getProviderFactory(clazz, componentModel.getProviderId()));
    }

    private <T extends Provider> T provider(String key, ProviderFactory<T> providerFactory) {
        // No factory means no provider and nothing cached, so a later call asks the session
        // factory again.
        if (providerFactory == null) {
            return null;
        }
        // The key starts with the interface name, so the cached object came from a factory for
        // that interface.
        T provider = (T) providers.get(key);
        if (provider == null) {
            // If a factory returns null, the null stored here reads back as absent, and the
            // factory is asked again on the next call.
            provider = providerFactory.create(this);
            providers.put(key, provider);
        }
        return provider;
    }

    @Override
    public <T extends Provider> T getComponentProvider(Class<T> clazz, String componentId) {
        // The default lookup reads the component from the context's current realm; with no realm
        // set, the result is null.
        return getComponentProvider(clazz, componentId, sessionFactory -> {
            RealmModel realm = context.getRealm();
            return realm == null ? null : realm.getComponent(componentId);
        });
    }

    @Override
    public <T extends Provider> T getComponentProvider(Class<T> clazz, String componentId,
            Function<KeycloakSessionFactory, ComponentModel> modelGetter) {
        ComponentModel model = modelGetter.apply(factory);
        // A null model returns null before any factory lookup.
        return model == null ? null : getProvider(clazz, model);
    }

    @Override
    public <T extends Provider> Set<String> listProviderIds(Class<T> clazz) {
        Set<String> ids = new HashSet<>();
        // Ids of the factories the session factory returns for the interface; duplicates collapse
        // in the set.
        for (ProviderFactory<?> providerFactory : factory.getProviderFactories(clazz)) {
            ids.add(providerFactory.getId());
        }
        return ids;
    }

    @Override
    public <T extends Provider> Set<T> getAllProviders(Class<T> clazz) {
        Set<T> all = new HashSet<>();
        for (String id : listProviderIds(clazz)) {
            // Creates or reuses one provider per id through the cache.
            all.add(getProvider(clazz, id));
        }
        return all;
    }

    @Override
    public Class<? extends Provider> getProviderClass(String providerClassName) {
        return factory.getProviderClass(providerClassName);
    }

    @Override
    public Object getAttribute(String attribute) {
        return attributes.get(attribute);
    }

    @Override
    public <T> T getAttribute(String attribute, Class<T> clazz) {
        Object value = attributes.get(attribute);
        // Returns null instead of throwing when the value is absent or of another type, e.g. a
        // String asked for as Integer gives null.
        return clazz.isInstance(value) ? clazz.cast(value) : null;
    }

    @Override
    public <T> T getAttributeOrDefault(String attribute, T defaultValue) {
        // Only null falls back to the default. The cast is unchecked, so a stored value of another
        // type surfaces as ClassCastException where the caller uses it as T.
        T value = (T) attributes.get(attribute);
        return value == null ? defaultValue : value;
    }

    @Override
    public Object removeAttribute(String attribute) {
        return attributes.remove(attribute);
    }

    @Override
    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    @Override
    public Map<String, Object> getAttributes() {
        // The live map, not a copy; changes made through it show up in getAttribute.
        return attributes;
    }

    @Override
    public void invalidate(InvalidationHandler.InvalidableObjectType type, Object... params) {
        // Goes over the factories the session factory returns for Provider and passes the call,
        // with this session and the parameters, only to those that implement InvalidationHandler.
        for (ProviderFactory<?> providerFactory : factory.getProviderFactories(Provider.class)) {
            if (providerFactory instanceof InvalidationHandler) {
                ((InvalidationHandler) providerFactory).invalidate(this, type, params);
            }
        }
    }

    @Override
    public void enlistForClose(Provider provider) {
        // No duplicate check: a provider enlisted twice, or one that is also cached, is closed
        // more than once.
        closable.add(provider);
    }

    @Override
    public KeycloakSessionFactory getKeycloakSessionFactory() {
        return factory;
    }

    @Override
    public RealmProvider realms() {
        return getProvider(RealmProvider.class);
    }

    @Override
    public ClientProvider clients() {
        return getProvider(ClientProvider.class);
    }

    @Override
    public ClientScopeProvider clientScopes() {
        return getProvider(ClientScopeProvider.class);
    }

    @Override
    public GroupProvider groups() {
        return getProvider(GroupProvider.class);
    }

    @Override
    public RoleProvider roles() {
        return getProvider(RoleProvider.class);
    }

    @Override
    public UserSessionProvider sessions() {
        return getProvider(UserSessionProvider.class);
    }

    @Override
    public UserLoginFailureProvider loginFailures() {
        return getProvider(UserLoginFailureProvider.class);
    }

    @Override
    public AuthenticationSessionProvider authenticationSessions() {
        return getProvider(AuthenticationSessionProvider.class);
    }

    @Override
    public SingleUseObjectProvider singleUseObjects() {
        return getProvider(SingleUseObjectProvider.class);
    }

    @Override
    public UserProvider users() {
        return getProvider(UserProvider.class);
    }

    @Override
    public KeyManager keys() {
        return getProvider(KeyManager.class);
    }

    @Override
    public ThemeManager theme() {
        return getProvider(ThemeManager.class);
    }

    @Override
    public TokenManager tokens() {
        return getProvider(TokenManager.class);
    }

    @Override
    public VaultTranscriber vault() {
        return getProvider(VaultTranscriber.class);
    }

    @Override
    public ClientPolicyManager clientPolicy() {
        // Created once per session and not kept in the provider cache, so close() does not touch
        // it.
        clientPolicy = clientPolicy != null ? clientPolicy : new DefaultClientPolicyManager(this);
        return clientPolicy;
    }

    @Override
    public void close() {
        // Cached providers first, then enlisted ones. A close() that throws ends the method at
        // that point, before the clearing below.
        for (Provider provider : providers.values()) {
            provider.close();
        }
        for (Provider provider : closable) {
            provider.close();
        }
        // Clearing makes a later getProvider create fresh providers instead of returning closed
        // ones.
        providers.clear();
        closable.clear();
    }
}
