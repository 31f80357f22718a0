package org.keycloak.quarkus.runtime.integration.jaxrs;

import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

import org.keycloak.services.resources.KeycloakApplication;

/**
 * The application as Quarkus runs it: started with the server's startup event, stopped with its shutdown event.
 */
public class QuarkusKeycloakApplication extends KeycloakApplication {

    void onStartupEvent(StartupEvent event) {
        startup();
    }

    void onShutdownEvent(ShutdownEvent event) {
        shutdown();
    }
}
