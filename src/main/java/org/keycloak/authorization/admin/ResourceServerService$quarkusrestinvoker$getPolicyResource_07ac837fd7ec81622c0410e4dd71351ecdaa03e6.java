/*
 * Calls getPolicyResource on the given ResourceServerService and returns its result as an Object;
 * the parameters array is ignored.
 */
package org.keycloak.authorization.admin;

public class ResourceServerService$quarkusrestinvoker$getPolicyResource_07ac837fd7ec81622c0410e4dd71351ecdaa03e6 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((ResourceServerService) instance).getPolicyResource();
    }
}
