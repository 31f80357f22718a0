package org.keycloak.protocol.oidc.par.endpoints;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedHashMap;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;

import org.keycloak.authentication.AuthenticationProcessor;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.protocol.oidc.OIDCLoginProtocol;
import org.keycloak.services.ErrorResponseException;
import org.keycloak.services.clientpolicy.ClientPolicyManager;
import org.keycloak.services.util.DefaultClientSessionContext;

/**
 * The pushed authorization request endpoint (RFC 9126): keeps the authenticated client's checked authorization
 * parameters under a {@code request_uri} the authorization endpoint takes once, until the realm's
 * {@code parRequestUriLifespan} (60 seconds by default) ends.
 */
public class ParEndpoint {

    public static final String REQUEST_URI = "request_uri";
    public static final String REQUEST_URI_PREFIX = "urn:ietf:params:oauth:request_uri:";
    /**
     * Prefix for store keys, so pushed entries do not share keys with other single-use objects.
     */
    private static final String KEY = "par.";
    /**
     * Client authentication parameters, which are left out of what gets stored.
     */
    private static final Set<String> CLIENT_AUTH = Set.of(OIDCLoginProtocol.CLIENT_SECRET, OIDCLoginProtocol.CLIENT_ASSERTION,
            OIDCLoginProtocol.CLIENT_ASSERTION_TYPE);

    private final KeycloakSession session;
    private final EventBuilder event;

    public ParEndpoint(KeycloakSession session, EventBuilder event) {
        this.session = session;
        // Fixes the event type once, so every error and success logged here counts as a pushed
        // authorization request.
        this.event = event.event(EventType.PUSHED_AUTHORIZATION_REQUEST);
    }

    @POST
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces(MediaType.APPLICATION_JSON)
    public Response request() {
        // Authentication runs before any form check, so the client is known to the event and to
        // the redirect and scope checks.
        ClientModel client = new AuthenticationProcessor(session, event).authenticateClient();
        event.client(client);
        MultivaluedMap<String, String> form = session.getContext().getHttpRequest().getDecodedFormParameters();
        if (form.containsKey(REQUEST_URI)) {
            throw error("invalid_request", "It is not allowed to include request_uri to PAR.");
        }
        if (OIDCLoginProtocol.verifyRedirectUri(session, client, form.getFirst(OIDCLoginProtocol.REDIRECT_URI)) == null) {
            throw error("invalid_request", "Invalid parameter: redirect_uri");
        }
        if (form.getFirst(OIDCLoginProtocol.RESPONSE_TYPE) == null) {
            throw error("invalid_request", "Missing parameter: response_type");
        }
        String scope = form.getFirst(OIDCLoginProtocol.SCOPE);
        // Any scope the client does not know rejects the whole request, and the description echoes
        // the raw scope parameter.
        if (!DefaultClientSessionContext.unknownScopes(client, DefaultClientSessionContext.parseScopeParameter(scope)).isEmpty()) {
            throw error("invalid_scope", "Invalid scopes: " + scope);
        }
        session.clientPolicy().triggerOnEvent(ClientPolicyManager.PUSHED_AUTHORIZATION_REQUEST, client, form, event);
        Map<String, String> params = new HashMap<>();
        form.forEach((name, values) -> {
            // Only the first value of each parameter is kept, and empty or null-first entries are
            // skipped.
            if (!CLIENT_AUTH.contains(name) && !values.isEmpty() && values.get(0) != null) {
                params.put(name, values.get(0));
            }
        });
        // Overwrites any client_id in the form with the authenticated client's id, which is what
        // pushed compares against.
        params.put(OIDCLoginProtocol.CLIENT_ID, client.getClientId());
        String id = UUID.randomUUID().toString();
        // The realm attribute sets how long the entry lives, in seconds, with 60 as the default;
        // the same number is returned as expires_in.
        int expiresIn = client.getRealm().getAttribute("parRequestUriLifespan", 60);
        session.singleUseObjects().put(KEY + id, expiresIn, params);
        event.success();
        return Response.status(Response.Status.CREATED).type(MediaType.APPLICATION_JSON_TYPE)
                .entity(Map.of(REQUEST_URI, REQUEST_URI_PREFIX + id, "expires_in", expiresIn)).build();
    }

    /** The parameters pushed under the request URI for the client, taken once, with the request URI; null when none. */
    public static MultivaluedMap<String, String> pushed(KeycloakSession session, ClientModel client, String requestUri) {
        // A value without the URN prefix never reaches the store. The entry is removed before the
        // client check, so any lookup uses it up, and a second lookup returns null.
        Map<String, String> params = !requestUri.startsWith(REQUEST_URI_PREFIX) ? null
                : session.singleUseObjects().remove(KEY + requestUri.substring(REQUEST_URI_PREFIX.length()));
        if (params == null || !client.getClientId().equals(params.get(OIDCLoginProtocol.CLIENT_ID))) {
            return null;
        }
        // Each stored parameter becomes a single value, and the request_uri is added back so the
        // caller can see the request came from here.
        MultivaluedMap<String, String> pushed = new MultivaluedHashMap<>(params);
        pushed.putSingle(REQUEST_URI, requestUri);
        return pushed;
    }

    /** Whether the client takes pushed authorization requests only ({@code require.pushed.authorization.requests}). */
    public static boolean isRequired(ClientModel client) {
        // A missing attribute parses as false.
        return Boolean.parseBoolean(client.getAttribute("require.pushed.authorization.requests"));
    }

    private ErrorResponseException error(String error, String description) {
        // Every rejection is logged as INVALID_REQUEST, while the response keeps the specific
        // OAuth error code.
        event.error(Errors.INVALID_REQUEST);
        return new ErrorResponseException(error, description, Response.Status.BAD_REQUEST);
    }
}
