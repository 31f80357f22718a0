/*
 * Routes an EndpointInvoker call to UserResource.revokeConsent, reading parameters[0] as a String.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$revokeConsent_af74b6fad22f211aa23a17e4aca7f0043424b5da implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((org.keycloak.services.resources.admin.UserResource) instance).revokeConsent(((java.lang.String) parameters[0]));
        // revokeConsent returns nothing, so the invoker reports null to RESTEasy Reactive.
        return null;
    }
}
