package org.keycloak.services.clientregistration;

import java.util.Arrays;

import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.Response;

import org.keycloak.authentication.AuthenticationProcessor;
import org.keycloak.connections.jpa.JpaConnectionProvider;
import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.models.RealmModel;
import org.keycloak.models.UserModel;
import org.keycloak.models.jpa.entities.ClientInitialAccessEntity;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.representations.AccessToken;
import org.keycloak.representations.JsonWebToken;
import org.keycloak.representations.idm.ClientRepresentation;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.clientregistration.policy.ClientRegistrationPolicies;
import org.keycloak.services.managers.RealmManager;

import static org.keycloak.services.clientregistration.ClientRegistrationTokens.INITIAL_ACCESS_TOKEN;
import static org.keycloak.services.clientregistration.ClientRegistrationTokens.REGISTRATION_ACCESS_TOKEN;

/**
 * Who calls the client registration service, by the request's {@code Authorization} header: a bearer access token of
 * the realm (its user's admin roles), an initial access token, a client's registration access token, a client's
 * credentials (to view itself), or no one. Refusals answer 401 {@code invalid_token} or 403 {@code insufficient_scope};
 * the registration policies of the caller's kind apply: {@code authenticated} (bearer or initial access token) or
 * {@code anonymous}, or for a registration access token the kind of the registration it came from.
 */
public class ClientRegistrationAuth {

    public static final String ANONYMOUS = "anonymous";
    public static final String AUTHENTICATED = "authenticated";

    final EventBuilder event;
    private final KeycloakSession session;
    private final RealmModel realm;
    private final String authorization;
    /** The request's token once verified; null: none. */
    private JsonWebToken token;
    private String encoded;
    private AccessToken bearer;
    ClientInitialAccessEntity initialAccess;
    /** The kind of the policies that apply to the caller, once checked. */
    String kind;

    public ClientRegistrationAuth(KeycloakSession session, EventBuilder event) {
        this.session = session;
        this.event = event;
        this.realm = session.getContext().getRealm();
        this.authorization = session.getContext().getRequestHeaders().getHeaderString(HttpHeaders.AUTHORIZATION);
    }

    /**
     * Checks that the caller may register the client: a bearer token with {@code create-client} or
     * {@code manage-clients}, an initial access token with registrations left, or anonymous; then the policies.
     */
    public void requireCreate(ClientRepresentation rep) {
        event.event(EventType.CLIENT_REGISTER);
        verify();
        String registrationAuth = token == null ? ANONYMOUS : AUTHENTICATED;
        if (bearer != null && !hasRole("create-client", "manage-clients")) {
            throw forbidden();
        } else if (initialAccess != null && initialAccess.getRemainingCount() <= 0) {
            throw unauthorized("No remaining count on initial access token");
        } else if (isRegistrationAccessToken()) {
            throw unauthorized("Not authorized to create client. Not valid token provided.");
        }
        ClientRegistrationPolicies.before(session, event, registrationAuth, rep, null);
        kind = registrationAuth;
    }

    /**
     * The client, once the caller may view it ({@link EventType#CLIENT_INFO}) or change it: a bearer token with
     * {@code view-clients} or {@code manage-clients} ({@code manage-clients} to change it), the client's registration
     * access token, or the client's own credentials to view it. 404 for a bearer asking for an unknown client.
     */
    ClientModel require(String clientId, EventType type) {
        event.event(type);
        verify();
        ClientModel client = session.clients().getClientByClientId(realm, clientId);
        boolean view = type == EventType.CLIENT_INFO;
        if (bearer != null) {
            if (!(view ? hasRole("view-clients", "manage-clients") : hasRole("manage-clients"))) {
                throw forbidden();
            }
            if (client == null) {
                event.error(Errors.CLIENT_NOT_FOUND);
                throw new ErrorResponseException(Errors.INVALID_CLIENT, "Client not found", Response.Status.NOT_FOUND);
            }
            kind = AUTHENTICATED;
        } else if (isRegistrationAccessToken() && client != null && token.getId().equals(client.getRegistrationToken())) {
            kind = (String) token.getOtherClaims().get(ClientRegistrationTokens.REGISTRATION_AUTH);
        } else if (view && client != null && authorization != null && authorization.regionMatches(true, 0, "Basic ", 0, 6)
                && client.getId().equals(new AuthenticationProcessor(session, event).authenticateClient().getId())) {
            kind = AUTHENTICATED;
        } else {
            throw unauthorized("Not authorized to " + (view ? "view" : type == EventType.CLIENT_UPDATE ? "update" : "delete")
                    + " client. Not valid token or client credentials provided.");
        }
        event.client(client);
        return client;
    }

    /** Who registers or updates the client, as the client policy condition {@code client-updater-context} names it. */
    String updaterSource() {
        return bearer != null ? "ByAuthenticatedUser" : initialAccess != null ? "ByInitialAccessToken"
                : isRegistrationAccessToken() ? "ByRegistrationAccessToken" : "ByAnonymous";
    }

    /** The user of the bearer token; null without one. */
    UserModel updater() {
        return bearer == null ? null : session.users().getUserById(realm, bearer.getSubject());
    }

    boolean isRegistrationAccessToken() {
        return token != null && REGISTRATION_ACCESS_TOKEN.equals(token.getType());
    }

    /** The registration access token the request came with. */
    String registrationAccessToken() {
        return encoded;
    }

    /** Verifies the request's bearer token, when there is one: signed and issued by the realm, active, of a known type. */
    private void verify() {
        if (token != null || authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return;
        }
        encoded = authorization.substring(7).trim();
        JsonWebToken jwt = session.tokens().decode(encoded, JsonWebToken.class);
        if (jwt == null || !new TokenManager(session).issuer().equals(jwt.getIssuer()) || !jwt.isActive()) {
            throw unauthorized("Invalid token");
        }
        switch (String.valueOf(jwt.getType())) {
            case TokenManager.BEARER -> {
                bearer = new TokenManager(session).checkToken(encoded, AccessToken.class);
                if (bearer == null) {
                    throw unauthorized("Invalid token");
                }
            }
            case INITIAL_ACCESS_TOKEN -> {
                initialAccess = session.getProvider(JpaConnectionProvider.class).getEntityManager()
                        .find(ClientInitialAccessEntity.class, jwt.getId());
                if (initialAccess == null || !initialAccess.getRealm().getId().equals(realm.getId())) {
                    throw unauthorized("Initial Access Token not found");
                }
            }
            case REGISTRATION_ACCESS_TOKEN -> {
            }
            default -> throw unauthorized("Invalid type of token");
        }
        token = jwt;
    }

    /** Whether the bearer's user holds one of the realm's admin roles. */
    private boolean hasRole(String... roles) {
        ClientModel adminClient = new RealmManager(session).getRealmAdminClient(realm);
        UserModel user = session.users().getUserById(realm, bearer.getSubject());
        return user != null && Arrays.stream(roles).map(adminClient::getRole).anyMatch(role -> role != null && user.hasRole(role));
    }

    private ErrorResponseException unauthorized(String reason) {
        event.detail(Details.REASON, reason).error(Errors.INVALID_TOKEN);
        return new ErrorResponseException(Errors.INVALID_TOKEN, reason, Response.Status.UNAUTHORIZED);
    }

    private ErrorResponseException forbidden() {
        event.error(Errors.NOT_ALLOWED);
        return new ErrorResponseException("insufficient_scope", "Forbidden", Response.Status.FORBIDDEN);
    }
}
