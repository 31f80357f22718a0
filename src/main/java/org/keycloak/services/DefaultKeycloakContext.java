package org.keycloak.services;

import org.keycloak.models.KeycloakContext;
import org.keycloak.models.RealmModel;

/**
 * The context of a session.
 */
public class DefaultKeycloakContext implements KeycloakContext {

    private RealmModel realm;

    @Override
    public RealmModel getRealm() {
        return realm;
    }

    @Override
    public void setRealm(RealmModel realm) {
        this.realm = realm;
    }
}
