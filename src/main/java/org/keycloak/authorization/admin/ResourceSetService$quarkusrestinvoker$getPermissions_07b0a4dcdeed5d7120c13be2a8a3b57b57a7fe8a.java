/*
 * Adapts the REST server's generic endpoint call to ResourceSetService.getPermissions, passing the
 * String in argument slot 0 and returning its result.
 */
package org.keycloak.authorization.admin;

public class ResourceSetService$quarkusrestinvoker$getPermissions_07b0a4dcdeed5d7120c13be2a8a3b57b57a7fe8a implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((ResourceSetService) instance).getPermissions(((java.lang.String) parameters[0]));
    }
}
