package org.keycloak.services.clientregistration;

import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.jpa.entities.ClientInitialAccessEntity;
import org.keycloak.models.utils.KeycloakModelUtils;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.representations.JsonWebToken;

/**
 * The realm-signed tokens of client registration: a client's registration access token (the client keeps its id,
 * so that a new one voids the former) and initial access tokens (the id of their row).
 */
public final class ClientRegistrationTokens {

    public static final String REGISTRATION_ACCESS_TOKEN = "RegistrationAccessToken";
    public static final String INITIAL_ACCESS_TOKEN = "InitialAccessToken";
    /** The claim of a registration access token naming the policies of its client: anonymous or authenticated. */
    static final String REGISTRATION_AUTH = "registration_auth";

    private ClientRegistrationTokens() {
    }

    /** A new registration access token of the client, for the policies of that kind. */
    public static String registrationAccessToken(KeycloakSession session, ClientModel client, String registrationAuth) {
        JsonWebToken token = token(session, KeycloakModelUtils.generateId(), REGISTRATION_ACCESS_TOKEN);
        token.setOtherClaims(REGISTRATION_AUTH, registrationAuth);
        client.setRegistrationToken(token.getId());
        return session.tokens().encode(token);
    }

    /** The token of an initial access, expiring with it. */
    public static String initialAccessToken(KeycloakSession session, ClientInitialAccessEntity access) {
        JsonWebToken token = token(session, access.getId(), INITIAL_ACCESS_TOKEN);
        if (access.getExpiration() > 0) {
            token.exp((long) access.getTimestamp() + access.getExpiration());
        }
        return session.tokens().encode(token);
    }

    private static JsonWebToken token(KeycloakSession session, String id, String type) {
        String issuer = new TokenManager(session).issuer();
        return new JsonWebToken().id(id).type(type).issuedNow().issuer(issuer).audience(issuer);
    }
}
