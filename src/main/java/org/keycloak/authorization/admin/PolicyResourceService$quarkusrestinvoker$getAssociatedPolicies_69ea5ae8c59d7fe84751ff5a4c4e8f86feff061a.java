/*
 * Calls getAssociatedPolicies on the given PolicyResourceService and returns its value; the method
 * takes no arguments, so the parameters array is not used.
 */
package org.keycloak.authorization.admin;

public class PolicyResourceService$quarkusrestinvoker$getAssociatedPolicies_69ea5ae8c59d7fe84751ff5a4c4e8f86feff061a implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((PolicyResourceService) instance).getAssociatedPolicies();
    }
}
