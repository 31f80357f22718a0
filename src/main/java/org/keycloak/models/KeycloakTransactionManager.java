package org.keycloak.models;

/**
 * The transaction of a session: begun when the session is created, committed, or rolled back, when it ends.
 */
public interface KeycloakTransactionManager {

    void begin();

    void commit();

    void rollback();

    void setRollbackOnly();

    boolean getRollbackOnly();

    boolean isActive();
}
