/*
 * Declares the accessors that request code uses to reach its context, transaction manager,
 * attribute store and providers. Providers are found either by type, optionally narrowed by id or
 * component, or through the fixed shortcuts from realms() to clientPolicy().
 */
package org.keycloak.models;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.keycloak.component.ComponentModel;
import org.keycloak.provider.InvalidationHandler;
import org.keycloak.provider.Provider;
import org.keycloak.services.clientpolicy.ClientPolicyManager;
import org.keycloak.sessions.AuthenticationSessionProvider;
import org.keycloak.vault.VaultTranscriber;

/**
 * The unit of work of one request: its transaction, its providers and its attributes.
 */
public interface KeycloakSession extends AutoCloseable {

    KeycloakContext getContext();

    KeycloakTransactionManager getTransactionManager();

    <T extends Provider> T getProvider(Class<T> clazz);

    <T extends Provider> T getProvider(Class<T> clazz, String id);

    <T extends Provider> T getProvider(Class<T> clazz, ComponentModel componentModel);

    <T extends Provider> T getComponentProvider(Class<T> clazz, String componentId);

    <T extends Provider> T getComponentProvider(Class<T> clazz, String componentId, Function<KeycloakSessionFactory, ComponentModel> modelGetter);

    <T extends Provider> Set<String> listProviderIds(Class<T> clazz);

    <T extends Provider> Set<T> getAllProviders(Class<T> clazz);

    /**
     * Maps a class name string to a Provider subtype, which can then be passed as clazz to the
     * getProvider overloads.
     */
    Class<? extends Provider> getProviderClass(String providerClassName);

    /**
     * Untyped read of the attribute store that setAttribute fills; callers cast the Object, or use
     * the typed overload that takes a Class.
     */
    Object getAttribute(String attribute);

    <T> T getAttribute(String attribute, Class<T> clazz);

    <T> T getAttributeOrDefault(String attribute, T defaultValue);

    Object removeAttribute(String attribute);

    void setAttribute(String name, Object value);

    Map<String, Object> getAttributes();

    void invalidate(InvalidationHandler.InvalidableObjectType type, Object... params);

    void enlistForClose(Provider provider);

    /**
     * This factory type is also what getComponentProvider's modelGetter receives to produce the
     * ComponentModel.
     */
    KeycloakSessionFactory getKeycloakSessionFactory();

    RealmProvider realms();

    ClientProvider clients();

    ClientScopeProvider clientScopes();

    GroupProvider groups();

    RoleProvider roles();

    UserSessionProvider sessions();

    UserLoginFailureProvider loginFailures();

    AuthenticationSessionProvider authenticationSessions();

    SingleUseObjectProvider singleUseObjects();

    UserProvider users();

    KeyManager keys();

    ThemeManager theme();

    TokenManager tokens();

    VaultTranscriber vault();

    ClientPolicyManager clientPolicy();

    /**
     * Redeclared without AutoCloseable's throws Exception, so try-with-resources over a session
     * needs no catch of a checked exception.
     */
    @Override
    void close();
}
