/*
 * Invokes getPermissionTypeResource on the instance cast to ResourceServerService and returns that
 * object; nothing is read from the parameters array.
 */
package org.keycloak.authorization.admin;

public class ResourceServerService$quarkusrestinvoker$getPermissionTypeResource_ad94e1a84be7083b31a001facea6639c2b9dc290 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((ResourceServerService) instance).getPermissionTypeResource();
    }
}
