package org.keycloak.sessions;

import org.keycloak.models.RealmModel;
import org.keycloak.provider.Provider;

/**
 * Keeps the authentication sessions: the state of a login while it is in progress.
 */
public interface AuthenticationSessionProvider extends Provider {

    RootAuthenticationSessionModel createRootAuthenticationSession(RealmModel realm);

    RootAuthenticationSessionModel createRootAuthenticationSession(RealmModel realm, String id);

    /** The realm's root session of that id, unless it is missing or expired. */
    RootAuthenticationSessionModel getRootAuthenticationSession(RealmModel realm, String id);

    void removeRootAuthenticationSession(RealmModel realm, RootAuthenticationSessionModel authenticationSession);
}
