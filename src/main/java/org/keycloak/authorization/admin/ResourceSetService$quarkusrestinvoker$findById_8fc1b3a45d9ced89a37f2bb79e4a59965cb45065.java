/*
 * Adapts the REST server's generic endpoint call to ResourceSetService.findById, passing the
 * String in argument slot 0 and returning its result.
 */
package org.keycloak.authorization.admin;

public class ResourceSetService$quarkusrestinvoker$findById_8fc1b3a45d9ced89a37f2bb79e4a59965cb45065 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((ResourceSetService) instance).findById(((java.lang.String) parameters[0]));
    }
}
