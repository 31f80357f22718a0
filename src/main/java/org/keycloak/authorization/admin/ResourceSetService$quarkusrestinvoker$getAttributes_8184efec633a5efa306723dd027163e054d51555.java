/*
 * Adapts the REST server's generic endpoint call to ResourceSetService.getAttributes, passing the
 * String in argument slot 0 and returning its result.
 */
package org.keycloak.authorization.admin;

public class ResourceSetService$quarkusrestinvoker$getAttributes_8184efec633a5efa306723dd027163e054d51555 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((ResourceSetService) instance).getAttributes(((java.lang.String) parameters[0]));
    }
}
