package org.keycloak.models.jpa;

import java.util.Map;

import jakarta.persistence.EntityManager;

import org.keycloak.component.ComponentModel;
import org.keycloak.models.RealmModel;
import org.keycloak.models.jpa.entities.ComponentEntity;
import org.keycloak.models.jpa.entities.RealmEntity;
import org.keycloak.models.jpa.entities.RealmLocalizationTextsEntity;

/**
 * A realm as its entity holds it.
 */
public class RealmAdapter implements RealmModel {

    private final EntityManager em;
    private final RealmEntity realm;

    public RealmAdapter(EntityManager em, RealmEntity realm) {
        this.em = em;
        this.realm = realm;
    }

    @Override
    public String getId() {
        return realm.getId();
    }

    @Override
    public String getName() {
        return realm.getName();
    }

    @Override
    public boolean isEnabled() {
        return realm.isEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {
        realm.setEnabled(enabled);
    }

    @Override
    public ComponentModel getComponent(String id) {
        ComponentEntity entity = em.find(ComponentEntity.class, id);
        if (entity == null || !realm.getId().equals(entity.getRealm().getId())) {
            return null;
        }
        ComponentModel model = new ComponentModel();
        model.setId(entity.getId());
        model.setProviderId(entity.getProviderId());
        return model;
    }

    @Override
    public Map<String, String> getRealmLocalizationTextsByLocale(String locale) {
        RealmLocalizationTextsEntity texts = em.find(RealmLocalizationTextsEntity.class, new RealmLocalizationTextsEntity.Key(locale, realm.getId()));
        return texts == null ? Map.of() : texts.getTexts();
    }
}
