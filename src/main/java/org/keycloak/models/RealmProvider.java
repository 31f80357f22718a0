package org.keycloak.models;

import java.util.stream.Stream;

import org.keycloak.provider.Provider;

/**
 * Stores the realms.
 */
public interface RealmProvider extends Provider {

    RealmModel createRealm(String name);

    RealmModel createRealm(String id, String name);

    RealmModel getRealm(String id);

    RealmModel getRealmByName(String name);

    Stream<RealmModel> getRealmsStream();

    /** Removes the realm with everything it holds: clients, roles, users, groups, scopes, flows, components. */
    boolean removeRealm(String id);
}
