package org.keycloak.representations;

/**
 * A refresh token: its type is {@code Refresh}, or {@code Offline} for an offline token; its audience is the realm.
 */
public class RefreshToken extends AccessToken {

    public static final String REFRESH = "Refresh";
    public static final String OFFLINE = "Offline";
}
