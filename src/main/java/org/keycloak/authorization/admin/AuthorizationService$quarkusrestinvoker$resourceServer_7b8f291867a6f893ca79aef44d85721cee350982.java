/*
 * Invokes resourceServer on the given AuthorizationService and returns its result; the parameters
 * array is never read, so it may be empty.
 */
package org.keycloak.authorization.admin;

public class AuthorizationService$quarkusrestinvoker$resourceServer_7b8f291867a6f893ca79aef44d85721cee350982 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((AuthorizationService) instance).resourceServer();
    }
}
