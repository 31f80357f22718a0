/*
 * Adapts the REST server's generic endpoint call to the single-argument ResourceSetService.find,
 * passing the String in slot 0.
 */
package org.keycloak.authorization.admin;

public class ResourceSetService$quarkusrestinvoker$find_c7ad791a6357067ad7852103dafc5c2b3c143274 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((ResourceSetService) instance).find(((java.lang.String) parameters[0]));
    }
}
