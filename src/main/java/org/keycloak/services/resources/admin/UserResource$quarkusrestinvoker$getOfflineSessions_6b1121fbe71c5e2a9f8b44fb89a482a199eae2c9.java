/*
 * Routes an EndpointInvoker call to UserResource.getOfflineSessions, reading parameters[0] as a
 * String. It returns that method's result unchanged to the caller.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$getOfflineSessions_6b1121fbe71c5e2a9f8b44fb89a482a199eae2c9 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserResource) instance).getOfflineSessions(((java.lang.String) parameters[0]));
    }
}
