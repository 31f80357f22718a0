package org.keycloak.models.jpa;

import java.util.List;

import jakarta.persistence.EntityManager;

import org.keycloak.connections.jpa.JpaConnectionProvider;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RoleModel;
import org.keycloak.models.RoleProvider;
import org.keycloak.models.jpa.entities.RoleEntity;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.provider.ProviderFactory;

/**
 * The roles, in the database.
 */
public class JpaRoleProvider implements RoleProvider {

    private final EntityManager em;

    public JpaRoleProvider(KeycloakSession session) {
        this.em = session.getProvider(JpaConnectionProvider.class).getEntityManager();
    }

    @Override
    public RoleModel addRealmRole(RealmModel realm, String name) {
        RoleEntity role = new RoleEntity();
        role.setId(KeycloakModelUtils.generateId());
        role.setName(name);
        role.setRealmId(realm.getId());
        em.persist(role);
        return new RoleAdapter(role);
    }

    @Override
    public RoleModel getRealmRole(RealmModel realm, String name) {
        List<RoleEntity> roles = em.createQuery("select r from RoleEntity r where r.realmId = :realm and r.clientRole = false and r.name = :name",
                RoleEntity.class).setParameter("realm", realm.getId()).setParameter("name", name).getResultList();
        return roles.isEmpty() ? null : new RoleAdapter(roles.get(0));
    }

    @Override
    public void close() {
    }

    /** Creates the role provider of a session. */
    public static class Factory implements ProviderFactory<RoleProvider> {

        @Override
        public RoleProvider create(KeycloakSession session) {
            return new JpaRoleProvider(session);
        }

        @Override
        public String getId() {
            return "jpa";
        }
    }
}
