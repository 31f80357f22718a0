package org.keycloak.broker.provider;

import jakarta.ws.rs.core.UriInfo;

import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.sessions.AuthenticationSessionModel;

/**
 * A login sent to an identity provider: where it comes back ({@code redirectUri}, the broker endpoint) and the state
 * the provider must round-trip.
 */
public record AuthenticationRequest(KeycloakSession session, RealmModel realm, AuthenticationSessionModel authSession,
        String redirectUri, String state, UriInfo uriInfo) {
}
