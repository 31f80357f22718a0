package org.keycloak.broker.provider;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import org.keycloak.events.EventBuilder;
import org.keycloak.models.FederatedIdentityModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserSessionModel;

/**
 * An external identity provider a realm brokers logins to.
 */
public interface IdentityProvider {

    /** Sends the user to the provider to sign in. */
    Response performLogin(AuthenticationRequest request);

    /** The endpoint object serving {@code broker/{alias}/endpoint}. */
    Object callback(RealmModel realm, AuthenticationCallback callback, EventBuilder event);

    /** The stored token of a federated identity, for {@code broker/{alias}/token}. */
    Response retrieveToken(KeycloakSession session, FederatedIdentityModel identity);

    /** The redirect to the provider's logout when the user signs out here, or null when there is none. */
    Response keycloakInitiatedBrowserLogout(KeycloakSession session, UserSessionModel userSession, UriInfo uriInfo,
            RealmModel realm);

    /** Logs the user out at the provider in the back channel. */
    void backchannelLogout(KeycloakSession session, UserSessionModel userSession, UriInfo uriInfo, RealmModel realm);

    /** The provider's metadata of this broker in a format, or a 400 when it has none. */
    Response export(UriInfo uriInfo, RealmModel realm, String format);
}
