/*
 * Calls findById on the given ResourceServerService with no arguments and returns its result; the
 * parameters array is not used.
 */
package org.keycloak.authorization.admin;

public class ResourceServerService$quarkusrestinvoker$findById_14bb546f119a6375a5ea9c0ae616ac26b8fc5198 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((ResourceServerService) instance).findById();
    }
}
