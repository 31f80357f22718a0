/*
 * Takes a SAML entity descriptor posted as the request body and converts it to a client
 * representation. It creates the client through the shared registration helper, using an auth
 * context for the request's realm. It answers 201 Created, with the new client in the body.
 */
package org.keycloak.protocol.saml.clientregistration;

import jakarta.ws.rs.POST;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.keycloak.events.EventBuilder;
import org.keycloak.models.KeycloakSession;
import org.keycloak.representations.idm.ClientRepresentation;
import org.keycloak.services.clientregistration.ClientDescriptionConverters;
import org.keycloak.services.clientregistration.ClientRegistrationAuth;
import org.keycloak.services.clientregistration.ClientRegistrationHelper;

/**
 * Registers a client from a SAML entity descriptor, at {@code /realms/{realm}/clients-registrations/saml2-entity-descriptor}.
 */
public class EntityDescriptorClientRegistrationProvider {

    private final KeycloakSession session;

    public EntityDescriptorClientRegistrationProvider(KeycloakSession session) {
        this.session = session;
    }

    /** Creates the SAML client that the SP's descriptor describes: 201 with the client and its registration access token. */
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public Response createSaml(String descriptor) {
        // A fresh event builder bound to the realm of the current request context; the auth object
        // built from it is what the registration helper receives.
        ClientRegistrationAuth auth = new ClientRegistrationAuth(session, new EventBuilder(session.getContext().getRealm(), session));
        ClientRepresentation client = ClientRegistrationHelper.create(session, auth,
                ClientDescriptionConverters.fromEntityDescriptor(descriptor));
        // The Location header is the absolute request path with the new client id appended as one
        // more path segment.
        return Response.created(session.getContext().getUri().getAbsolutePathBuilder().path(client.getClientId()).build())
                .entity(client).build();
    }
}
