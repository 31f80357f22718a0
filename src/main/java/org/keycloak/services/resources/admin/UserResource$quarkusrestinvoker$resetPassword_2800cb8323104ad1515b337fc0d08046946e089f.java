/*
 * Routes an EndpointInvoker call to UserResource.resetPassword, reading parameters[0] as a
 * CredentialRepresentation, which throws ClassCastException for any other type.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$resetPassword_2800cb8323104ad1515b337fc0d08046946e089f implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((org.keycloak.services.resources.admin.UserResource) instance).resetPassword(((org.keycloak.representations.idm.CredentialRepresentation) parameters[0]));
        // resetPassword is void, so invoke gives null as the result.
        return null;
    }
}
