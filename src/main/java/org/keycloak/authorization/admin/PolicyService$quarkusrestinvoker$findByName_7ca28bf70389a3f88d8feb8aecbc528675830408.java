/*
 * Adapts the REST server's generic endpoint call to PolicyService.findByName, passing the Strings
 * in argument slots 0 and 1 in that order.
 */
package org.keycloak.authorization.admin;

public class PolicyService$quarkusrestinvoker$findByName_7ca28bf70389a3f88d8feb8aecbc528675830408 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((PolicyService) instance).findByName(((java.lang.String) parameters[0]), ((java.lang.String) parameters[1]));
    }
}
