/*
 * Adapts the REST server's generic endpoint call to PolicyResourceService.findById, passing the
 * String in argument slot 0 and returning its result.
 */
package org.keycloak.authorization.admin;

public class PolicyResourceService$quarkusrestinvoker$findById_8a070af34d669977953e6a353111b11dc27401a0 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((PolicyResourceService) instance).findById(((java.lang.String) parameters[0]));
    }
}
