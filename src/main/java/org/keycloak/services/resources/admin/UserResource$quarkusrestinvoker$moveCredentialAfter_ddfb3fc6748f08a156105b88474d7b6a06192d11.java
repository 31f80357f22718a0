/*
 * Routes an EndpointInvoker call to UserResource.moveCredentialAfter, passing parameters[0] and
 * parameters[1] as Strings in that order, because swapping them would swap the method's arguments.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$moveCredentialAfter_ddfb3fc6748f08a156105b88474d7b6a06192d11 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((org.keycloak.services.resources.admin.UserResource) instance).moveCredentialAfter(((java.lang.String) parameters[0]),
                ((java.lang.String) parameters[1]));
        // The target method is void, so invoke yields null.
        return null;
    }
}
