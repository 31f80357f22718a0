package org.keycloak.services.resources;

import jakarta.ws.rs.core.Application;

import org.keycloak.quarkus.runtime.integration.QuarkusKeycloakSessionFactory;

/**
 * The Keycloak application: it starts the session factory, whose providers prepare the database, when the server
 * starts, and closes it when the server stops.
 */
public class KeycloakApplication extends Application {

    protected void startup() {
        QuarkusKeycloakSessionFactory.getInstance().init();
    }

    protected void shutdown() {
        QuarkusKeycloakSessionFactory.getInstance().close();
    }
}
