package org.keycloak.services.resources;

import jakarta.ws.rs.core.Application;

import org.keycloak.models.KeycloakSessionFactory;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.quarkus.runtime.integration.QuarkusKeycloakSessionFactory;

/**
 * The Keycloak application: when the server starts, it starts the session factory, whose providers prepare the
 * database, and creates the master realm on a new database; when the server stops, it closes the session factory.
 */
public class KeycloakApplication extends Application {

    public static final String MASTER_REALM = "master";

    protected void startup() {
        QuarkusKeycloakSessionFactory factory = QuarkusKeycloakSessionFactory.getInstance();
        factory.init();
        bootstrap(factory);
    }

    protected void bootstrap(KeycloakSessionFactory factory) {
        KeycloakModelUtils.runJobInTransaction(factory, session -> {
            if (session.realms().getRealmByName(MASTER_REALM) == null) {
                session.realms().createRealm(MASTER_REALM);
            }
        });
    }

    protected void shutdown() {
        QuarkusKeycloakSessionFactory.getInstance().close();
    }
}
