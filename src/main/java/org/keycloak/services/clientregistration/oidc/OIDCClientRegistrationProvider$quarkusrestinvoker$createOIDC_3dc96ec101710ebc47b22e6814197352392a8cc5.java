/*
 * Lets the REST server call createOIDC on an OIDCClientRegistrationProvider through
 * EndpointInvoker, with the first argument as an OIDCClientRepresentation.
 */
package org.keycloak.services.clientregistration.oidc;

public class OIDCClientRegistrationProvider$quarkusrestinvoker$createOIDC_3dc96ec101710ebc47b22e6814197352392a8cc5 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public java.lang.Object invoke(Object instance, Object[] parameters) {
        // A plain ClientRepresentation in parameters[0] would fail this cast, because only
        // OIDCClientRepresentation or null is accepted.
        return ((org.keycloak.services.clientregistration.oidc.OIDCClientRegistrationProvider) instance)
                .createOIDC(
                        (org.keycloak.representations.oidc.OIDCClientRepresentation) parameters[0]);
    }
}
