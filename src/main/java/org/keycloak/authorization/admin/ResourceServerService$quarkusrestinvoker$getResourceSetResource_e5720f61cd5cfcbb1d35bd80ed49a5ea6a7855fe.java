/*
 * Invokes getResourceSetResource on the given ResourceServerService and returns its value
 * unchanged; the method takes no arguments, so the parameters array is unused.
 */
package org.keycloak.authorization.admin;

public class ResourceServerService$quarkusrestinvoker$getResourceSetResource_e5720f61cd5cfcbb1d35bd80ed49a5ea6a7855fe implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((ResourceServerService) instance).getResourceSetResource();
    }
}
