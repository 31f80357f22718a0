/*
 * Adapts the REST server's generic endpoint call to ResourceServerService.update, treating
 * argument slot 0 as a ResourceServerRepresentation and returning its result.
 */
package org.keycloak.authorization.admin;

public class ResourceServerService$quarkusrestinvoker$update_0913e81d3f3ce3a2f41adb5c17df22825be42b9f implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((ResourceServerService) instance).update(((org.keycloak.representations.idm.authorization.ResourceServerRepresentation) parameters[0]));
    }
}
