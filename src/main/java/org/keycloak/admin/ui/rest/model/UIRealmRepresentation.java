package org.keycloak.admin.ui.rest.model;

import org.keycloak.representations.idm.RealmRepresentation;
import org.keycloak.representations.userprofile.config.UPConfig;

/**
 * A realm's settings with its user profile configuration, as the admin console saves them together.
 */
public class UIRealmRepresentation extends RealmRepresentation {

    private UPConfig upConfig;

    public UPConfig getUpConfig() {
        return upConfig;
    }

    public void setUpConfig(UPConfig upConfig) {
        this.upConfig = upConfig;
    }
}
