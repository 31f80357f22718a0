/*
 * Lets the REST layer call getProtectionService on an AuthorizationService instance and returns
 * whatever that method returns; the parameters array is ignored.
 */
package org.keycloak.authorization;

public class AuthorizationService$quarkusrestinvoker$getProtectionService_57a141c6ecccec7132eb0e67f8c74b6c0d3012f6 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((AuthorizationService) instance).getProtectionService();
    }
}
