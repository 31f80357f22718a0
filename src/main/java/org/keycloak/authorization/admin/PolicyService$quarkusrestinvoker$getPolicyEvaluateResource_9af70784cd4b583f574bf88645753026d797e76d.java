/*
 * Calls getPolicyEvaluateResource on the given PolicyService and returns whatever object it
 * yields; the parameters array is ignored.
 */
package org.keycloak.authorization.admin;

public class PolicyService$quarkusrestinvoker$getPolicyEvaluateResource_9af70784cd4b583f574bf88645753026d797e76d implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((PolicyService) instance).getPolicyEvaluateResource();
    }
}
