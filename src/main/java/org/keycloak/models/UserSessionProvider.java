package org.keycloak.models;

import java.util.stream.Stream;

import org.keycloak.provider.Provider;

/**
 * Keeps the user sessions and their client sessions (in the server's caches) and the offline ones (in the database).
 */
public interface UserSessionProvider extends Provider {

    UserSessionModel createUserSession(RealmModel realm, UserModel user, String loginUsername, String ipAddress,
            String authMethod, boolean rememberMe, String brokerSessionId, String brokerUserId);

    /** The session, unless it is missing or expired by the realm's idle and max lifespans. */
    UserSessionModel getUserSession(RealmModel realm, String id);

    Stream<UserSessionModel> getUserSessionsStream(RealmModel realm, UserModel user);

    Stream<UserSessionModel> getUserSessionsStream(RealmModel realm, ClientModel client);

    Stream<UserSessionModel> getUserSessionsStream(RealmModel realm);

    AuthenticatedClientSessionModel createClientSession(RealmModel realm, ClientModel client, UserSessionModel userSession);

    void removeUserSession(RealmModel realm, UserSessionModel session);

    void removeUserSessions(RealmModel realm, UserModel user);

    void removeUserSessions(RealmModel realm);

    /** Copies the session, without its client sessions, to an offline one with the same id. */
    UserSessionModel createOfflineUserSession(UserSessionModel userSession);

    UserSessionModel getOfflineUserSession(RealmModel realm, String id);

    Stream<UserSessionModel> getOfflineUserSessionsStream(RealmModel realm, UserModel user);

    Stream<UserSessionModel> getOfflineUserSessionsStream(RealmModel realm, ClientModel client);

    AuthenticatedClientSessionModel createOfflineClientSession(AuthenticatedClientSessionModel clientSession,
            UserSessionModel offlineUserSession);

    void removeOfflineUserSession(RealmModel realm, UserSessionModel session);

    /** Removes the sessions of a realm being removed, online and offline. */
    void onRealmRemoved(RealmModel realm);
}
