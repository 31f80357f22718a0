/*
 * Lets RESTEasy Reactive reach UserResource.impersonate through EndpointInvoker: invoke casts the
 * instance, passes no arguments and returns the result.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$impersonate_11f6737521549f7097bebca57dd2be24fec67bd7 implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserResource) instance).impersonate();
    }
}
