/*
 * Routes an EndpointInvoker call to getOIDC on an OIDCClientRegistrationProvider, with the first
 * argument as a String, returning getOIDC's result.
 */
package org.keycloak.services.clientregistration.oidc;

public class OIDCClientRegistrationProvider$quarkusrestinvoker$getOIDC_0e8c7852db82010eb6868a081e0a501a34f33c53 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public java.lang.Object invoke(Object instance, Object[] parameters) {
        // Any exception thrown by getOIDC propagates unchanged, because this method neither
        // catches nor wraps it.
        return ((org.keycloak.services.clientregistration.oidc.OIDCClientRegistrationProvider) instance)
                .getOIDC(
                        (java.lang.String) parameters[0]);
    }
}
