/*
 * Adapts the REST server's generic endpoint call to PolicyService.getResource, passing the String
 * in argument slot 0 and returning its result.
 */
package org.keycloak.authorization.admin;

public class PolicyService$quarkusrestinvoker$getResource_9c0ba7de6e64bebef8d6a0645ff58f57731f9963 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((PolicyService) instance).getResource(((java.lang.String) parameters[0]));
    }
}
