/*
 * Calls deleteDefault on a DefaultClientRegistrationProvider for an EndpointInvoker request, with
 * the first argument as a String, and gives no result back.
 */
package org.keycloak.services.clientregistration;

public class DefaultClientRegistrationProvider$quarkusrestinvoker$deleteDefault_7db0ab3d63befbcca3f323976f7edb3d9738a1fd implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public java.lang.Object invoke(Object instance, Object[] parameters) {
        ((org.keycloak.services.clientregistration.DefaultClientRegistrationProvider) instance)
                .deleteDefault(
                        (java.lang.String) parameters[0]);
        // Returns null after deleteDefault completes normally, so the caller never receives a
        // value from this invoker.
        return null;
    }
}
