/*
 * Forwards an EndpointInvoker call to updateDefault on a DefaultClientRegistrationProvider, with a
 * String and a ClientRepresentation argument, and returns its result.
 */
package org.keycloak.services.clientregistration;

public class DefaultClientRegistrationProvider$quarkusrestinvoker$updateDefault_3d7bb2ddcc32470f1c53425f460d0e656303fcb9 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public java.lang.Object invoke(Object instance, Object[] parameters) {
        // Order matters: index 0 must be the String and index 1 the ClientRepresentation, or a
        // cast throws ClassCastException.
        return ((org.keycloak.services.clientregistration.DefaultClientRegistrationProvider) instance)
                .updateDefault(
                        (java.lang.String) parameters[0], (org.keycloak.representations.idm.ClientRepresentation) parameters[1]);
    }
}
