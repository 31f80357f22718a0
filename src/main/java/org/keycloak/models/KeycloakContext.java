package org.keycloak.models;

/**
 * What a session knows of the request it serves: the realm it is in.
 */
public interface KeycloakContext {

    RealmModel getRealm();

    void setRealm(RealmModel realm);
}
