package org.keycloak.models;

import java.util.Map;

/**
 * What one client has of a user session: when it was last refreshed, its notes, its current refresh token.
 */
public interface AuthenticatedClientSessionModel {

    String getId();

    UserSessionModel getUserSession();

    ClientModel getClient();

    RealmModel getRealm();

    /** Seconds. */
    int getTimestamp();

    void setTimestamp(int seconds);

    String getProtocol();

    void setProtocol(String protocol);

    String getRedirectUri();

    void setRedirectUri(String uri);

    String getAction();

    void setAction(String action);

    String getNote(String name);

    void setNote(String name, String value);

    void removeNote(String name);

    Map<String, String> getNotes();

    /** The id of the refresh token in use, and how often it was used, when the realm revokes refresh tokens. */
    String getCurrentRefreshToken();

    void setCurrentRefreshToken(String tokenId);

    int getCurrentRefreshTokenUseCount();

    void setCurrentRefreshTokenUseCount(int count);

    /** Removes this client session from its user session. */
    void detachFromUserSession();
}
