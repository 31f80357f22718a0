package org.keycloak.models;

import org.keycloak.provider.Provider;

/**
 * Stores the users of the realms.
 */
public interface UserProvider extends Provider {

    UserModel addUser(RealmModel realm, String username);

    UserModel getUserByUsername(RealmModel realm, String username);

    int getUsersCount(RealmModel realm);
}
