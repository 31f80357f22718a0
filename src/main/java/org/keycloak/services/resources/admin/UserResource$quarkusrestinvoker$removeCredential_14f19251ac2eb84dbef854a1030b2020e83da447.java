/*
 * Routes an EndpointInvoker call to UserResource.removeCredential, reading parameters[0] as a
 * String.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$removeCredential_14f19251ac2eb84dbef854a1030b2020e83da447 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((org.keycloak.services.resources.admin.UserResource) instance).removeCredential(((java.lang.String) parameters[0]));
        // removeCredential is void, so invoke returns null as its result.
        return null;
    }
}
