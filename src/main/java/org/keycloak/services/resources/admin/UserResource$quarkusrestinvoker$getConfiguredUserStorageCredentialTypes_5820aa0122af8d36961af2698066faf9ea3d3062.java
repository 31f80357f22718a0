/*
 * Lets RESTEasy Reactive reach UserResource.getConfiguredUserStorageCredentialTypes through
 * EndpointInvoker: invoke casts the instance, passes no arguments and returns the method's result.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$getConfiguredUserStorageCredentialTypes_5820aa0122af8d36961af2698066faf9ea3d3062 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserResource) instance).getConfiguredUserStorageCredentialTypes();
    }
}
