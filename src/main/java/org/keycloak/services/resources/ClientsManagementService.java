/*
 * Both endpoints run the same check in node. It records the event type, refuses a disabled realm
 * with 401, and authenticates the client. It then requires the client to be confidential and to
 * name a non-empty client_cluster_host, and returns the client. The endpoint then registers that
 * host with the current time or unregisters it, marks the event successful and answers 204. The
 * Authorization header parameter is not read by these methods themselves.
 */
package org.keycloak.services.resources;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;

import org.keycloak.authentication.AuthenticationProcessor;
import org.keycloak.events.Details;
import org.keycloak.events.Errors;
import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.protocol.oidc.TokenManager;
import org.keycloak.services.ErrorResponseException;

/**
 * Where a confidential client registers and unregisters its cluster nodes ({@code client_cluster_host}), under
 * {@code /realms/{realm}/clients-managements}; the client authenticates as at the token endpoint (the
 * {@code Authorization} header or the form).
 */
public class ClientsManagementService {

    private static final String CLIENT_CLUSTER_HOST = "client_cluster_host";

    private final KeycloakSession session;
    private final EventBuilder event;

    public ClientsManagementService(KeycloakSession session, EventBuilder event) {
        this.session = session;
        this.event = event;
    }

    @POST
    @Path("register-node")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response registerNode(@HeaderParam(HttpHeaders.AUTHORIZATION) String authorization, MultivaluedMap<String, String> form) {
        // The host is read again from the form. node has already refused a null or empty one, so
        // it is non-empty here.
        node(EventType.REGISTER_NODE, form).registerNode(form.getFirst(CLIENT_CLUSTER_HOST), TokenManager.currentTime());
        event.success();
        return Response.noContent().build();
    }

    @POST
    @Path("unregister-node")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Response unregisterNode(@HeaderParam(HttpHeaders.AUTHORIZATION) String authorization, MultivaluedMap<String, String> form) {
        node(EventType.UNREGISTER_NODE, form).unregisterNode(form.getFirst(CLIENT_CLUSTER_HOST));
        event.success();
        return Response.noContent().build();
    }

    /** The authenticated client, when it is confidential and names its node; 400 or 401 else. */
    private ClientModel node(EventType type, MultivaluedMap<String, String> form) {
        // The event type is set first, so every error recorded below is logged under register or
        // unregister node.
        event.event(type);
        if (!session.getContext().getRealm().isEnabled()) {
            event.error(Errors.REALM_DISABLED);
            throw new ErrorResponseException("access_denied", "Realm not enabled", Response.Status.UNAUTHORIZED);
        }
        ClientModel client = new AuthenticationProcessor(session, event).authenticateClient();
        String host = form.getFirst(CLIENT_CLUSTER_HOST);
        // A public client is refused before the host is examined. So a public client with no host
        // gets invalid_client, not invalid_request; both answer 400.
        String error = client.isPublicClient() ? "Public clients not allowed"
                : host == null || host.isEmpty() ? "Client cluster host not specified" : null;
        if (error != null) {
            String code = client.isPublicClient() ? Errors.INVALID_CLIENT : Errors.INVALID_REQUEST;
            event.error(code);
            throw new ErrorResponseException(code, error, Response.Status.BAD_REQUEST);
        }
        // Client and host are added to the event only once the checks pass, so the caller's
        // success event carries them.
        event.client(client).detail(Details.NODE_HOST, host);
        return client;
    }
}
