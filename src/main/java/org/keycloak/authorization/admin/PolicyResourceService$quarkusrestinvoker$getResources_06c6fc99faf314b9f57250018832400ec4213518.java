/*
 * Calls getResources on the given PolicyResourceService and returns its value; the parameters
 * array is ignored entirely, since the method takes no arguments.
 */
package org.keycloak.authorization.admin;

public class PolicyResourceService$quarkusrestinvoker$getResources_06c6fc99faf314b9f57250018832400ec4213518 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((PolicyResourceService) instance).getResources();
    }
}
