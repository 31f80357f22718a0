/*
 * Routes an EndpointInvoker call to UserResource.resetPasswordEmail, passing parameters[0] and
 * parameters[1] as Strings in array order. The method's result goes back to the caller unchanged.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$resetPasswordEmail_a52eef2d7b95049d794fecb6f76e8e1760e8b1ec implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserResource) instance).resetPasswordEmail(((java.lang.String) parameters[0]),
                ((java.lang.String) parameters[1]));
    }
}
