package org.keycloak.provider;

import org.keycloak.Config;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.KeycloakSessionFactory;

/**
 * Creates the providers of one kind and id; one instance lives as long as the server.
 */
public interface ProviderFactory<T extends Provider> {

    T create(KeycloakSession session);

    default void init(Config.Scope config) {
    }

    default void postInit(KeycloakSessionFactory factory) {
    }

    default void close() {
    }

    String getId();
}
