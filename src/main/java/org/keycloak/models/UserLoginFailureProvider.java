package org.keycloak.models;

import org.keycloak.provider.Provider;

/**
 * Keeps the failed logins of users, for brute-force detection.
 */
public interface UserLoginFailureProvider extends Provider {

    UserLoginFailureModel getUserLoginFailure(RealmModel realm, String userId);

    UserLoginFailureModel addUserLoginFailure(RealmModel realm, String userId);

    void removeUserLoginFailure(RealmModel realm, String userId);

    void removeAllUserLoginFailures(RealmModel realm);
}
