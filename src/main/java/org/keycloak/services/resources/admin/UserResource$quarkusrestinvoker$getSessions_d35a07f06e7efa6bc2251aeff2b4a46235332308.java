/*
 * Lets RESTEasy Reactive reach UserResource.getSessions through EndpointInvoker: invoke casts the
 * instance, passes no arguments and returns the result.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$getSessions_d35a07f06e7efa6bc2251aeff2b4a46235332308 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserResource) instance).getSessions();
    }
}
