/*
 * Routes each request under the realm's client registration path to a new provider object, chosen
 * by the path segment that follows it. JAX-RS then matches the rest of the request against that
 * object's methods. Each request builds its own provider from the same session.
 */
package org.keycloak.services.clientregistration;

import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import org.keycloak.models.KeycloakSession;
import org.keycloak.protocol.saml.clientregistration.EntityDescriptorClientRegistrationProvider;
import org.keycloak.services.clientregistration.oidc.OIDCClientRegistrationProvider;

/**
 * The client registration service of a realm, under {@code /realms/{realm}/clients-registrations}: its providers
 * {@code default}, {@code openid-connect}, {@code install} and {@code saml2-entity-descriptor}.
 */
public class ClientRegistrationService {

    private final KeycloakSession session;

    public ClientRegistrationService(KeycloakSession session) {
        this.session = session;
    }

    @Path("{provider}")
    public Object provider(@PathParam("provider") String providerId) {
        // The match is exact and case-sensitive, so "OpenID-Connect" or an unknown segment falls
        // to the default branch and answers 404.
        return switch (providerId) {
            case "default" -> new DefaultClientRegistrationProvider(session);
            case "openid-connect" -> new OIDCClientRegistrationProvider(session);
            case "install" -> new AdapterInstallationClientRegistrationProvider(session);
            case "saml2-entity-descriptor" -> new EntityDescriptorClientRegistrationProvider(session);
            default -> throw new NotFoundException("Client registration provider not found");
        };
    }
}
