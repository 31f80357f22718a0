/*
 * Provides sessions' JPA connections from the entity manager factory of one persistence unit.
 * postInit first runs the Liquibase schema update on the container's datasource and only then
 * fetches that entity manager factory. create needs postInit to have run, since the field is null
 * until then; each create opens a new entity manager that the returned provider closes.
 */
package org.keycloak.quarkus.runtime.storage.database.jpa;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.Arc;
import io.quarkus.hibernate.orm.runtime.JPAConfig;
import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;

import org.keycloak.connections.jpa.JpaConnectionProvider;
import org.keycloak.connections.jpa.updater.liquibase.LiquibaseJpaUpdaterProvider;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.KeycloakSessionFactory;
import org.keycloak.provider.ProviderFactory;

/**
 * Connects the sessions to the database of the persistence unit {@code keycloak-default}, whose schema it brings up to
 * date when the server starts.
 */
public class QuarkusJpaConnectionProviderFactory implements ProviderFactory<JpaConnectionProvider> {

    public static final String PERSISTENCE_UNIT = "keycloak-default";

    private EntityManagerFactory entityManagerFactory;

    @Override
    public JpaConnectionProvider create(KeycloakSession session) {
        // One entity manager per created provider, which owns it and closes it in close.
        EntityManager entityManager = entityManagerFactory.createEntityManager();
        return new JpaConnectionProvider() {
            @Override
            public EntityManager getEntityManager() {
                return entityManager;
            }

            @Override
            public void close() {
                entityManager.close();
            }
        };
    }

    @Override
    public void postInit(KeycloakSessionFactory factory) {
        try {
            // Any failure of the update stops startup with IllegalStateException before the entity
            // manager factory is set.
            LiquibaseJpaUpdaterProvider.update(Arc.container().instance(AgroalDataSource.class).get());
        } catch (Exception e) {
            throw new IllegalStateException("Could not update the database schema", e);
        }
        entityManagerFactory = Arc.container().instance(JPAConfig.class).get().getEntityManagerFactory(PERSISTENCE_UNIT);
    }

    @Override
    public String getId() {
        // As default, this is the connection provider chosen unless the spi's provider option
        // names another.
        return "default";
    }
}
