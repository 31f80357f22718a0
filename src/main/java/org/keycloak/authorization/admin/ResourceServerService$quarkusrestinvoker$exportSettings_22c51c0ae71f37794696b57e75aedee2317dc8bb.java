/*
 * Calls exportSettings on the given ResourceServerService and returns its result; the parameters
 * array is never read, since the method takes no arguments.
 */
package org.keycloak.authorization.admin;

public class ResourceServerService$quarkusrestinvoker$exportSettings_22c51c0ae71f37794696b57e75aedee2317dc8bb implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((ResourceServerService) instance).exportSettings();
    }
}
