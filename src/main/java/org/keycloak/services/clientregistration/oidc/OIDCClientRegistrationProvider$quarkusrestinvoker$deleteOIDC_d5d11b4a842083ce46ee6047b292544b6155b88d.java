/*
 * Calls deleteOIDC on an OIDCClientRegistrationProvider for an EndpointInvoker request, with the
 * first argument as a String, and yields no result.
 */
package org.keycloak.services.clientregistration.oidc;

public class OIDCClientRegistrationProvider$quarkusrestinvoker$deleteOIDC_d5d11b4a842083ce46ee6047b292544b6155b88d implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public java.lang.Object invoke(Object instance, Object[] parameters) {
        ((org.keycloak.services.clientregistration.oidc.OIDCClientRegistrationProvider) instance)
                .deleteOIDC(
                        (java.lang.String) parameters[0]);
        // Returns null after deleteOIDC completes normally, so the caller never receives a value
        // from this invoker.
        return null;
    }
}
