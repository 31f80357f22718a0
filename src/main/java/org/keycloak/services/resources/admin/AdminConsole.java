package org.keycloak.services.resources.admin;

import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;

/**
 * The admin console's entry page and its configuration.
 */
public class AdminConsole {

    public AdminConsole(KeycloakSession session, RealmModel realm) {
    }
}
