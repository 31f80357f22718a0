/*
 * Forwards an EndpointInvoker call to updateOIDC on an OIDCClientRegistrationProvider, with a
 * String and an OIDCClientRepresentation argument, and returns its result.
 */
package org.keycloak.services.clientregistration.oidc;

public class OIDCClientRegistrationProvider$quarkusrestinvoker$updateOIDC_0da7154d98ae857068619de043e8d543b55d24e9 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public java.lang.Object invoke(Object instance, Object[] parameters) {
        // Order matters: index 0 must be the String and index 1 the OIDCClientRepresentation, or a
        // cast throws ClassCastException.
        return ((org.keycloak.services.clientregistration.oidc.OIDCClientRegistrationProvider) instance)
                .updateOIDC(
                        (java.lang.String) parameters[0], (org.keycloak.representations.oidc.OIDCClientRepresentation) parameters[1]);
    }
}
