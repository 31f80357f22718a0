/*
 * Lets RESTEasy Reactive reach UserResource.deleteUser through EndpointInvoker: invoke casts the
 * instance, ignores the parameters and returns the method's result.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$deleteUser_1ab1e247046f32b48fb55de7f71f5540f6c8ea14 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserResource) instance).deleteUser();
    }
}
