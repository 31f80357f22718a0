package org.keycloak.models;

import org.keycloak.provider.Provider;

/**
 * Stores the realm and client roles.
 */
public interface RoleProvider extends Provider {

    RoleModel addRealmRole(RealmModel realm, String name);

    RoleModel getRealmRole(RealmModel realm, String name);
}
