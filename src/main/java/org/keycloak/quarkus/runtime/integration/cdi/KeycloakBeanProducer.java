package org.keycloak.quarkus.runtime.integration.cdi;

import org.keycloak.models.KeycloakSession;
import org.keycloak.quarkus.runtime.transaction.TransactionalSessionHandler;
import org.keycloak.utils.KeycloakSessionUtil;

/**
 * Produces the session of a request, when the request first needs it; {@code CloseSessionHandler} ends it.
 */
public class KeycloakBeanProducer implements TransactionalSessionHandler {

    public KeycloakSession getKeycloakSession() {
        KeycloakSession session = create();
        KeycloakSessionUtil.setKeycloakSession(session);
        return session;
    }
}
