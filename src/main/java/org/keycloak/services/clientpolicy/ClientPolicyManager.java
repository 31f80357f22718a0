package org.keycloak.services.clientpolicy;

import jakarta.ws.rs.core.MultivaluedMap;

import org.keycloak.events.EventBuilder;
import org.keycloak.models.ClientModel;
import org.keycloak.models.UserModel;
import org.keycloak.provider.Provider;
import org.keycloak.representations.idm.ClientRepresentation;

/**
 * Applies the client policies of a realm to the requests of its clients.
 */
public interface ClientPolicyManager extends Provider {

    String AUTHORIZATION_REQUEST = "authorization_request";
    String PUSHED_AUTHORIZATION_REQUEST = "pushed_authorization_request";
    String DEVICE_AUTHORIZATION_REQUEST = "device_authorization_request";
    String BACKCHANNEL_AUTHENTICATION_REQUEST = "backchannel_authentication_request";
    String USERINFO_REQUEST = "userinfo_request";
    String LOGOUT_REQUEST = "logout_request";
    String TOKEN_REVOKE = "token_revoke";

    String SUPPRESS_REFRESH_TOKEN_ROTATION = "suppress-refresh-token-rotation";
    String USE_LIGHTWEIGHT_ACCESS_TOKEN = "use-lightweight-access-token";
    String REGISTRATION_ACCESS_TOKEN_ROTATION_DISABLED = "registration-access-token-rotation-disabled";

    /**
     * Applies the policies to a client the admin API or client registration has just created or updated from the
     * representation: executors with {@code auto-configure} change the client, others refuse it. {@code source} is who
     * changes it as {@code client-updater-context} names it ({@code ByAuthenticatedUser}, ...), {@code updater} its
     * user (null: none); {@code event}, when not null, records a refusal.
     */
    void updateClient(ClientRepresentation rep, ClientModel client, String source, UserModel updater, EventBuilder event);

    /**
     * Applies the policies at a request of the client: {@code event} is one of the constants here, or the grant type
     * of a token request; {@code params} the request's parameters. A refusal is a {@link ClientPolicyException},
     * recorded by the event builder when not null.
     */
    void triggerOnEvent(String event, ClientModel client, MultivaluedMap<String, String> params, EventBuilder eventBuilder);

    /** Whether an executor that changes the outcome of the request (instead of refusing it) applied to it. */
    boolean executed(String executor);
}
