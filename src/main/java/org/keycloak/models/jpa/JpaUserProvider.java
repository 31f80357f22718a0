package org.keycloak.models.jpa;

import java.util.List;

import jakarta.persistence.EntityManager;

import org.keycloak.connections.jpa.JpaConnectionProvider;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.UserProvider;
import org.keycloak.models.jpa.entities.UserEntity;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.provider.ProviderFactory;

/**
 * The users, in the database; usernames are kept in lower case.
 */
public class JpaUserProvider implements UserProvider {

    private final EntityManager em;

    public JpaUserProvider(KeycloakSession session) {
        this.em = session.getProvider(JpaConnectionProvider.class).getEntityManager();
    }

    @Override
    public UserModel addUser(RealmModel realm, String username) {
        UserEntity user = new UserEntity();
        user.setId(KeycloakModelUtils.generateId());
        user.setUsername(username.toLowerCase());
        user.setRealmId(realm.getId());
        user.setCreatedTimestamp(System.currentTimeMillis());
        em.persist(user);
        return new UserAdapter(em, user);
    }

    @Override
    public UserModel getUserByUsername(RealmModel realm, String username) {
        List<UserEntity> users = em.createQuery("select u from UserEntity u where u.realmId = :realm and u.username = :username", UserEntity.class)
                .setParameter("realm", realm.getId()).setParameter("username", username.toLowerCase()).getResultList();
        return users.isEmpty() ? null : new UserAdapter(em, users.get(0));
    }

    @Override
    public int getUsersCount(RealmModel realm) {
        return em.createQuery("select count(u) from UserEntity u where u.realmId = :realm", Long.class)
                .setParameter("realm", realm.getId()).getSingleResult().intValue();
    }

    @Override
    public void close() {
    }

    /** Creates the user provider of a session. */
    public static class Factory implements ProviderFactory<UserProvider> {

        @Override
        public UserProvider create(KeycloakSession session) {
            return new JpaUserProvider(session);
        }

        @Override
        public String getId() {
            return "jpa";
        }
    }
}
