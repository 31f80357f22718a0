package org.keycloak.connections.jpa;

import jakarta.persistence.EntityManager;

import org.keycloak.provider.Provider;

/**
 * The database connection of a session: an entity manager of the persistence unit, joined to the session's
 * transaction.
 */
public interface JpaConnectionProvider extends Provider {

    /**
     * Work done through it commits or rolls back with the session's transaction, not on its own.
     */
    EntityManager getEntityManager();
}
