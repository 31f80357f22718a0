/*
 * Forwards an EndpointInvoker call to createDefault on a DefaultClientRegistrationProvider, with
 * the first argument cast to ClientRepresentation, and returns that method's result.
 */
package org.keycloak.services.clientregistration;

public class DefaultClientRegistrationProvider$quarkusrestinvoker$createDefault_725ba852810a7dcec4af8bc1d7726d82546d3183 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public java.lang.Object invoke(Object instance, Object[] parameters) {
        // parameters[0] must hold a ClientRepresentation or null; any other object throws
        // ClassCastException here.
        return ((org.keycloak.services.clientregistration.DefaultClientRegistrationProvider) instance)
                .createDefault(
                        (org.keycloak.representations.idm.ClientRepresentation) parameters[0]);
    }
}
