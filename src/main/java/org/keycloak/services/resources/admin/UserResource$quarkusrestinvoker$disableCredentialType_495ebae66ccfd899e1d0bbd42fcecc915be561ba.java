/*
 * Routes an EndpointInvoker call to UserResource.disableCredentialType, passing parameters[0] on
 * as a raw List with no element type check.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$disableCredentialType_495ebae66ccfd899e1d0bbd42fcecc915be561ba implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((org.keycloak.services.resources.admin.UserResource) instance).disableCredentialType(((java.util.List) parameters[0]));
        // The target method returns nothing, so invoke gives null as its result.
        return null;
    }
}
