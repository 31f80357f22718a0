/*
 * Calls getScopeResource on the instance cast to ResourceServerService and returns its result; the
 * parameters array is never read.
 */
package org.keycloak.authorization.admin;

public class ResourceServerService$quarkusrestinvoker$getScopeResource_30e4ad5a3489f84f0eadfdde3bc4e766b6990548 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((ResourceServerService) instance).getScopeResource();
    }
}
