/*
 * Routes an EndpointInvoker call to UserStorageProviderResource.syncUsers, passing parameters[0]
 * and parameters[1] as Strings in array order and returning the method's result unchanged.
 */
package org.keycloak.services.resources.admin;

public class UserStorageProviderResource$quarkusrestinvoker$syncUsers_829c6a5669165dd17b06580d8f9aee0b2c398098 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserStorageProviderResource) instance).syncUsers(((java.lang.String) parameters[0]),
                ((java.lang.String) parameters[1]));
    }
}
