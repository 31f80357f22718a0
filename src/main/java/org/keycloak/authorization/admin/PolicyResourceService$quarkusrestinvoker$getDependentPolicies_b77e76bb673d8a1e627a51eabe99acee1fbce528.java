/*
 * Invokes getDependentPolicies on the instance, cast to PolicyResourceService, and returns that
 * result as a plain Object for the REST layer.
 */
package org.keycloak.authorization.admin;

public class PolicyResourceService$quarkusrestinvoker$getDependentPolicies_b77e76bb673d8a1e627a51eabe99acee1fbce528 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((PolicyResourceService) instance).getDependentPolicies();
    }
}
