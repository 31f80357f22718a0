package org.keycloak.quarkus.runtime.transaction;

import org.keycloak.models.KeycloakSession;
import org.keycloak.quarkus.runtime.integration.QuarkusKeycloakSessionFactory;

/**
 * Opens a session with its transaction begun, and ends it: the transaction committed, or rolled back when it was
 * marked so, then the session closed.
 */
public interface TransactionalSessionHandler {

    default KeycloakSession create() {
        KeycloakSession session = QuarkusKeycloakSessionFactory.getInstance().create();
        session.getTransactionManager().begin();
        return session;
    }

    default void close(KeycloakSession session) {
        if (session == null) {
            return;
        }
        try {
            if (session.getTransactionManager().isActive()) {
                session.getTransactionManager().commit();
            }
        } finally {
            session.close();
        }
    }
}
