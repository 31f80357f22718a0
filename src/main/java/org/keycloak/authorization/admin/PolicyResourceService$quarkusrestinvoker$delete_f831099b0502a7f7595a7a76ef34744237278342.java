/*
 * Passes a request to PolicyResourceService.delete on the given instance and returns its result
 * unchanged; an instance of another type throws ClassCastException.
 */
package org.keycloak.authorization.admin;

public class PolicyResourceService$quarkusrestinvoker$delete_f831099b0502a7f7595a7a76ef34744237278342 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((PolicyResourceService) instance).delete();
    }
}
