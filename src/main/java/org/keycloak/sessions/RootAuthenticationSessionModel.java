package org.keycloak.sessions;

import java.util.Map;

import org.keycloak.models.ClientModel;
import org.keycloak.models.RealmModel;

/**
 * The logins of one browser (its {@code AUTH_SESSION_ID} cookie): one authentication session per tab.
 */
public interface RootAuthenticationSessionModel {

    String getId();

    RealmModel getRealm();

    /** When the last tab was created, in seconds. */
    int getTimestamp();

    /** A login of the client in a new tab. */
    AuthenticationSessionModel createAuthenticationSession(ClientModel client);

    /** The login of the tab, when it is the client's. */
    AuthenticationSessionModel getAuthenticationSession(ClientModel client, String tabId);

    /** Removes the tab's login; the root session goes with its last tab. */
    void removeAuthenticationSessionByTabId(String tabId);

    /** The logins by tab id. */
    Map<String, AuthenticationSessionModel> getAuthenticationSessions();
}
