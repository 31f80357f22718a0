/*
 * Maps a session's begin, commit and rollback onto the JTA transaction of the calling thread,
 * keeping its own active and rollback-only flags next to the JTA status. begin has to come first,
 * and commit or rollback must be called on the same thread, because JTA binds the transaction to
 * the thread that began it.
 */
package org.keycloak.services;

import jakarta.transaction.Status;
import jakarta.transaction.SystemException;
import jakarta.transaction.TransactionManager;

import org.keycloak.models.KeycloakTransactionManager;

/**
 * The transaction of a session as a JTA transaction of the thread that serves it, so that the persistence unit's
 * entity managers join it.
 */
public class DefaultKeycloakTransactionManager implements KeycloakTransactionManager {

    private final TransactionManager jta = com.arjuna.ats.jta.TransactionManager.transactionManager();
    private boolean active;
    /**
     * Set only by setRollbackOnly and never cleared, so every later commit turns into a rollback.
     */
    private boolean rollbackOnly;

    @Override
    public void begin() {
        // A second begin before commit or rollback fails at once.
        if (active) {
            throw new IllegalStateException("Transaction already active");
        }
        try {
            jta.begin();
        } catch (Exception e) {
            throw new IllegalStateException("Could not begin the transaction", e);
        }
        active = true;
    }

    @Override
    public void commit() {
        // A rollback-only request at session level turns commit into rollback.
        if (rollbackOnly) {
            rollback();
            return;
        }
        // Cleared before the JTA call, so active stays false even if commit throws.
        active = false;
        try {
            // A transaction marked rollback-only inside JTA is rolled back instead of committed.
            if (jta.getStatus() == Status.STATUS_MARKED_ROLLBACK) {
                jta.rollback();
            } else {
                jta.commit();
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not commit the transaction", e);
        }
    }

    @Override
    public void rollback() {
        active = false;
        try {
            // With no JTA transaction bound, nothing further is done, so rollback without begin
            // only clears the flag.
            if (jta.getStatus() != Status.STATUS_NO_TRANSACTION) {
                jta.rollback();
            }
        } catch (SystemException e) {
            throw new IllegalStateException("Could not roll back the transaction", e);
        }
    }

    @Override
    public void setRollbackOnly() {
        rollbackOnly = true;
    }

    @Override
    public boolean getRollbackOnly() {
        return rollbackOnly;
    }

    @Override
    public boolean isActive() {
        return active;
    }
}
