/*
 * Interface through which the server creates its sessions, looks up provider factories by provider
 * class (with or without an id), lists all the factories of one class, and resolves a provider
 * class from its name.
 */
package org.keycloak.models;

import java.util.Set;

import org.keycloak.provider.Provider;
import org.keycloak.provider.ProviderFactory;

/**
 * Holds the provider factories of the server and creates its sessions.
 */
public interface KeycloakSessionFactory {

    KeycloakSession create();

    <T extends Provider> ProviderFactory<T> getProviderFactory(Class<T> clazz);

    <T extends Provider> ProviderFactory<T> getProviderFactory(Class<T> clazz, String id);

    Set<ProviderFactory<?>> getProviderFactories(Class<? extends Provider> clazz);

    Class<? extends Provider> getProviderClass(String providerClassName);
}
