package org.keycloak.models;

import org.keycloak.provider.Provider;

/**
 * Stores the realms.
 */
public interface RealmProvider extends Provider {

    RealmModel createRealm(String name);

    RealmModel getRealm(String id);

    RealmModel getRealmByName(String name);
}
