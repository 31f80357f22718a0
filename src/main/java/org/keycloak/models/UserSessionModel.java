package org.keycloak.models;

import java.util.Map;

/**
 * A user's login: the clients it gave tokens to and its notes. An offline session outlives the login.
 */
public interface UserSessionModel {

    enum State {
        LOGGED_IN, LOGGING_OUT, LOGGED_OUT
    }

    String getId();

    RealmModel getRealm();

    UserModel getUser();

    String getLoginUsername();

    String getIpAddress();

    String getAuthMethod();

    boolean isRememberMe();

    String getBrokerSessionId();

    String getBrokerUserId();

    /** Seconds. */
    int getStarted();

    int getLastSessionRefresh();

    void setLastSessionRefresh(int seconds);

    boolean isOffline();

    State getState();

    void setState(State state);

    String getNote(String name);

    void setNote(String name, String value);

    void removeNote(String name);

    Map<String, String> getNotes();

    /** The client sessions by the client's id (not its clientId). */
    Map<String, AuthenticatedClientSessionModel> getAuthenticatedClientSessions();

    default AuthenticatedClientSessionModel getAuthenticatedClientSessionByClient(String clientUUID) {
        return getAuthenticatedClientSessions().get(clientUUID);
    }

    void removeAuthenticatedClientSessions(Iterable<String> clientUUIDs);
}
