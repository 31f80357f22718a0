package org.keycloak.models.jpa;

import java.util.List;

import jakarta.persistence.EntityManager;

import org.keycloak.connections.jpa.JpaConnectionProvider;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.RealmProvider;
import org.keycloak.models.jpa.entities.RealmEntity;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.provider.ProviderFactory;

/**
 * The realms, in the database.
 */
public class JpaRealmProvider implements RealmProvider {

    private final EntityManager em;

    public JpaRealmProvider(KeycloakSession session) {
        this.em = session.getProvider(JpaConnectionProvider.class).getEntityManager();
    }

    @Override
    public RealmModel createRealm(String name) {
        RealmEntity realm = new RealmEntity();
        realm.setId(KeycloakModelUtils.generateId());
        realm.setName(name);
        realm.setEnabled(true);
        em.persist(realm);
        return new RealmAdapter(em, realm);
    }

    @Override
    public RealmModel getRealm(String id) {
        RealmEntity realm = em.find(RealmEntity.class, id);
        return realm == null ? null : new RealmAdapter(em, realm);
    }

    @Override
    public RealmModel getRealmByName(String name) {
        List<RealmEntity> realms = em.createQuery("select r from RealmEntity r where r.name = :name", RealmEntity.class)
                .setParameter("name", name).getResultList();
        return realms.isEmpty() ? null : new RealmAdapter(em, realms.get(0));
    }

    @Override
    public void close() {
    }

    /** Creates the realm provider of a session. */
    public static class Factory implements ProviderFactory<RealmProvider> {

        @Override
        public RealmProvider create(KeycloakSession session) {
            return new JpaRealmProvider(session);
        }

        @Override
        public String getId() {
            return "jpa";
        }
    }
}
