package org.keycloak.models.utils;

import java.util.UUID;
import java.util.function.Consumer;

import jakarta.transaction.SystemException;
import jakarta.transaction.Transaction;
import jakarta.transaction.TransactionManager;

import org.keycloak.models.KeycloakSession;
import org.keycloak.models.KeycloakSessionFactory;

/**
 * Helpers of the model: ids, and work done in a session of its own.
 */
public final class KeycloakModelUtils {

    private KeycloakModelUtils() {
    }

    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Runs the job in a new session, committing its transaction, or rolling it back when the job fails; the thread's
     * transaction, if any, waits meanwhile.
     */
    public static void runJobInTransaction(KeycloakSessionFactory factory, Consumer<KeycloakSession> job) {
        TransactionManager jta = com.arjuna.ats.jta.TransactionManager.transactionManager();
        Transaction outer;
        try {
            outer = jta.suspend();
        } catch (SystemException e) {
            throw new IllegalStateException(e);
        }
        KeycloakSession session = factory.create();
        try {
            session.getTransactionManager().begin();
            try {
                job.accept(session);
            } catch (RuntimeException e) {
                session.getTransactionManager().setRollbackOnly();
                throw e;
            } finally {
                session.getTransactionManager().commit();
            }
        } finally {
            session.close();
            if (outer != null) {
                try {
                    jta.resume(outer);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
