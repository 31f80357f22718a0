/*
 * Invokes findPolicyProviders on the given PolicyService and returns its result; no arguments are
 * taken from the parameters array, which is ignored.
 */
package org.keycloak.authorization.admin;

public class PolicyService$quarkusrestinvoker$findPolicyProviders_dbe02a2193b6b266f814fd4fe778a68547eac75f implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((PolicyService) instance).findPolicyProviders();
    }
}
