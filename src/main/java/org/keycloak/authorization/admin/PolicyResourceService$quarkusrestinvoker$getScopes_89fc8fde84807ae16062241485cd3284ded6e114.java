/*
 * Calls getScopes on the instance cast to PolicyResourceService and returns its result; a null
 * instance throws NullPointerException.
 */
package org.keycloak.authorization.admin;

public class PolicyResourceService$quarkusrestinvoker$getScopes_89fc8fde84807ae16062241485cd3284ded6e114 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((PolicyResourceService) instance).getScopes();
    }
}
