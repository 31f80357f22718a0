package org.keycloak.models.sessions.infinispan;

import java.io.Serializable;

/**
 * The failed logins of a user as kept in the cache. Times are in milliseconds.
 */
public class LoginFailureEntity implements Serializable {

    String realmId;
    String userId;
    long failedLoginNotBefore;
    int numFailures;
    int numTemporaryLockouts;
    long lastFailure;
    String lastIPFailure;
}
