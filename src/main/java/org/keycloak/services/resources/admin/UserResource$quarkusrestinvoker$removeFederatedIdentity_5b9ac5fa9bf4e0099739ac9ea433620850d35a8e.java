/*
 * Routes an EndpointInvoker call to UserResource.removeFederatedIdentity, reading parameters[0] as
 * a String.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$removeFederatedIdentity_5b9ac5fa9bf4e0099739ac9ea433620850d35a8e implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((org.keycloak.services.resources.admin.UserResource) instance).removeFederatedIdentity(((java.lang.String) parameters[0]));
        // The called method is void, so invoke hands back null to RESTEasy Reactive.
        return null;
    }
}
