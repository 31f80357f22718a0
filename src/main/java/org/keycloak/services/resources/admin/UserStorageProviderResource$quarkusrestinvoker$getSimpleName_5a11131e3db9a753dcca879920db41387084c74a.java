/*
 * Routes an EndpointInvoker call to UserStorageProviderResource.getSimpleName, reading
 * parameters[0] as a String and returning the method's result unchanged to RESTEasy Reactive.
 */
package org.keycloak.services.resources.admin;

public class UserStorageProviderResource$quarkusrestinvoker$getSimpleName_5a11131e3db9a753dcca879920db41387084c74a implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserStorageProviderResource) instance).getSimpleName(((java.lang.String) parameters[0]));
    }
}
