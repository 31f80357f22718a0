/*
 * Maps create, read, update and delete of a client, given in the realm's own client
 * representation, onto the shared registration helper. Every call passes the helper the same
 * session and auth. Each provider instance builds its own registration auth with an event builder
 * for the context realm, so that the helper's checks and events concern that realm.
 */
package org.keycloak.services.clientregistration;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.events.EventBuilder;
import org.keycloak.models.KeycloakSession;
import org.keycloak.representations.idm.ClientRepresentation;

/**
 * Registers clients given as Keycloak client representations, at {@code clients-registrations/default}.
 */
public class DefaultClientRegistrationProvider {

    private final KeycloakSession session;
    private final ClientRegistrationAuth auth;

    public DefaultClientRegistrationProvider(KeycloakSession session) {
        this.session = session;
        this.auth = new ClientRegistrationAuth(session, new EventBuilder(session.getContext().getRealm(), session));
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response createDefault(ClientRepresentation client) {
        ClientRepresentation rep = ClientRegistrationHelper.create(session, auth, client);
        // The Location header is the request's absolute path with the client id returned by the
        // helper appended. For example, a POST to .../clients-registrations/default for client id
        // my-app yields .../default/my-app. The body is that returned representation.
        return Response.created(session.getContext().getUri().getAbsolutePathBuilder().path(rep.getClientId()).build())
                .entity(rep).build();
    }

    @GET
    @Path("{clientId}")
    @Produces(MediaType.APPLICATION_JSON)
    public ClientRepresentation getDefault(@PathParam("clientId") String clientId) {
        return ClientRegistrationHelper.get(session, auth, clientId);
    }

    @PUT
    @Path("{clientId}")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public ClientRepresentation updateDefault(@PathParam("clientId") String clientId, ClientRepresentation client) {
        return ClientRegistrationHelper.update(session, auth, clientId, client);
    }

    @DELETE
    @Path("{clientId}")
    public void deleteDefault(@PathParam("clientId") String clientId) {
        ClientRegistrationHelper.delete(session, auth, clientId);
    }
}
