/*
 * Lets EndpointInvoker reach getDefault on a DefaultClientRegistrationProvider, passing the first
 * argument as a String and returning getDefault's result.
 */
package org.keycloak.services.clientregistration;

public class DefaultClientRegistrationProvider$quarkusrestinvoker$getDefault_6362b92503f2e3ad5a05f01d860c33b2bc097a59 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public java.lang.Object invoke(Object instance, Object[] parameters) {
        // An empty parameters array makes parameters[0] throw ArrayIndexOutOfBoundsException
        // before getDefault is reached.
        return ((org.keycloak.services.clientregistration.DefaultClientRegistrationProvider) instance)
                .getDefault(
                        (java.lang.String) parameters[0]);
    }
}
