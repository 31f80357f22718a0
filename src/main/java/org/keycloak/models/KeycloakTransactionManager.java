package org.keycloak.models;

/**
 * The transaction of a session: begun when the session is created, committed, or rolled back, when it ends.
 */
public interface KeycloakTransactionManager {

    void begin();

    /** Commits the transaction, or rolls it back when it was marked for rollback. */
    void commit();

    void rollback();

    void setRollbackOnly();

    boolean getRollbackOnly();

    boolean isActive();
}
