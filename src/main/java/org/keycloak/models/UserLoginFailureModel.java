/*
 * Interface over one user's login-failure record: counts of failures and of temporary lockouts,
 * the time and IP of the last failure, and a not-before time, each read, set or incremented.
 */
package org.keycloak.models;

/**
 * The failed logins of one user, for brute-force detection.
 */
public interface UserLoginFailureModel {

    String getUserId();

    /** Milliseconds. */
    long getFailedLoginNotBefore();

    void setFailedLoginNotBefore(long millis);

    int getNumFailures();

    void incrementFailures();

    int getNumTemporaryLockouts();

    void incrementTemporaryLockouts();

    long getLastFailure();

    void setLastFailure(long millis);

    String getLastIPFailure();

    void setLastIPFailure(String ip);

    void clearFailures();
}
