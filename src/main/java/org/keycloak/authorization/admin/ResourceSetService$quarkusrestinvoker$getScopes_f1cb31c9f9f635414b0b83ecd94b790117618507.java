/*
 * Adapts the REST server's generic endpoint call to ResourceSetService.getScopes, passing the
 * String in argument slot 0 and returning its result.
 */
package org.keycloak.authorization.admin;

public class ResourceSetService$quarkusrestinvoker$getScopes_f1cb31c9f9f635414b0b83ecd94b790117618507 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((ResourceSetService) instance).getScopes(((java.lang.String) parameters[0]));
    }
}
