/*
 * Lets RESTEasy Reactive reach UserProfileResource.getConfiguration through EndpointInvoker:
 * invoke casts the instance, ignores the parameters array and returns the method's result
 * unchanged.
 */
package org.keycloak.services.resources.admin;

public class UserProfileResource$quarkusrestinvoker$getConfiguration_f2a6f5af50b738b10e7c71944ec58c15a362afaa implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserProfileResource) instance).getConfiguration();
    }
}
