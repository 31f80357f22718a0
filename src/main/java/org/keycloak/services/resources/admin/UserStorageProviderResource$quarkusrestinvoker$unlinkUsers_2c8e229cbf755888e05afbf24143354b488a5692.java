/*
 * Routes an EndpointInvoker call to UserStorageProviderResource.unlinkUsers, reading parameters[0]
 * as a String.
 */
package org.keycloak.services.resources.admin;

public class UserStorageProviderResource$quarkusrestinvoker$unlinkUsers_2c8e229cbf755888e05afbf24143354b488a5692 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((org.keycloak.services.resources.admin.UserStorageProviderResource) instance).unlinkUsers(((java.lang.String) parameters[0]));
        // unlinkUsers returns nothing, so invoke gives null back to the caller.
        return null;
    }
}
