/*
 * Routes an EndpointInvoker call to UserStorageProviderResource.removeImportedUsers, reading
 * parameters[0] as a String.
 */
package org.keycloak.services.resources.admin;

public class UserStorageProviderResource$quarkusrestinvoker$removeImportedUsers_1c82b3cb91052f1ca8fdadf1ce2ded3ffc665598 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        ((org.keycloak.services.resources.admin.UserStorageProviderResource) instance).removeImportedUsers(((java.lang.String) parameters[0]));
        // removeImportedUsers is void, so invoke has no value to pass on and returns null.
        return null;
    }
}
