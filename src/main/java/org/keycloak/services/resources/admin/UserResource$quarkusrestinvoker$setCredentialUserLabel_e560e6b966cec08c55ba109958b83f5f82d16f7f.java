/*
 * Routes an EndpointInvoker call to UserResource.setCredentialUserLabel, passing parameters[0] and
 * parameters[1] as Strings in array order.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$setCredentialUserLabel_e560e6b966cec08c55ba109958b83f5f82d16f7f implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((org.keycloak.services.resources.admin.UserResource) instance).setCredentialUserLabel(((java.lang.String) parameters[0]),
                ((java.lang.String) parameters[1]));
        // setCredentialUserLabel is void, so invoke returns null to its caller.
        return null;
    }
}
