/*
 * Serves one client's adapter configuration as JSON. The constructor builds a
 * ClientRegistrationAuth for the session's realm. get asks it for the client under CLIENT_INFO,
 * then generates the configuration against the request's base URI. The event is marked a success
 * only after generation returns, and any refusal thrown by require ends the request before
 * anything is generated.
 */
package org.keycloak.services.clientregistration;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.events.EventBuilder;
import org.keycloak.events.EventType;
import org.keycloak.models.ClientModel;
import org.keycloak.models.KeycloakSession;
import org.keycloak.protocol.oidc.installation.KeycloakOIDCClientInstallation;

/**
 * Gives the adapter configuration (keycloak.json) of a registered client, at {@code clients-registrations/install}, to
 * a caller who may view the client.
 */
public class AdapterInstallationClientRegistrationProvider {

    private final KeycloakSession session;
    private final ClientRegistrationAuth auth;

    public AdapterInstallationClientRegistrationProvider(KeycloakSession session) {
        this.session = session;
        this.auth = new ClientRegistrationAuth(session, new EventBuilder(session.getContext().getRealm(), session));
    }

    @GET
    @Path("{clientId}")
    @Produces(MediaType.APPLICATION_JSON)
    public Response get(@PathParam("clientId") String clientId) {
        // require either throws or returns a non-null client, so client.getRealm() below cannot
        // fail on an unknown clientId.
        ClientModel client = auth.require(clientId, EventType.CLIENT_INFO);
        Response response = KeycloakOIDCClientInstallation.generate(session, client.getRealm(), client,
                session.getContext().getUri().getBaseUri(), "keycloak-oidc-keycloak-json");
        auth.event.success();
        return response;
    }
}
