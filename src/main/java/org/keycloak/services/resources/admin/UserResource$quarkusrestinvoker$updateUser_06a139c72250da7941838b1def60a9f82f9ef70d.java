/*
 * Routes an EndpointInvoker call to UserResource.updateUser, reading parameters[0] as a
 * UserRepresentation and returning the method's result unchanged.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$updateUser_06a139c72250da7941838b1def60a9f82f9ef70d implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserResource) instance).updateUser(((org.keycloak.representations.idm.UserRepresentation) parameters[0]));
    }
}
