package org.keycloak.quarkus.runtime;

import java.util.List;
import java.util.Map;

import io.quarkus.runtime.annotations.Recorder;
import liquibase.Scope;
import liquibase.servicelocator.ServiceLocator;
import org.keycloak.quarkus.runtime.storage.database.liquibase.FastServiceLocator;

/**
 * The recorder of Keycloak's build steps: what they recorded, done again at start.
 */
@Recorder
public class KeycloakRecorder {

    public void configureLiquibase(Map<String, List<String>> services) {
        ServiceLocator locator = Scope.getCurrentScope().getServiceLocator();
        if (locator instanceof FastServiceLocator) {
            ((FastServiceLocator) locator).initServices(services);
        }
    }
}
