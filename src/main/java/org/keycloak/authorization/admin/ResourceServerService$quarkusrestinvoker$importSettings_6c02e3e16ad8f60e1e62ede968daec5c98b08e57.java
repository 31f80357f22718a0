/*
 * Adapts the REST server's generic endpoint call to ResourceServerService.importSettings, treating
 * argument slot 0 as a ResourceServerRepresentation and returning the result unchanged.
 */
package org.keycloak.authorization.admin;

public class ResourceServerService$quarkusrestinvoker$importSettings_6c02e3e16ad8f60e1e62ede968daec5c98b08e57 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((ResourceServerService) instance).importSettings(((org.keycloak.representations.idm.authorization.ResourceServerRepresentation) parameters[0]));
    }
}
