/*
 * Lets RESTEasy Reactive reach UserResource.credentials through EndpointInvoker: invoke casts the
 * instance, takes no arguments and returns the method's result.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$credentials_efd5e25da317b8d016773a5262fb00438d3e5b7c implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserResource) instance).credentials();
    }
}
