/*
 * Lets RESTEasy Reactive reach UserResource.getConsents through EndpointInvoker: invoke casts the
 * instance, passes no arguments and returns the result.
 */
package org.keycloak.services.resources.admin;

public class UserResource$quarkusrestinvoker$getConsents_077e84f7a2139b3e2063dabd5b46a342b5faa5bb implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {
    
    @Override
    public java.lang.Object invoke(java.lang.Object instance, java.lang.Object[] parameters) {
        return ((org.keycloak.services.resources.admin.UserResource) instance).getConsents();
    }
}
