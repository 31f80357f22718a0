/*
 * Routes an EndpointInvoker call to UserResource.removeMembership, reading parameters[0] as a
 * String.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$removeMembership_ac2581f87947e367eb2e5ea6ddc445b5b9eb27e2 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((org.keycloak.services.resources.admin.UserResource) instance).removeMembership(((java.lang.String) parameters[0]));
        // removeMembership returns nothing, so invoke returns null instead.
        return null;
    }
}
