/*
 * Routes an EndpointInvoker call to UserResource.addFederatedIdentity, passing parameters[0] as a
 * String and parameters[1] as a FederatedIdentityRepresentation in that order, and returns the
 * result. If either element has another type, the cast throws ClassCastException.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$addFederatedIdentity_c9ff0aeca421c3d5065ecea6b0b7bcbbc49972ab implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserResource) instance).addFederatedIdentity(((java.lang.String) parameters[0]),
                ((org.keycloak.representations.idm.FederatedIdentityRepresentation) parameters[1]));
    }
}
